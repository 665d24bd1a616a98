/*
 * Holds test helpers and tests for the data layer under Robolectric. resetDataSingletons clears
 * the static instance field of the database and each repository by reflection, io runs blocking
 * DAO reads off the test's main thread, and await observes a LiveData while pumping the main
 * looper until a value arrives. RepositoriesTest takes the database and repositories from the Koin
 * context the application started, then exercises notes, strokes, page backgrounds and the retry
 * queue. It closes the database and stops Koin after each test.
 */
package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.LinePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The singletons outlive a test in Robolectric's sandbox: each test starts on a new database. */
internal fun resetDataSingletons() {
    listOf(AppDatabase::class.java, NoteRepository::class.java, PageRepository::class.java,
        StrokeRepository::class.java, RetryHttpRepository::class.java).forEach {
        // The field is static, so the receiver is null; getDeclaredField throws for a class with
        // no field of that name.
        it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}

/** Blocking DAO reads refuse the main thread, which is the test's. */
internal fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

internal fun <T> LiveData<T>.await(): T {
    // The empty observer only keeps the LiveData active so that it starts producing a value.
    val observer = androidx.lifecycle.Observer<T> { }
    observeForever(observer)
    val end = System.currentTimeMillis() + 5000
    // A value posted to the main thread lands only when the looper is idled, so each pass idles
    // it; after 5 s the loop ends and value!! throws if nothing came.
    while (value == null && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
    removeObserver(observer)
    return value!!
}

/** The repositories as Koin, started by JNotesApplication, gives them to the app. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var db: AppDatabase
    private lateinit var notes: NoteRepository
    private lateinit var pages: PageRepository
    private lateinit var strokes: StrokeRepository
    private lateinit var retries: RetryHttpRepository

    @Before
    fun setUp() {
        resetDataSingletons()
        // The reset runs before anything is fetched from Koin, which the application started for
        // this test.
        GlobalContext.get().apply { db = get(); notes = get(); pages = get(); strokes = get(); retries = get() }
    }

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    /**
     * Page 0 is created first because the note needs its id as firstPageID; the modify time is
     * then overwritten with modified, which orders the list.
     */
    private fun addNote(name: String, userId: String, modified: Long): String = runBlocking {
        val noteId = notes.generateNoteUUID()
        val firstPageId = pages.createPage(null, noteId, "$noteId-0", 0)
        notes.createNote(noteId, name, firstPageId, Note.Type.NORMAL, userId, "")
        notes.updateLastModifyTimestamp(noteId, Calendar.getInstance().apply { timeInMillis = modified })
        noteId
    }

    @Test
    fun notesAreCreatedListedRenamedTrashedRestoredAndDeleted() {
        val older = addNote("older", "u1", 1_000)
        val newer = addNote("newer", "u1", 2_000)
        val other = addNote("other", "u2", 3_000)

        val firstPage = io { pages.getPageListM(newer) }.single()
        assertEquals(firstPage.pageId, io { notes.getNoteM(newer) }!!.firstPageID)
        assertEquals(0, firstPage.index)
        // The main list spans users and runs newest first: 3000, 2000, then 1000.
        assertEquals(listOf(other, newer, older), notes.getNoteList().await().map { it.noteId })
        // Only u1's notes are returned; their order is not compared.
        assertEquals(setOf(older, newer), io { notes.getAllUserNoteListM("u1") }.map { it.noteId }.toSet())

        runBlocking { notes.renameNote("renamed", io { notes.getNoteM(older) }!!) }
        assertEquals("renamed", io { notes.getNoteM(older) }!!.name)

        runBlocking {
            notes.intoTrashNote(io { notes.getNoteM(older) }!!)
            notes.intoTrashNote(io { notes.getNoteM(newer) }!!)
        }
        // Trashed notes leave the main list and show up in the dustbin.
        assertEquals(listOf(other), notes.getNoteList().await().map { it.noteId })
        assertEquals(setOf(older, newer), notes.getDustbinNoteList().await().map { it.noteId }.toSet())

        runBlocking { notes.restoreNote(notes.getDustbinNoteList().await().first { it.noteId == newer }) }
        // The restored note returns to its place by modify time, below other.
        assertEquals(listOf(other, newer), notes.getNoteList().await().map { it.noteId })

        runBlocking { notes.intoTrashNote(io { notes.getNoteM(newer) }!!) }
        // older is deleted while still in the dustbin, and newer was trashed again, so newer alone
        // remains there.
        runBlocking { notes.deleteNoteById(older) }
        assertEquals(listOf(newer), notes.getDustbinNoteList().await().map { it.noteId })
        for (note in notes.getDustbinNoteList().await()) runBlocking { notes.deleteNoteById(note.noteId) }
        assertTrue(notes.getDustbinNoteList().await().isEmpty())
        // After both deletions, only other is left in allNoteListM.
        assertEquals(listOf(other), io { notes.allNoteListM }.map { it.noteId })
    }

    private fun record(color: Int) = DrawRecord(1, color, 3f)

    @Test
    fun strokesKeepTheirOrderWhenOneIsDeleted() {
        // Colors 1, 2 and 3 only mark the records so they can be told apart.
        val (a, b, c) = listOf(record(1), record(2), record(3))
        runBlocking {
            // Page p1 gets indexes 0, 1 and 2; the stroke on p2 checks that page-scoped calls
            // leave other pages alone.
            listOf(a, b, c).forEachIndexed { i, r -> strokes.insertDrawRecord("p1", i, r, "u1") }
            strokes.insertDrawRecord("p2", 0, record(9), "u1")
        }
        assertEquals(listOf(1, 2, 3), io { strokes.getStrokesByPageId("p1") }.map { it.record.color })

        runBlocking {
            // Deleting b at index 1 leaves a gap, with indexes 0 and 2 remaining.
            strokes.deleteDrawRecord("p1", b)
            // As the assertion below checks, this closes the gap from index 1, moving c from 2 to
            // 1, so the next insert can take index 2.
            strokes.updateStrokesIndexByPageId(1, "p1")
            strokes.insertDrawRecord("p1", 2, record(4), "u1")
        }
        val kept = io { strokes.getStrokesByPageId("p1") }
        assertEquals(listOf(1, 3, 4), kept.map { it.record.color })
        assertEquals(listOf(0, 1, 2), kept.map { it.index })

        runBlocking { strokes.deleteStrokeByPageId("p1") }
        assertTrue(io { strokes.getStrokesByPageId("p1") }.isEmpty())
        assertEquals(listOf(9), io { strokes.getStrokesByPageId("p2") }.map { it.record.color })
    }

    @Test
    fun singlePageNoteWithoutAKnownPaperGetsTheLinedPage() {
        val note = Note("n1", "memo", "n1-0", Note.Type.SINGLE_PAGE.type)
        val context = RuntimeEnvironment.getApplication()
        assertTrue(note.getPageThumbBackground("", context, note.type) is LinePage)
        assertTrue(note.getPageBackground("", context, note.type) is LinePage)
    }

    @Test
    fun retryQueueEntryIsSavedAndReadBack() {
        // The arguments are the request name, its JSON params, an id and the user id; the reads
        // below check the name, user and params.
        runBlocking { retries.insertUserRetryHttp("addNote", "{\"noteId\":\"n1\"}", "uid-1", "u1") }
        val saved = runBlocking { retries.getRetryHttpList() }.single()
        assertEquals("addNote", saved.httpName)
        assertEquals("u1", saved.userid)
        // getRetryHttpById gives a LiveData, so await pumps the looper until the row is loaded.
        val read = runBlocking { retries.getRetryHttpById(saved.retryHttpId) }.await()
        assertEquals("{\"noteId\":\"n1\"}", read.httpParams)
        // Storing a row again under its id replaces it
        runBlocking(Dispatchers.IO) { db.retryHttpDao().insertRetryHttp(saved.apply { httpParams = "{}" }) }
        assertEquals("{}", runBlocking { retries.getRetryHttpList() }.single().httpParams)
    }
}
