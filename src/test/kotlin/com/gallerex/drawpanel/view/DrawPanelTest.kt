/*
 * Drives DrawPanel with synthetic stylus MotionEvents and reads back both the records its callback
 * adds and bitmaps of what it draws. Each page built by the helper is laid out, given its own list
 * as pathList, and given a callback that appends to that same list. Replay is checked by building
 * a fresh page over the recorded list and comparing bitmaps with sameAs. AsyncTasks run inline and
 * the main looper is idled after each stroke, so deferred work is done before anything is
 * asserted.
 */
package com.gallerex.drawpanel.view

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.FrameLayout
import com.gallerex.drawpanel.draw.BallpointPen
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.Eraser
import com.gallerex.drawpanel.draw.InkPen
import com.gallerex.drawpanel.draw.Lasso
import com.gallerex.drawpanel.draw.MarkPen
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.jnotes.data.Converters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The page as the page screen drives it: stylus strokes in, records out to the page's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawPanelTest {

    /**
     * Any AsyncTask started during a case runs at once on the calling thread.
     */
    @Before
    fun runTasksInline() = ShadowPausedAsyncTask.overrideExecutor { it.run() }

    /** A laid-out page whose callback adds each record to the list the panel shows. */
    private fun page(records: ArrayList<DrawRecord> = ArrayList()): Pair<DrawPanel, ArrayList<DrawRecord>> {
        val panel = DrawPanel(RuntimeEnvironment.getApplication())
        layOut(panel)
        // The callback below appends to this same list object, so each finished record joins the
        // list the panel draws from.
        panel.pathList = records
        panel.callback = object : DrawPanel.DrawCallback {
            override fun onRecordDrawn(record: DrawRecord) { records.add(record) }
        }
        return panel to records
    }

    private fun layOut(panel: DrawPanel) {
        panel.requestLayout()
        // A MeasureSpec of 0 means UNSPECIFIED with size 0 for both sides, so the size comes from
        // the panel's own onMeasure.
        panel.measure(0, 0)
        panel.layout(0, 0, panel.measuredWidth, panel.measuredHeight)
        snapshot(panel) // the frame that follows
    }

    /**
     * Draws the whole view into a new ARGB_8888 bitmap of its size; every pixel check and page
     * comparison goes through it.
     */
    private fun snapshot(panel: DrawPanel): Bitmap =
        Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888).also { panel.draw(Canvas(it)) }

    private fun event(action: Int, x: Float, y: Float, tool: Int): MotionEvent {
        // toolType is what separates pen from finger, as fingerTouchesAreLeftToTheParent shows.
        // Pressure and size are fixed so every point is alike.
        val props = MotionEvent.PointerProperties().apply { id = 0; toolType = tool }
        val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 0.5f; size = 1f }
        return MotionEvent.obtain(0, 0, action, 1, arrayOf(props), arrayOf(coords), 0, 0, 1f, 1f, 0, 0,
            InputDevice.SOURCE_STYLUS, 0)
    }

    /** DOWN at the first point, MOVE through the middle ones, UP at the last; a frame after each. */
    private fun stroke(panel: DrawPanel, vararg points: Pair<Float, Float>, tool: Int = MotionEvent.TOOL_TYPE_STYLUS): Boolean {
        var handled = false
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            handled = panel.dispatchTouchEvent(event(action, x, y, tool))
            snapshot(panel)
        }
        // Runs whatever the panel posted to the main thread during the stroke before records or
        // pixels are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last event's result is kept, which is whether the UP was handled.
        return handled
    }

    /**
     * Any non-zero alpha counts as ink, which only works because an untouched page reads as
     * transparent, as the finger case asserts.
     */
    private fun inked(page: Bitmap, x: Int, y: Int) = Color.alpha(page.getPixel(x, y)) > 0

    @Test
    fun eachPenRecordsAndDrawsItsStrokeAndTheRecordReplaysIt() {
        val yellow = Color.parseColor("#ffd600")
        for ((pen, type, colour) in listOf(Triple(InkPen(Color.RED, 10f), Pen.INK_PEN, Color.RED),
                Triple(MarkPen(yellow, 2f), Pen.MARKPEN, yellow), Triple(BallpointPen(Color.BLUE, 10f), Pen.BALLPOINT_PEN, Color.BLUE))) {
            val (panel, records) = page()
            panel.pen = pen
            stroke(panel, 50f to 100f, 100f to 100f, 150f to 100f)

            // single() also fails if the stroke produced more than one record.
            val record = records.single()
            assertEquals(type, record.type)
            assertEquals(colour, record.color)
            assertEquals(pen.width, record.width)
            assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP),
                record.points.map { it.action })
            // Stored x is in a 1240-wide page space. On a 620-pixel-wide panel, the screen x of
            // 100 is stored as 200.
            assertEquals(100f * 1240 / panel.width, record.points[1].x, 0.01f)

            val drawn = snapshot(panel)
            val pixel = drawn.getPixel(100, 100)
            assertTrue(Color.alpha(pixel) > 0)
            // Each channel may differ from the pen colour by up to 40.
            assertEquals(Color.red(colour).toFloat(), Color.red(pixel).toFloat(), 40f)
            assertEquals(Color.green(colour).toFloat(), Color.green(pixel).toFloat(), 40f)
            assertEquals(Color.blue(colour).toFloat(), Color.blue(pixel).toFloat(), 40f)
            // the note reopened: a new page given the records as stored
            val stored = records.map { Converters().run { stringToRecord(recordToString(it)) } }
            // sameAs needs an exact pixel match, so the replayed record has to draw just as the
            // live stroke drew.
            assertTrue(drawn.sameAs(snapshot(page(ArrayList(stored)).first)))
        }
    }

    @Test
    fun fingerTouchesAreLeftToTheParent() {
        val (panel, records) = page()
        // dispatchTouchEvent returns false for a finger, leaving the touch to the parent, and no
        // record or ink results.
        assertFalse(stroke(panel, 50f to 100f, 150f to 100f, tool = MotionEvent.TOOL_TYPE_FINGER))
        assertTrue(records.isEmpty())
        assertFalse(inked(snapshot(panel), 100, 100))
    }

    @Test
    fun eraserRemovesTheInkItCrossesAtEachSize() {
        for (size in listOf(40f, 80f, 160f)) {
            val (panel, records) = page()
            panel.pen = InkPen(Color.RED, 10f)
            stroke(panel, 40f to 100f, 160f to 100f)
            panel.pen = Eraser(size)
            stroke(panel, 100f to 60f, 100f to 140f)

            assertEquals(listOf(Pen.INK_PEN, Pen.ERASER), records.map { it.type })
            assertEquals(size, records[1].width)
            // Half the eraser width in screen pixels. For example, size 80 on a 620-wide panel
            // gives 20.
            val half = size * panel.width / 1240 / 2
            val erased = snapshot(panel)
            // The eraser passes vertically through x 100. The centre and a point at 70% of the
            // half width are cleared, while 4 pixels past the edge the ink remains.
            assertFalse(inked(erased, 100, 100))
            assertFalse(inked(erased, (100 + half * 0.7f).toInt(), 100))
            assertTrue(inked(erased, (100 + half + 4).toInt(), 100))
            // Replaying the ink and eraser records on a new page gives the same pixels as the live
            // page.
            assertTrue(erased.sameAs(snapshot(page(ArrayList(records)).first)))
        }
    }

    @Test
    fun lassoMovesTheInkInsideItsSelection() {
        val (panel, records) = page()
        panel.pen = InkPen(Color.RED, 10f)
        stroke(panel, 60f to 100f, 100f to 100f)
        panel.pen = Lasso()
        // From the anchor (110, 120) to (50, 80), the selection spans x 50 to 110 and y 80 to 120,
        // covering the ink from x 60 to 100 at y 100.
        stroke(panel, 110f to 120f, 80f to 100f, 50f to 80f, 50f to 80f) // sized left and up from its anchor
        layOut(panel) // a layout pass re-renders the page while the selection floats
        assertTrue(inked(snapshot(panel), 80, 100)) // shown where it was cut
        stroke(panel, 80f to 100f, 105f to 125f, 130f to 150f, 130f to 150f) // dragged by (50, 50)

        // Selecting and dragging each add a LASSO record after the ink's record.
        assertEquals(listOf(Pen.INK_PEN, Pen.LASSO, Pen.LASSO), records.map { it.type })
        // Both the live panel and a page replayed from the three records must show the ink moved
        // from (80, 100) to (130, 150).
        for (shown in listOf(snapshot(panel), snapshot(page(ArrayList(records)).first))) {
            assertFalse(inked(shown, 80, 100))
            assertTrue(inked(shown, 130, 150))
        }
    }

    @Test
    fun lassoSizedPastThePageCornerMovesTheInkInsideIt() {
        val (panel, records) = page()
        panel.pen = InkPen(Color.RED, 10f)
        stroke(panel, 10f to 30f, 60f to 30f)
        panel.pen = Lasso()
        // The selection runs from (80, 60) past the corner to (-20, -20), so the ink at y 30 from
        // x 10 to 60 lies inside it.
        stroke(panel, 80f to 60f, -20f to -20f, -20f to -20f) // sized past the top left corner
        stroke(panel, 30f to 30f, 55f to 55f, 80f to 80f, 80f to 80f) // dragged by (50, 50)

        for (shown in listOf(snapshot(panel), snapshot(page(ArrayList(records)).first))) {
            // (20, 30) lies on the ink before the drag and (70, 80) after it, on both the live and
            // the replayed page.
            assertFalse(inked(shown, 20, 30))
            assertTrue(inked(shown, 70, 80))
        }
    }

    @Test
    fun tapOutsideTheSelectionLeavesTheInkWhereItIs() {
        val (panel, records) = page()
        panel.pen = InkPen(Color.RED, 10f)
        stroke(panel, 60f to 100f, 100f to 100f)
        panel.pen = Lasso()
        stroke(panel, 50f to 80f, 110f to 120f, 110f to 120f)
        layOut(panel)
        // A down and up at one point far outside the selection, which drops the selection without
        // moving the ink.
        stroke(panel, 200f to 300f, 200f to 300f)

        assertTrue(inked(snapshot(panel), 80, 100))
        // A page with only the ink record draws the same as one with every record, so the lasso
        // records of a dropped selection change nothing on replay.
        val inkAlone = snapshot(page(arrayListOf(records[0])).first)
        assertTrue(inkAlone.sameAs(snapshot(page(ArrayList(records)).first)))
    }

    @Test
    fun aPageDetachedAndAttachedAgainOrOnAPdfPageIsDrawnAgain() {
        val (panel, _) = page()
        panel.pen = InkPen(Color.RED, 10f)
        stroke(panel, 50f to 100f, 150f to 100f)
        val root = FrameLayout(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        root.addView(panel)
        root.removeView(panel) // its bitmaps are recycled
        root.addView(panel)
        // Laying out again after reattaching must redraw the stroke from the list.
        layOut(panel)
        assertTrue(inked(snapshot(panel), 100, 100))

        // A blue bitmap goes under the page as its PDF. (100, 200) lies below the stroke, so that
        // pixel shows the PDF alone.
        panel.bitmapPDF = Bitmap.createBitmap(panel.width, panel.height, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.BLUE) }
        layOut(panel)
        layOut(panel) // a second pass after the PDF page came
        assertEquals(Color.BLUE, snapshot(panel).getPixel(100, 200))
    }

    @Test
    fun undoAndRedoRedrawThePageFromItsList() {
        val (panel, records) = page()
        panel.pen = InkPen(Color.RED, 10f)
        stroke(panel, 50f to 100f, 150f to 100f)
        stroke(panel, 50f to 200f, 150f to 200f)
        val both = snapshot(panel)

        // undo as the page's view model does it: the last record leaves the list, which is set again
        val last = records.removeAt(1)
        // Assigning pathList again, here the same list object, makes the panel draw from the
        // list's new contents.
        panel.pathList = records
        val undone = snapshot(panel)
        assertTrue(inked(undone, 100, 100))
        assertFalse(inked(undone, 100, 200))

        records.add(last)
        panel.pathList = records
        // After the record comes back, the page matches the two-stroke snapshot pixel for pixel.
        assertTrue(both.sameAs(snapshot(panel)))
    }
}
