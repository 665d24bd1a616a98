/*
 * Drives NoteListActivity and its NoteListFragment through the UI: listing notes, creating one
 * with a chosen paper, opening, renaming, copying, moving to the dustbin, importing a PDF and the
 * left menu. PDF processing runs through ShadowPdfProcessor. open() builds the activity and
 * returns the fragment shown by the nav host; it must run before any other helper, because they
 * all read activity. Changes land asynchronously, so tests poll with waitUntil, which also idles
 * the main looper. Stored state is checked by calling the Koin repositories inside io { }. Each
 * test starts the StubServers and resets the data singletons first, and stops Koin afterwards.
 */
package com.gallerex.jnotes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.notes.PageBackgrounds
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import com.gallerex.jnotes.viewmodels.ShadowPdfProcessor
import com.gallerex.jnotes.viewmodels.record
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfProcessor::class])
class NoteListActivityTest {
    /**
     * Assigned by open(); screen(), openMenu() and the tests read it afterwards.
     */
    private lateinit var activity: NoteListActivity

    @Before
    fun setUp() {
        StubServers.start()
        resetDataSingletons()
        // the rows drop a tap within 800 ms of the one before, the last test's too
        Thread.sleep(800)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(): NoteListFragment {
        activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        return screen() as NoteListFragment
    }

    /**
     * The primary navigation fragment is the destination currently on screen; the !! fails the
     * test if the nav host has none.
     */
    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Re-checks condition every 10 ms and idles the main looper between checks, so results posted
     * to the main thread are delivered. The test fails with "timed out" once 10000 ms have passed.
     * For example, a condition that turns true on the third check returns after about 20 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Adds a note through the view model instead of the create popup. The default userId ""
     * matches the user the list shows when nobody is signed in, so a note given another userId is
     * stored but not listed.
     */
    private fun addNote(fragment: NoteListFragment, name: String, userId: String = "") {
        var added = false
        NoteListFragment.obtainViewModel(fragment).addNote(
            name, Note.Type.NORMAL, "", fragment.getNoteIdSp(), userId, PageBackgrounds.whiteBlankPaper,
            object : NoteListViewModel.AddNoteCallBack {
                override fun onNoteAdded(noteId: String) {
                    added = true
                }

                override fun addPdfNoteFinish(noteId: String) {
                }
            })
        // Blocks until onNoteAdded fires; addPdfNoteFinish is left empty because only NORMAL notes
        // are added here.
        waitUntil { added }
        Thread.sleep(5) // the next note is modified later
    }

    /** The row of the note at position, laid out. */
    private fun row(fragment: NoteListFragment, position: Int): View {
        // Assigned inside the lambda, because findViewHolderForAdapterPosition returns null until
        // the RecyclerView has laid out that position.
        var holder: RecyclerView.ViewHolder? = null
        waitUntil {
            holder = fragment.binding.noteList.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** The name the row shows (the first text under the menu area). */
    private fun nameInRow(fragment: NoteListFragment, position: Int) =
        (row(fragment, position).findViewById<ViewGroup>(R.id.expand_group).getChildAt(0) as TextView).text.toString()

    /**
     * Resolves T from the global Koin context; being reified, the call only has to name the type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun listShowsTheUsersLiveNotesNewestFirstOrTheEmptyView() {
        val fragment = open()
        val empty = fragment.requireView().findViewById<View>(R.id.notelist_empty)
        waitUntil { empty.visibility == View.VISIBLE }

        addNote(fragment, "first")
        addNote(fragment, "someone else's", userId = "other-user")
        addNote(fragment, "second")
        waitUntil { fragment.adapter.currentList.size == 2 }
        // "second" was added last, so it comes first; the 5 ms pause in addNote keeps the two
        // notes' times apart.
        assertEquals(listOf("second", "first"), fragment.adapter.currentList.map { it.name })
        assertEquals(View.GONE, empty.visibility)
        assertEquals("second", nameInRow(fragment, 0))
    }

    @Test
    fun newNoteGetsThePickedPaperAndItsFirstPages() {
        val fragment = open()
        // The add button opens a popup window, and its content is fetched from the latest popup.
        fragment.binding.addNote.performClick()
        val picker = shadowOf(activity.application).latestPopupWindow.contentView
        // Switches the picker to its paper list; the paper at position 2 is the one the created
        // note is expected to carry, checked below.
        picker.findViewById<View>(R.id.rb_choose_buff).performClick()
        val papers = picker.findViewById<RecyclerView>(R.id.page_list)
        waitUntil { papers.findViewHolderForAdapterPosition(2) != null }
        papers.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv).performClick()
        papers.adapter!!.notifyDataSetChanged() // rebound, the tapped paper stays the highlighted one
        waitUntil { papers.findViewHolderForAdapterPosition(2) != null }
        // Compared through constantState, because each getDrawable call returns a new Drawable
        // instance.
        val selected = activity.getDrawable(R.drawable.thumb_selected_shadow)!!.constantState
        assertEquals(listOf(false, true), listOf(0, 2).map {
            papers.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv).background.constantState == selected })
        picker.findViewById<View>(R.id.tv_create).performClick()

        waitUntil { fragment.adapter.currentList.size == 1 }
        val note = fragment.adapter.currentList[0]
        assertEquals(PageBackgrounds.beigeBlankPaper, note.backgroundUrl)
        // A newly created note starts with two pages.
        assertEquals(2, io { koin<PageRepository>().getPageListM(note.noteId) }.size)
    }

    @Test
    fun tappingANoteOpensItsDetailScreen() {
        val fragment = open()
        addNote(fragment, "to open")
        waitUntil { fragment.adapter.currentList.size == 1 }
        val noteId = fragment.adapter.currentList[0].noteId

        // Tapping the thumbnail navigates to the detail screen, passing the noteId as an argument
        // and hiding the left menu.
        row(fragment, 0).findViewById<View>(R.id.note_tn).performClick()
        ShadowLooper.idleMainLooper()

        val controller = NavHostFragment.findNavController(fragment)
        assertEquals(R.id.noteDetailFragment, controller.currentDestination!!.id)
        assertEquals(noteId, controller.currentBackStackEntry!!.arguments!!.getString("noteId"))
        assertEquals(View.GONE, activity.getBinding().llLeftMenu.visibility)
    }

    private fun openMenu(fragment: NoteListFragment, position: Int): View {
        // Tapping the name area opens the row's popup menu; its content view is returned for the
        // button taps.
        row(fragment, position).findViewById<View>(R.id.expand_group).performClick()
        return shadowOf(activity.application).latestPopupWindow.contentView
    }

    @Test
    fun renameStoresAndShowsTheNewName() {
        val fragment = open()
        addNote(fragment, "old name")
        waitUntil { fragment.adapter.currentList.size == 1 }
        val noteId = fragment.adapter.currentList[0].noteId

        val menu = openMenu(fragment, 0)
        menu.findViewById<EditText>(R.id.edit_notename).setText("new name")
        menu.findViewById<View>(R.id.btn_ok).performClick()

        // First waits for the stored name, then for the row to be rebound with it.
        waitUntil { io { koin<NoteRepository>().getNoteM(noteId) }!!.name == "new name" }
        waitUntil { nameInRow(fragment, 0) == "new name" }
    }

    @Test
    fun blankNameIsRefused() {
        val fragment = open()
        addNote(fragment, "kept")
        waitUntil { fragment.adapter.currentList.size == 1 }
        val noteId = fragment.adapter.currentList[0].noteId

        val menu = openMenu(fragment, 0)
        menu.findViewById<EditText>(R.id.edit_notename).setText("  ")
        menu.findViewById<View>(R.id.btn_ok).performClick()

        // The refusal is checked by the exact toast text.
        assertEquals("重命名不可为空", ShadowToast.getTextOfLatestToast())
        // Gives any asynchronous write time to happen before checking that the name did not
        // change.
        Thread.sleep(200)
        assertEquals("kept", io { koin<NoteRepository>().getNoteM(noteId) }!!.name)
    }

    @Test
    fun copyDuplicatesHandwrittenAndPdfNotesWithTheirPagesAndStrokes() {
        val fragment = open()
        val pages = koin<PageRepository>()
        val strokes = koin<StrokeRepository>()
        addNote(fragment, "ink")
        waitUntil { fragment.adapter.currentList.size == 1 }
        val inkPages = io { pages.getPageListM(fragment.adapter.currentList[0].noteId) }
        val path = activity.getExternalFilesDir(null)!!.absolutePath
        runBlocking {
            // Each insertDrawRecord adds one stroke: the ink note gets one on each of its two
            // pages.
            strokes.insertDrawRecord(inkPages[0].pageId, 0, record(1f, 2f), "")
            strokes.insertDrawRecord(inkPages[1].pageId, 0, record(3f), "")
            for (i in 0..1) {
                // Writes a 20x30 bitmap as the background and thumbnail files of each PDF page,
                // under the base path passed to createPdfPage.
                for (file in listOf("$path/bg$i.jpg", "$path/bg${i}_thumbnail.jpg")) FileOutputStream(file).use {
                    Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                pages.createPdfPage("p$i", "pdf", "pdf-$i", i, "$path/bg$i")
            }
            strokes.insertDrawRecord("p1", 0, record(4f, 5f, 6f), "")
            // Creates the PDF note; the assertion at the end shows that its pages are p0 and p1.
            koin<NoteRepository>().createNote("pdf", "PDF:book", "p0", 3, 2, "", "")
        }
        waitUntil { fragment.adapter.currentList.size == 2 }
        val sources = fragment.adapter.currentList.toList()

        for (source in sources) {
            Thread.sleep(800) // the list ignores a tap that follows the previous one within 800 ms
            // The position is looked up again on every pass, because the copies added earlier move
            // the source rows.
            openMenu(fragment, fragment.adapter.currentList.indexOf(source)).findViewById<View>(R.id.btn_copy).performClick()
            // Copying shows a dialog; the next copy starts only once it has closed.
            val copying = ShadowDialog.getLatestDialog()
            waitUntil { !copying.isShowing }
        }

        waitUntil { fragment.adapter.currentList.size == 4 }
        val strokesPerPage = { noteId: String ->
            io { pages.getPageListM(noteId).map { strokes.getStrokesByPageId(it.pageId).size } }
        }
        for (source in sources) {
            // single fails unless exactly one other note of the source's type exists, which is its
            // copy.
            val copy = fragment.adapter.currentList.single { it.type == source.type && it.noteId != source.noteId }
            assertEquals(strokesPerPage(source.noteId), strokesPerPage(copy.noteId))
        }
        // Sorted by type, the ink note comes first with one stroke on each page, and the PDF note
        // has strokes only on p1. This shows that the per-page counts compared above are not all
        // zero.
        assertEquals(listOf(listOf(1, 1), listOf(0, 1)), sources.sortedBy { it.type }.map { strokesPerPage(it.noteId) })
    }

    @Test
    fun moveToDustbinTakesTheNoteOffTheListIntoTheDustbin() {
        val fragment = open()
        addNote(fragment, "bin me")
        waitUntil { fragment.adapter.currentList.size == 1 }

        // The row menu's delete takes the note off the list; the dustbin then lists it.
        openMenu(fragment, 0).findViewById<View>(R.id.btn_delete).performClick()
        waitUntil { fragment.adapter.currentList.isEmpty() }

        activity.findViewById<View>(R.id.menu_trash).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.dustbinFragment, NavHostFragment.findNavController(fragment).currentDestination!!.id)
        val dustbin = screen().requireView().findViewById<RecyclerView>(R.id.note_list)
        waitUntil { dustbin.adapter!!.itemCount == 1 }
    }

    @Test
    fun importedPdfBecomesANoteWithOnePagePerPdfPage() {
        val fragment = open()
        // the title is the file's name, with or without its extension
        for ((count, name) in listOf("import me.pdf", "scan_0042").withIndex()) {
            val pdf = File(activity.filesDir, name)
            // Builds a two-page A4 PDF with PDFBox and saves it under the name being tested.
            PDDocument().use { doc -> repeat(2) { doc.addPage(PDPage(PDRectangle.A4)) }; doc.save(pdf) }

            activity.findViewById<View>(R.id.menu_import_pdf).performClick()
            // The import starts a picker for a result; the test checks that it asks for PDFs and
            // then answers it with the file's URI.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals("application/pdf", picker.intent.type)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

            // Importing shows a ConfirmDialog as progress until the note is built.
            waitUntil { ShadowDialog.getLatestDialog() is ConfirmDialog && ShadowDialog.getLatestDialog().isShowing }
            val progress = ShadowDialog.getLatestDialog()
            waitUntil { fragment.adapter.currentList.size == count + 1 }
            // Each pass adds one note, and the newest sits at index 0.
            val note = fragment.adapter.currentList[0]
            assertEquals("PDF:" + name.removeSuffix(".pdf"), note.name)
            assertEquals(2, io { koin<PageRepository>().getPageListM(note.noteId) }.size)
            // Waits for the progress dialog to close, so the next pass's dialog check cannot match
            // this pass's dialog that is still showing.
            waitUntil { !progress.isShowing }
        }
    }

    @Test
    fun leftMenuShowsAllNotesTheDustbinAndTheAboutDialog() {
        val fragment = open()
        val controller = NavHostFragment.findNavController(fragment)

        activity.findViewById<View>(R.id.menu_trash).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.dustbinFragment, controller.currentDestination!!.id)

        activity.findViewById<View>(R.id.menu_all_notes).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.noteListFragment, controller.currentDestination!!.id)
        // Returning to all notes leaves exactly one note list entry in the back stack, rather than
        // pushing another one.
        assertEquals(1, controller.backStack.count { it.destination.id == R.id.noteListFragment })

        activity.findViewById<View>(R.id.menu_about).performClick()
        val about = ShadowDialog.getLatestDialog() as ConfirmDialog
        assertTrue(about.isShowing)
        // The about dialog is identified by its exact title text.
        assertEquals("关于", about.titleView!!.text.toString())
    }
}
