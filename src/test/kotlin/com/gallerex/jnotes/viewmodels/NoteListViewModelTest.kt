/*
 * Holds waitFor and record, helpers shared by these view model tests, and tests
 * NoteListViewModel's PDF import and PDF note copying, with the view model and repositories taken
 * from Koin. ShadowPdfDocument lets a PDF be written here, and ShadowPdfProcessor lets the app's
 * renderer read it back through PDFBox. Import is followed through its EventBus progress codes and
 * AddNoteCallBack; copying is followed through the LoadingDialog it shows. Both tests then check
 * database rows, files on disk and the noteIdSp flag for the new note.
 */
package com.gallerex.jnotes.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import app.audio.AudioPaths
import app.dialog.LoadingDialog
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.drawpanel.draw.PressurePoint
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.Collections

/** Runs the main looper until the view model's work (on IO, then on Main) is done. */
internal fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        // The budget is 20 s; past it, check throws IllegalStateException("timed out") and the
        // test fails.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Idles the main looper on every turn so that work posted to Main runs while the test
        // polls.
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/**
 * One point per argument, each a PressurePoint built from (x, x, 0.5f, 0). For example, record(1f,
 * 2f) has two points, which is what the copy test counts.
 */
internal fun record(vararg xs: Float) = DrawRecord(Pen.BALLPOINT_PEN, -16777216, 2f).apply {
    xs.forEach { addPoint(PressurePoint(it, it, 0.5f, 0)) }
}

