/*
 * Stylus drawing view sized to A4 proportions. onLayout creates the content and background
 * bitmaps, the canvas and the two view/paper matrices, so drawing and touches depend on a layout
 * pass having run first. The live layer drawPanelL1 shows the stroke in progress. On ACTION_UP, a
 * DrawPathTask commits the pen's path into the content bitmap, passes its record to callback and
 * invalidates the view. Assigning pathList marks the content for a full StrokeRenderer re-render
 * in the next onDraw.
 */
package com.gallerex.drawpanel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.draw.render.stroke.StrokeRenderer
import com.gallerex.drawpanel.R
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.drawpanel.utils.DEBUG
import com.gallerex.drawpanel.utils.TAG
import com.gallerex.drawpanel.utils.scaleX

class DrawPanel @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: DrawCallback? = null
    private lateinit var canvas: Canvas // content canvas
    private lateinit var contentBitmap: Bitmap
    private lateinit var backgroundBitmap: Bitmap

    /**
     * Paper size in pixels, read from resources; onLayout divides these values by the view size to
     * fill the two matrices.
     */
    private val paperShortPx = resources.getDimensionPixelSize(R.dimen.a4_150ppi_short_size_px)
    private val paperLongPx = resources.getDimensionPixelSize(R.dimen.a4_150ppi_long_size_px)
    private val viewToPaperMatrix = Matrix()
    private val paperToViewMatrix = Matrix()

    private lateinit var drawPanelL1: DrawPanelL1 // lower layer

    var bitmapPDF: Bitmap? = null
    var pageBackground: PageBackground? = null
    /**
     * The initializer bypasses this setter while drawPanelL1 is unset, so init copies the starting
     * pen to the live layer.
     */
    var pen : Pen = Pen.ballpointPen
        set(value) {
            field = value
            drawPanelL1.pen = value
        }

    private var redrawPending = false

    var pathList = ArrayList<DrawRecord>()
        set(value) {
            if (DEBUG) Log.d(TAG, "set pathList ${pathList.size}")
            field = value
            // Rendering waits until onDraw, so several assignments before one frame cost only a
            // single re-render.
            redrawPending = true
            invalidate()
        }

    init {
        inflate(context, R.layout.draw_panel_view, this)
        // Looked up here, so a panel made in code has its live layer too.
        drawPanelL1 = findViewById(R.id.draw_panel_l1)
        drawPanelL1.pen = pen // apply pen
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Bitmaps are recycled here and recreated by onLayout after reattach. The isInitialized
        // checks cover a detach that happens before any layout.
        if (this::contentBitmap.isInitialized) {
            if (!contentBitmap.isRecycled) {
                contentBitmap.recycle()
                System.gc()
            }
        }
        if (this::backgroundBitmap.isInitialized) {
            if (!backgroundBitmap.isRecycled) {
                backgroundBitmap.recycle()
                System.gc()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {

        if (DEBUG) Log.d(TAG, "on Draw pathList ${pathList.size}" )

        try {
            if (redrawPending) {
                contentBitmap.eraseColor(Color.TRANSPARENT)
                StrokeRenderer.render(pathList, bitmap = contentBitmap)
                // The flag is cleared only after a successful render. If rendering throws, it
                // stays set and the next onDraw tries again.
                redrawPending = false
            }
        }
        catch  (e: Exception) {
            Log.d(TAG, "Exception: $e")
        }

        canvas?.drawBitmap(contentBitmap, 0f, 0f, null)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // This runs on every layout pass, whether or not anything changed, and each branch
        // rebuilds the content bitmap at the current view size.
        if (this::contentBitmap.isInitialized) {
            if (!contentBitmap.isRecycled) {
                contentBitmap.recycle()
                System.gc()
                contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
            else contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) // recycled at detach

        } else { // contentBitmap not initialized
            contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }

        if (this::backgroundBitmap.isInitialized) {
            if (!backgroundBitmap.isRecycled) {
                backgroundBitmap.recycle()
                System.gc()
                backgroundBitmap = createBackgroundBitmap()
            }
            else backgroundBitmap = createBackgroundBitmap() // recycled at detach

        } else { // backgroundBitmap not initialized
            backgroundBitmap = createBackgroundBitmap()
        }

        // The background bitmap becomes the view's own background, and the live layer gets both
        // bitmaps.
        background = BitmapDrawable(context.resources, backgroundBitmap)

        drawPanelL1.backgroundBitmap = backgroundBitmap
        drawPanelL1.contentBitmap = contentBitmap

        // draw pathList with StrokeRenderer
        try {
            canvas = Canvas(contentBitmap)
            // The fresh content bitmap starts empty, so stored strokes are rendered into it right
            // away and do not wait for redrawPending.
            StrokeRenderer.render(pathList, bitmap = contentBitmap)

            // calculate view to real matrix for replay
            viewToPaperMatrix
                .setScale(paperShortPx.toFloat() / width, paperLongPx.toFloat() / height)

            // The scale above maps view pixels to paper pixels, and this one maps the other way.
            // With a 1000 px wide view and a 1240 px paperShortPx, x scales by 1.24 here and by
            // about 0.806 back.
            paperToViewMatrix
                .setScale(width.toFloat() / paperShortPx, height.toFloat() / paperLongPx)
        }
        catch  (e: Exception) {
            Log.d(TAG, "Exception: $e")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        context.getSystemService(Context.WINDOW_SERVICE).let {
            (it as WindowManager)
                .defaultDisplay
        }.let {
             Point().let {point ->

                 it.getSize(point)


                 var phoneWidth = point.x
                 var phoneHeight = point.y

                 // fit to screen size A4 format
                 val (widthSpec, heightSpec) = if (phoneWidth < phoneHeight) {
                     // Portrait: width is the screen width minus 70 dp, and height is width ×
                     // 1.414, the A4 side ratio. A 1080 px screen at density 3 loses 210 px, which
                     // gives 870 × 1230.
                     point.x = phoneWidth - dpToPx(context, 70f).toInt()
                     View.MeasureSpec.makeMeasureSpec(point.x, View.MeasureSpec.EXACTLY) to
                             View.MeasureSpec.makeMeasureSpec((point.x * 1.414f).toInt(), View.MeasureSpec.EXACTLY)
                 }
                 else {
                     // Landscape: the screen height minus 70 dp becomes the view width, and the
                     // height is again 1.414 times that, so the page can be taller than the
                     // screen.
                     point.y = phoneHeight - dpToPx(context, 70f).toInt()
                     View.MeasureSpec.makeMeasureSpec(point.y, View.MeasureSpec.EXACTLY) to
                             View.MeasureSpec.makeMeasureSpec((point.y * 1.414f).toInt(), View.MeasureSpec.EXACTLY)
                 }
                if (DEBUG) Log.d(TAG, "onMeasure : appWidth : ${point.x}, appHeight: ${point.y}")

                super.onMeasure(widthSpec, heightSpec)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {


        // ignore finger and other devices
        if (event == null || event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) return false

        // Keeps ancestors from intercepting the rest of the stroke; this is released again on
        // ACTION_UP.
        requestDisallowInterceptTouchEvent(true)
        drawPanelL1.handleTouchEvent(event) // delegate

        // The commit task is created before the live layer is cleared, and it runs in the
        // background. Non-persistent pens keep their path on the live layer.
        if(event.action == MotionEvent.ACTION_UP) {
            // move pen path to canvas as bitmap
            DrawPathTask(
                drawPanelL1.path,
                pen, canvas, callback
            ).execute()

            requestDisallowInterceptTouchEvent(false)
            // clear pen path
            if (pen.isPersistent())
                drawPanelL1.clear()
        }

        return true
    }

    inner class DrawPathTask(
        path: Path,
        private val pen: Pen,
        private val canvas: Canvas,
        private val callback: DrawCallback?,
    ) : AsyncTask<Void, Void, Void>() {

        /**
         * Draws the pen's current path into the content canvas, using paperToViewMatrix and its
         * scaleX as the pen scale, then hands the pen's latest record to the callback.
         * onPostExecute then invalidates on the main thread to show the result.
         */
        override fun doInBackground(vararg voids: Void?): Void? {

            // draw path on canvas with callback
            pen.drawWithScale(canvas, paperToViewMatrix, paperToViewMatrix.scaleX)

            callback?.onRecordDrawn(pen.getRecord())

            return null
        }

        override fun onPostExecute(void: Void?) {
            invalidate()  // redraw view
        }
    }

    /** Interface for notifying an observer
     * when a drawing is ready to be saved.
     */
    interface DrawCallback {
        fun onRecordDrawn(record: DrawRecord)
    }

    // create background
    fun createBackgroundBitmap(): Bitmap {

        if (DEBUG) Log.d(TAG, "createBackgroundBitmap : width : $width, height: $height" )

        // When there is no PDF page and no pageBackground, this blank transparent bitmap is
        // returned unchanged.
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // use pdf page as background
        if (bitmapPDF != null) {
            // Returns a copy of bitmapPDF at its own size, discarding the blank bitmap, so later
            // recycling of backgroundBitmap leaves bitmapPDF intact.
            bitmap = bitmapPDF!!.copy(Bitmap.Config.ARGB_8888, false)
        }
        else {
            pageBackground?.drawOnto(bitmap)
        }

        return bitmap
    }

    fun dpToPx(context: Context, dp: Float): Float {
        // The +0.5 makes the caller's toInt truncation round to the nearest pixel. For example, 70
        // dp at density 2.625 is 183.75, returned as 184.25 and truncated to 184.
        return dp * context.resources.displayMetrics.density + 0.5f
    }
}
