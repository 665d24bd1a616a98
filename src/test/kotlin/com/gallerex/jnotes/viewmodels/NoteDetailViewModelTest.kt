/*
 * Tests NoteDetailViewModel built directly through NoteDetailViewModelFactory on repositories over
 * AppDatabase, not through Koin. The tests cover per-page undo and redo with the strokes and
 * thumbnails they persist, page ids after a deletion, and PDF export. Robolectric runs with a
 * plain Application, with ShadowPdfDocument so exports are written through PDFBox and their page
 * bitmaps kept, and with native graphics so bitmaps hold real pixels. View models live in a
 * ViewModelStore that tearDown clears. eventually polls a condition while idling the main looper,
 * since database writes and files complete off the main thread.
 */
package com.gallerex.jnotes.viewmodels

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteDetailViewModelTest {
    private lateinit var db: AppDatabase
    private lateinit var notes: NoteRepository
    private lateinit var pages: PageRepository
    private lateinit var strokes: StrokeRepository
    private val store = ViewModelStore()
    /**
     * Thumbnails and exports are written here; the directory is created up front because the
     * factory is handed its path.
     */
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "vm").apply { mkdirs() }

    @Before
    fun setUp() {
        resetDataSingletons()
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        notes = NoteRepository.getInstance(db.noteDao())
        pages = PageRepository.getInstance(db.pageDao())
        strokes = StrokeRepository.getInstance(db.strokeDao())
    }

    @After
    fun tearDown() {
        store.clear()
    }

    /** A note whose pages have the given ids, at indices 0, 1, ... */
    private fun viewModelOf(vararg pageIds: String): NoteDetailViewModel {
        // Pages get the given ids and note id "n", and are created before the note whose first
        // page is pageIds[0]. For example, viewModelOf("p0", "p1") yields p0 at index 0 and p1 at
        // index 1.
        runBlocking {
            pageIds.forEachIndexed { i, id -> pages.createPage(id, "n", null, i) }
            notes.createNote("n", "note", pageIds[0], Note.Type.NORMAL, "u1", "")
        }
        val factory = NoteDetailViewModelFactory(notes, pages, strokes, "n", dir.path)
        // ViewModelProvider caches one view model per class in store, so a second call within one
        // test returns the same instance.
        return ViewModelProvider(store, factory).get(NoteDetailViewModel::class.java)
    }

    private fun eventually(condition: () -> Boolean) {
        // Polls for up to 5000 ms, sleeping 10 ms and idling the main looper between checks. The
        // final assertTrue fails the test if time ran out.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * An empty observer keeps the LiveData active so its value keeps updating; it is never
     * removed.
     */
    private fun <T> LiveData<T>.watch() = apply { observeForever(Observer { }) }

    /**
     * A page's stored strokes as their colours, so one red stroke gives listOf(Color.RED).
     */
    private fun strokesOf(pageId: String) = io { strokes.getStrokesByPageId(pageId) }.map { it.record.color }

    @Test
    fun undoAndRedoActOnTheGivenPage() {
        val vm = viewModelOf("p0", "p1")
        vm.pages.watch()
        var loaded = 0
        for (i in 0..1) {
            vm.getPageByIndex(i).watch()
            vm.createDrawRecords(i)
            vm.loadPageAsync(i, object : NoteDetailViewModel.LoadPageCallback {
                override fun onPageLoaded(records: ArrayList<DrawRecord>) { loaded++ }
            })
        }
        // the loaded records replace the page's list on the main thread: draw only after that
        eventually { vm.pages.value?.size == 2 && loaded == 2 && vm.pageDict[1]!!.value != null }
        val stroke = DrawRecord(1, Color.RED, 3f)
        // The stroke goes to page 1 while it is current, then the page switches to 0. The
        // thumbnail must still be written for p1, where the stroke went, and none for p0.
        vm.pageIndex.value = 1
        vm.addDrawRecord(1, stroke)
        vm.pageIndex.value = 0 // turned back before the thumbnail is drawn
        eventually { strokesOf("p1") == listOf(Color.RED) }
        eventually { File(dir, "p1-tn.png").exists() }
        assertFalse(File(dir, "p0-tn.png").exists())

        // undo(1) empties page 1's in-memory records at once and gives it one redo step. The
        // stored stroke is removed asynchronously, hence eventually.
        vm.undo(1)
        assertTrue(vm.recordsDict[1]!!.value!!.isEmpty())
        assertEquals(1, vm.redoCount(1))
        eventually { strokesOf("p1").isEmpty() }

        // redo(1) restores that same stroke to page 1 only; page 0's records stay empty.
        vm.redo(1)
        assertEquals(listOf(stroke), vm.recordsDict[1]!!.value)
        assertTrue(vm.recordsDict[0]!!.value!!.isEmpty())
        assertEquals(1, vm.undoCount(1))
        eventually { strokesOf("p1") == listOf(Color.RED) }
        assertTrue(strokesOf("p0").isEmpty())
    }

    @Test
    fun pageAddedAfterADeletionGetsAnIdOfItsOwn() {
        // What is left of pages n-0, n-1, n-2 once n-1 was deleted and n-2 moved to index 1
        val vm = viewModelOf("n-0", "n-2")
        // pageCount is observed first so that it reports a value at all.
        eventually { vm.pageCount.watch().value == 2 }
        vm.addPage("a1", "u1")
        eventually { vm.pageCount.value == 3 }
        val added = io { pages.getPageListM("n") }
        assertEquals(listOf(0, 1, 2), added.map { it.index })
        assertEquals(3, added.map { it.pageId }.toSet().size)
    }

    @Test
    fun exportWritesTheChosenPagesAsA4WithOrWithoutTheRuledPaper() {
        val vm = viewModelOf("p0", "p1", "p2")
        // Only p1 gets a stroke; both export calls cover pages 0 and 1.
        runBlocking { strokes.insertDrawRecord("p1", 0, DrawRecord(1, Color.BLUE, 3f)) }
        // Exports are written to saveFilePath as the name given to setExportName plus ".pdf".
        vm.saveFilePath = dir.path
        for (withBackground in listOf(true, false)) {
            vm.setExportName("export $withBackground")
            if (withBackground) vm.exportPdf(0, 1) else vm.exportSignedPdf(0, 1)
            eventually { vm.showProgress.value == false }
            // 595 by 842 points is A4; both exported pages must have exactly that media box.
            Loader.loadPDF(File(dir, "export $withBackground.pdf")).use { pdf ->
                assertEquals(listOf(595f to 842f, 595f to 842f), pdf.pages.map { it.mediaBox.width to it.mediaBox.height })
            }
            // a point in the margin of the first page: the ruled paper's colour, or nothing
            val margin = ShadowPdfDocument.lastPages[0].getPixel(5, 5)
            assertEquals(if (withBackground) Color.parseColor("#fcf8f3") else Color.TRANSPARENT, margin)
            // Resets showProgress to null so the next round's wait for false cannot pass on the
            // old value.
            vm.showProgress.value = null
        }
    }
}