/** View models and repositories come from Koin, as the app's JNotesApplication starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfProcessor::class])
class NoteListViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The preferences passed to the view model, in which a new note's id is set to true.
     */
    private val noteIdSp by lazy { app.getSharedPreferences("noteIdSp", Context.MODE_PRIVATE) }
    private lateinit var notes: NoteRepository
    private lateinit var pages: PageRepository
    private lateinit var strokes: StrokeRepository
    private lateinit var vm: NoteListViewModel

    @Before
    fun setUp() {
        resetDataSingletons()
        GlobalContext.get().apply { notes = get(); pages = get(); strokes = get(); vm = get() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * EventBus calls onProgress for each EventBusMsg<String> posted while this is registered, and
     * keeps the codes in order. The list is synchronized because it may be added to from another
     * thread.
     */
    class ProgressRecorder(val codes: MutableList<String>) {
        @Subscribe
        fun onProgress(msg: EventBusMsg<String>) {
            codes.add(msg.getCode())
        }
    }

    @Test
    fun pdfImportMakesOneBackgroundPagePerPdfPageAndReportsProgress() {
        val pdf = File(app.cacheDir, "report.pdf")
        val doc = PdfDocument()
        // Two 595 by 842 pages, numbered 1 and 2.
        repeat(2) { doc.finishPage(doc.startPage(PdfDocument.PageInfo.Builder(595, 842, it + 1).create())) }
        FileOutputStream(pdf).use { doc.writeTo(it) }
        doc.close()
        val codes = Collections.synchronizedList(ArrayList<String>())
        val recorder = ProgressRecorder(codes)
        EventBus.getDefault().register(recorder)
        var finished: String? = null
        vm.addPdfNote("fallback", noteIdSp, "u1", pdf.path, object : NoteListViewModel.AddNoteCallBack {
            override fun onNoteAdded(noteId: String) {}
            // Only addPdfNoteFinish is used; it gives waitFor the id to wait for.
            override fun addPdfNoteFinish(noteId: String) { finished = noteId }
        })
        waitFor { finished != null }
        // Unregistered before asserting, so later posts cannot change codes.
        EventBus.getDefault().unregister(recorder)

        val note = io { notes.getNoteM(finished!!) }!!
        // The name is the file name report with the prefix PDF:, and maxPageNumber is 2 for the
        // two-page file.
        assertEquals(listOf("PDF:report", "3", "2", "u1"), listOf(note.name, "${note.type}", "${note.maxPageNumber}", note.userid))
        val pdfPages = io { pages.getPageListM(note.noteId) }
        assertEquals(listOf(0, 1), pdfPages.map { it.index })
        assertEquals(note.firstPageID, pdfPages[0].pageId)
        pdfPages.forEach {
            // backgroundUrl is a path stem: the rendered page is stem + ".jpg" and its thumbnail
            // is stem + "_thumbnail.jpg", and both must be non-empty.
            assertTrue(File(it.backgroundUrl + ".jpg").length() > 0)
            assertTrue(File(it.backgroundUrl + "_thumbnail.jpg").length() > 0)
        }
        // The expected order is one 0x02pdf, then one 0x04pdf per page (two here), then 0x03pdf.
        assertEquals(listOf("0x02pdf", "0x04pdf", "0x04pdf", "0x03pdf"), codes)
        assertTrue(noteIdSp.getBoolean(note.noteId, false))
    }

    @Test
    fun copyOfPdfNoteHasItsOwnPagesBackgroundsStrokesThumbnailsAndMemo() {
        val path = app.getExternalFilesDir(null)!!.absolutePath
        val source = runBlocking(Dispatchers.IO) {
            val noteId = notes.generateNoteUUID()
            for (i in 0..1) {
                val background = "$path/bg$i"
                // Each stem gets a .jpg and a _thumbnail.jpg file, both PNG-encoded 20 by 30
                // bitmaps.
                for (file in listOf("$background.jpg", "${background}_thumbnail.jpg")) FileOutputStream(file).use {
                    Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                pages.createPdfPage("p$i", noteId, "$noteId-$i", i, background)
            }
            // Point counts: p0 has strokes of 2 and 1 points and p1 one of 3, which the copy must
            // reproduce as [[2, 1], [3]].
            strokes.insertDrawRecord("p0", 0, record(1f, 2f), "android")
            strokes.insertDrawRecord("p0", 1, record(3f), "android")
            strokes.insertDrawRecord("p1", 0, record(4f, 5f, 6f), "android")
            // Source note named PDF:book, with 3 and 2 in the same positions the import test reads
            // as type and maxPageNumber, and p0 as its first page.
            notes.createNote(noteId, "PDF:book", "p0", 3, 2, "u1", "")
            notes.getNoteM(noteId)!!
        }
        File(AudioPaths.audioDir() + source.noteId + ".mp3").writeText("memo")
        // copyPdfNote takes an Activity to show its dialog in, so one is built and brought up.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        vm.copyPdfNote(activity, source, "android", noteIdSp, "u1", "")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        // The LoadingDialog is shown while copying, and its closing marks the end.
        waitFor { !dialog.isShowing }

        // single fails unless u1 has exactly one note besides the source.
        val copy = io { notes.getAllUserNoteListM("u1") }.single { it.noteId != source.noteId }
        assertEquals(listOf("PDF:book", "3", "2"), listOf(copy.name, "${copy.type}", "${copy.maxPageNumber}"))
        val copyPages = io { pages.getPageListM(copy.noteId) }
        assertEquals(listOf(0, 1), copyPages.map { it.index })
        assertEquals(copy.firstPageID, copyPages[0].pageId)
        assertEquals(listOf(listOf(2, 1), listOf(3)), copyPages.map { page ->
            assertNotEquals(source.noteId, page.noteId)
            assertTrue(File(page.backgroundUrl + ".jpg").exists() && File(page.backgroundUrl + "_thumbnail.jpg").exists())
            // Each copied page must get a thumbnail in the same directory as the backgrounds,
            // named pageId + "-tn.png".
            assertTrue(File("$path/${page.pageId}-tn.png").length() > 0)
            io { strokes.getStrokesByPageId(page.pageId) }.map { it.record.points.size }
        })
        assertEquals("memo", File(AudioPaths.audioDir() + copy.noteId + ".mp3").readText())
        assertTrue(noteIdSp.getBoolean(copy.noteId, false))
        // The source was made directly through the repositories, so only the copy's flag was set.
        assertFalse(noteIdSp.getBoolean(source.noteId, false))
    }
}
