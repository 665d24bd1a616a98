/*
 * Exercises NoteDetailFragment opened from the note list, with native graphics, a shadowed
 * PdfDocument, and pdfbox to read exported files back. Each case resets the data, starts stub
 * servers, runs AsyncTasks inline and grants storage, camera and audio permissions. It then makes
 * a note and opens it through NoteListFragment.openNote. Helpers reach page panels through the
 * child PageFragments, tool views by id, popups as the application's latest popup window, and
 * stored strokes through the StrokeRepository by the view model's page ids. Waiting polls with
 * sleeps and main-looper idling, and fails after ten seconds.
 */
package com.gallerex.jnotes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPaths
import app.binding.PageFragment
import app.notes.PageBackgrounds
import com.gallerex.drawpanel.draw.Eraser
import com.gallerex.drawpanel.draw.Lasso
import com.gallerex.drawpanel.draw.MarkPen
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.drawpanel.tools.DragImageView
import com.gallerex.drawpanel.view.DrawPanel
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.viewmodels.DustbinViewModel
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel
import com.gallerex.jnotes.viewmodels.ShadowPdfDocument
import com.gallerex.jnotes.views.edittoolpanel.StatImageButton
import com.lzf.easyfloat.EasyFloat
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/** The note detail screen, opened from the note list as a tap on a note opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteDetailFragmentTest {
    private lateinit var activity: NoteListActivity

    @Before
    fun setUp() {
        resetDataSingletons() // each test's notes alone in the list
        StubServers.start()
        // Any AsyncTask started during a case runs at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        // Dismisses any floating window left from the case, such as the recorder panel.
        EasyFloat.dismiss()
        stopKoin()
    }

    /**
     * Resolves T from the Koin context that the application started for this case.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun waitUntil(condition: () -> Boolean) {
        // Between checks the loop sleeps 10 ms and idles the main looper, so both posted work and
        // background results can land.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** Makes a note of [pages] pages and opens it from the list; the note is shown on its first page. */
    private fun openNote(pages: Int = 2, noteId: String = UUID.randomUUID().toString()): NoteDetailFragment {
        // The activity is built once per case. When reopen calls this again with the same id, no
        // pages or note are made and the existing note is opened.
        if (!::activity.isInitialized) {
            activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
            runBlocking {
                for (i in 0 until pages) koin<PageRepository>().createPage("$noteId-$i", noteId, null, i)
                // The first page named here is the string given to page 0 above.
                koin<NoteRepository>().createNote(noteId, "note", "$noteId-0", Note.Type.NORMAL, "", PageBackgrounds.whiteWideLinePaper)
            }
        }
        val list = screen() as NoteListFragment
        list.openNote(list.requireView(), noteId)
        ShadowLooper.idleMainLooper()
        val detail = screen() as NoteDetailFragment
        // Waits until the adapter has every page and page 0's fragment has a view, so its panel
        // can take strokes.
        waitUntil { detail.pageDetailAdapter.count == pages && page(detail, 0) != null }
        return detail
    }

    /** Leaves the note for the list and opens it again. */
    private fun reopen(detail: NoteDetailFragment): NoteDetailFragment {
        val noteId = detail.pageDetailAdapter.noteId
        // Back returns to the list, and the page count is then read from the old adapter to open
        // the note again.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        return openNote(detail.pageDetailAdapter.count, noteId)
    }

    private fun vm(detail: NoteDetailFragment) = ViewModelProvider(detail).get(NoteDetailViewModel::class.java)

    /**
     * Only fragments that currently have a view count, so null means that page is not shown.
     */
    private fun page(detail: NoteDetailFragment, index: Int): DrawPanel? =
        detail.childFragmentManager.fragments.filterIsInstance<PageFragment>()
            .firstOrNull { it.arguments!!.getInt("pageIndex") == index && it.view != null }?.binding?.drawPanel

    private fun tool(detail: NoteDetailFragment, id: Int): View = detail.requireView().findViewById(id)

    /**
     * The content of the popup window shown last, used for every tool and menu popup.
     */
    private fun popup() = shadowOf(activity.application).latestPopupWindow.contentView

    private fun item(list: RecyclerView, position: Int): View {
        // Waits for the list to lay out that position before taking its view.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A stylus stroke across the page's panel, laid out at the size the screen gives it. */
    private fun stroke(panel: DrawPanel, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val props = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_STYLUS }
            val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 0.5f; size = 1f }
            panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, arrayOf(props), arrayOf(coords), 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_STYLUS, 0))
            // Runs main-thread work after each event before the next one is sent.
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Strokes stored for the index-th page in the view model's page list, read through io.
     */
    private fun storedStrokes(detail: NoteDetailFragment, index: Int) =
        io { koin<StrokeRepository>().getStrokesByPageId(vm(detail).pages.value!![index].pageId) }

    @Test
    fun notePagesTurnGrowAtTheEndAndJumpFromThePageList() {
        val detail = openNote(pages = 2)
        assertEquals(0, detail.binding.pager.currentItem)

        detail.binding.addPage.performClick()
        // addPage adds one page, taking the count from 2 to 3.
        waitUntil { detail.pageDetailAdapter.count == 3 }
        detail.binding.pager.currentItem = 2 // the last page: one more is added
        waitUntil { detail.pageDetailAdapter.count == 4 }

        detail.binding.btnOutline.performClick()
        // Taps the second thumbnail in the outline popup to jump to page index 1.
        item(popup().findViewById(R.id.imgList_recycler), 1).findViewById<View>(R.id.page_tn).performClick()
        waitUntil { detail.binding.pager.currentItem == 1 }
    }

    /** Whether a thumbnail view shows more than the paper alone, which it shows when no thumbnail loads. */
    private fun showsInk(view: ImageView, paper: PageBackground): Boolean {
        // A drawable that is not a BitmapDrawable counts as no ink.
        val shown = (view.drawable as? BitmapDrawable)?.bitmap ?: return false
        // The blank reference is the paper drawn onto a 213 x 297 bitmap, so a thumbnail of any
        // other size never counts as ink.
        val blank = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888).also { paper.drawOnto(it) }
        return shown.width == blank.width && shown.height == blank.height && !shown.sameAs(blank)
    }

    @Test
    fun inkShowsInThePageListAndNoteListThumbnails() {
        val detail = openNote(pages = 1)
        stroke(page(detail, 0)!!, 50f to 100f, 150f to 100f)
        val paper = vm(detail).pageThumbBackground.value!!
        // The page thumbnail is written as pageId-tn.png in the external files dir after the
        // stroke.
        waitUntil { File(activity.getExternalFilesDir(null), "${vm(detail).pages.value!![0].pageId}-tn.png").exists() }
        detail.binding.btnOutline.performClick()
        val pageThumb = item(popup().findViewById(R.id.imgList_recycler), 0).findViewById<ImageView>(R.id.page_tn)
        waitUntil { showsInk(pageThumb, paper) }

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val row = item((screen() as NoteListFragment).binding.noteList, 0)
        // After going back, the note list's row shows the same inked thumbnail.
        waitUntil { showsInk(row.findViewById(R.id.note_tn), paper) }
    }

    @Test
    fun penSizeAndColourAreDrawnStoredAndShownWhenReopened() {
        var detail = openNote(pages = 1)
        tool(detail, R.id.btn_markpen).performClick()
        val markpen = tool(detail, R.id.markpen_property)
        markpen.findViewById<View>(R.id.btn_size3).performClick()
        markpen.findViewById<View>(R.id.btn_color2).performClick()
        markpen.findViewById<View>(R.id.btn_color2).performClick() // the chosen colour again: the picker
        // Position 3 of the colour list is the colour stored below as R.color.green.
        item(popup().findViewById(R.id.colors_list), 3).findViewById<View>(R.id.colors_item_colorview).performClick()
        assertTrue(vm(detail).pen.value is MarkPen)

        stroke(page(detail, 0)!!, 50f to 100f, 100f to 100f, 150f to 100f)
        waitUntil { storedStrokes(detail, 0).size == 1 }
        val record = storedStrokes(detail, 0)[0].record
        assertEquals(Pen.MARKPEN, record.type)
        // The marker's third size is stored as width 18.
        assertEquals(18f, record.width)
        assertEquals(activity.getColor(R.color.green), record.color)

        detail = reopen(detail)
        // After reopening, the page loads the one stored record into its pathList.
        waitUntil { page(detail, 0)!!.pathList.size == 1 }
    }

    @Test
    fun eraserTakesItsThreeSizes() {
        val detail = openNote(pages = 1)
        tool(detail, R.id.btn_eraser).performClick()
        assertTrue(vm(detail).pen.value is Eraser)
        val eraser = tool(detail, R.id.eraser_property)
        for ((button, size) in listOf(R.id.btn_size1 to 40f, R.id.btn_size2 to 80f, R.id.btn_size3 to 160f)) {
            eraser.findViewById<View>(button).performClick()
            // The new size reaches the page's pen through main-thread work, so the looper is idled
            // before the width is read.
            ShadowLooper.idleMainLooper()
            assertEquals(size, page(detail, 0)!!.pen.width)
        }
    }

    @Test
    fun lassoIsThePagesPen() {
        val detail = openNote(pages = 1)
        tool(detail, R.id.btn_lasso).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page(detail, 0)!!.pen is Lasso)
    }

    @Test
    fun undoAndRedoActOnThePageAndTheirButtonsFollowTheStacks() {
        val detail = openNote(pages = 1)
        val panel = page(detail, 0)!!
        stroke(panel, 50f to 100f, 150f to 100f)
        stroke(panel, 50f to 200f, 150f to 200f)
        waitUntil { storedStrokes(detail, 0).size == 2 }
        val undo = tool(detail, R.id.btn_undo) as StatImageButton
        val redo = tool(detail, R.id.btn_redo) as StatImageButton
        // Undo is SELECTED while there is something to undo, and redo is NORMAL while there is
        // nothing to redo.
        assertEquals(StatImageButton.Stat.SELECTED, undo.stat)
        assertEquals(StatImageButton.Stat.NORMAL, redo.stat)

        undo.performClick()
        undo.performClick()
        // Two undos remove both strokes from both the store and the panel.
        waitUntil { storedStrokes(detail, 0).isEmpty() && panel.pathList.isEmpty() }
        assertEquals(StatImageButton.Stat.NORMAL, undo.stat)
        assertEquals(StatImageButton.Stat.SELECTED, redo.stat)

        redo.performClick()
        // One redo brings one stroke back to the store and the panel.
        waitUntil { storedStrokes(detail, 0).size == 1 && panel.pathList.size == 1 }
        assertEquals(StatImageButton.Stat.SELECTED, undo.stat)

        stroke(panel, 50f to 300f, 150f to 300f) // a new stroke: the undone one is not redone
        assertEquals(StatImageButton.Stat.NORMAL, redo.stat)
    }

    @Test
    fun doneInTheTitleRenamesTheNote() {
        val detail = openNote(pages = 1)
        detail.binding.noteName.setText("renamed")
        // DONE from the title's editor saves the name, and the hint then shows the new name.
        detail.binding.noteName.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { io { koin<NoteRepository>().getNoteM(detail.pageDetailAdapter.noteId)!! }.name == "renamed" }
        assertEquals("renamed", detail.binding.noteName.hint.toString())
    }

    @Test
    fun pageOptionsChangeTheNotesPaper() {
        val detail = openNote(pages = 1)
        detail.binding.btnMenuMore.performClick()
        popup().findViewById<View>(R.id.tv_pageoptions).performClick()
        val picker = popup()
        assertTrue(picker.findViewById<RadioButton>(R.id.rb_white).isChecked) // the note's own paper
        picker.findViewById<View>(R.id.rb_buff).performClick()
        // The paper tapped at position 8 of the buff list is the one tv_add stores below, expected
        // to be beigeMcKinseyNotes.
        item(picker.findViewById(R.id.imgList_recycler), 8).findViewById<View>(R.id.iv_page).performClick()
        picker.findViewById<View>(R.id.rb_buff).performClick() // the list again: the tapped paper stays highlighted
        // Highlight is detected by comparing the background's constant state with that of
        // thumb_selected_shadow.
        val selected = activity.getDrawable(R.drawable.thumb_selected_shadow)!!.constantState
        assertEquals(listOf(false, true), listOf(0, 8).map {
            item(picker.findViewById(R.id.imgList_recycler), it).findViewById<View>(R.id.iv_page).background.constantState == selected })
        picker.findViewById<View>(R.id.tv_add).performClick()

        waitUntil { io { koin<NoteRepository>().getNoteM(detail.pageDetailAdapter.noteId)!! }.backgroundUrl == PageBackgrounds.beigeMcKinseyNotes }
    }

    @Test
    fun aPagesGoneViewLeavesNoObserverBehind() {
        val detail = openNote(pages = 1)
        val fragment = detail.childFragmentManager.fragments.filterIsInstance<PageFragment>().single()
        // Detaching destroys the page's view, which must drop its observer of
        // createDrawRecords(0); attaching makes a new view that observes again.
        detail.childFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(vm(detail).createDrawRecords(0).hasObservers())
        detail.childFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(vm(detail).createDrawRecords(0).hasObservers()) // the new view's
    }

    @Test
    fun theFirstTapOnCameraExportOrPictureAsksForItsPermission() {
        val detail = openNote(pages = 1)
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permission list and request code of the activity's last permission request.
        val asked = { shadowOf(activity).lastRequestedPermission.let { it.requestedPermissions.single() to it.requestCode } }
        tool(detail, R.id.btn_add_pic).performClick()
        popup().findViewById<View>(R.id.tv_camera).performClick()
        assertEquals(Manifest.permission.CAMERA, asked().first)
        detail.binding.btnMenuMore.performClick()
        popup().findViewById<View>(R.id.tv_export).performClick()
        // Export asks for storage with request code 1.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE to 1, asked())
        JNotesApplication.idPrefs!!.edit().remove("firstStorage").commit() // as if never asked
        tool(detail, R.id.btn_add_pic).performClick()
        popup().findViewById<View>(R.id.tv_photo).performClick()
        // With firstStorage removed, the gallery asks for storage again, now with the fragment's
        // gallery request code.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE to detail.galleryPermissionRequestCode, asked())
    }

    /** Exports pages 1-2 of three through the export popup; returns the PDF written. */
    private fun export(detail: NoteDetailFragment, strokesOnly: Boolean): File {
        // The PDF is written into the cache dir under the file name typed below.
        vm(detail).saveFilePath = activity.cacheDir.path
        detail.binding.btnMenuMore.performClick()
        popup().findViewById<View>(R.id.tv_export).performClick()
        val dialog = popup()
        dialog.findViewById<EditText>(R.id.et_filename).setText("out$strokesOnly")
        dialog.findViewById<NumberPicker>(R.id.picker_end).value = 2
        // The signature box chooses strokes only, which puts the ink on white instead of on the
        // paper.
        dialog.findViewById<CheckBox>(R.id.chk_writesignature).isChecked = strokesOnly
        dialog.findViewById<View>(R.id.tv_exportpdf).performClick()
        val pdf = File(activity.cacheDir, "out$strokesOnly.pdf")
        // Finished once the progress flag turns false and the file exists.
        waitUntil { vm(detail).showProgress.value == false && pdf.exists() }
        return pdf
    }

    @Test
    fun exportWritesTheChosenPagesWithOrWithoutPaperAndShareSendsThem() {
        val detail = openNote(pages = 3)
        stroke(page(detail, 0)!!, 50f to 100f, 150f to 100f)
        waitUntil { storedStrokes(detail, 0).size == 1 }
        val points = storedStrokes(detail, 0)[0].record.points // in the 1240 x 1754 space of the 595 x 842 pages
        // The ink's middle in PDF points. For example, a stored middle x of 620 maps to 620 * 595
        // / 1240, truncated to 297.
        val inkX = ((points.first().x + points.last().x) / 2 * 595 / 1240).toInt()
        val inkY = (points.first().y * 842 / 1754).toInt()
        for (strokesOnly in listOf(false, true)) {
            Loader.loadPDF(export(detail, strokesOnly)).use { pdf ->
                assertEquals(2, pdf.numberOfPages)
                val page = PDFRenderer(pdf).renderImage(0) // 1 pixel a point
                val paper = if (strokesOnly) Color.WHITE else Color.parseColor("#fcf8f3")
                // (5, 5) is a corner far from the ink, so it shows the paper, or white when only
                // strokes are exported.
                assertEquals(paper, page.getRGB(5, 5))
                // One row on either side of inkY allows for rounding, and a red channel at least
                // 64 below the paper's marks ink.
                assertTrue((inkY - 1..inkY + 1).any { Color.red(page.getRGB(inkX, it)) < Color.red(paper) - 64 })
            }
        }

        detail.binding.btnMenuMore.performClick()
        popup().findViewById<View>(R.id.tv_share).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Share starts a chooser whose EXTRA_INTENT holds the send intent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The stream path ends in note.pdf, and the note's name is note.
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("note.pdf"))
    }

    @Test
    fun aGalleryPictureLandsOnThePageAsADragImage() {
        val detail = openNote(pages = 1)
        tool(detail, R.id.btn_add_pic).performClick()
        popup().findViewById<View>(R.id.tv_photo).performClick()
        // The gallery request is taken from the activity, then answered with a content URI whose
        // stream is a 20 x 10 PNG.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)

        val picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val uri = Uri.parse("content://pictures/1")
        shadowOf(activity.contentResolver).registerInputStream(uri,
            ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray().inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))

        // The picture becomes recordLayout's first child, with its drawable at the picture's width
        // of 20.
        val image = detail.binding.recordLayout.getChildAt(0) as DragImageView
        assertEquals(20, (image.contentView.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun theRecorderPanelRecordsPlaysAndKeepsTheNotesMemo() {
        val detail = openNote(pages = 1)
        detail.binding.btnMenuMore.performClick()
        popup().findViewById<View>(R.id.tv_touchdraw).performClick()
        // progressBar's root view is the floating panel that holds the recorder controls.
        val panel = detail.progressBar!!.rootView // the floating panel
        // 240 dp converted to pixels by the screen density.
        assertEquals((240 * activity.resources.displayMetrics.density).toInt(), panel.layoutParams.width)
        val start = panel.findViewById<View>(R.id.btn_start)
        start.performClick()
        // Recording runs briefly, so the memo file gets data.
        Thread.sleep(200)
        detail.binding.btnBack.performClick() // refused while recording
        assertTrue(screen() === detail)
        // A second tap on start stops the recording.
        start.performClick()

        val memo = File(AudioPaths.audioDir() + detail.pageDetailAdapter.noteId + ".mp3")
        assertTrue(memo.length() > 0)
        panel.findViewById<View>(R.id.iv_play).performClick()
        val progress = panel.findViewById<SeekBar>(R.id.pro_audio)
        // Playback is ready once the seek bar has a maximum and is enabled.
        waitUntil { progress.max > 0 && progress.isEnabled }

        // Back works again once recording has stopped.
        detail.binding.btnBack.performClick()
        // Deleting the note through the dustbin view model must also remove its memo file.
        koin<DustbinViewModel>().deleteNote(detail.pageDetailAdapter.noteId) // deleted from the dustbin
        waitUntil { !memo.exists() }
    }
}
