/*
 * Checks that DustbinViewModel.deleteAllNote removes only the given user's trashed notes, together
 * with their pages, strokes and audio memo file. The note helper builds each fixture synchronously
 * on Dispatchers.IO through repositories taken from Koin, and remains reports which of those four
 * pieces still exist. dustbinNoteList is observed forever so it stays active and keeps updating
 * while waitFor polls it. The observer is removed before the final checks.
 */
package com.gallerex.jnotes.viewmodels

import androidx.lifecycle.Observer
import app.audio.AudioPaths
import com.gallerex.jnotes.JNotesApplication
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DustbinViewModelTest {
    private lateinit var notes: NoteRepository
    private lateinit var pages: PageRepository
    private lateinit var strokes: StrokeRepository
    private lateinit var vm: DustbinViewModel

    @Before
    fun setUp() {
        resetDataSingletons()
        GlobalContext.get().apply { notes = get(); pages = get(); strokes = get(); vm = get() }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A note of [userId] with one page, one stroke and an audio memo; in the dustbin if [trashed]. */
    private fun note(userId: String, trashed: Boolean): Pair<String, String> = runBlocking(Dispatchers.IO) {
        val noteId = notes.generateNoteUUID()
        // The page id comes back from createPage, since null is passed for it, and the stroke and
        // the note both refer to that returned id.
        val pageId = pages.createPage(null, noteId, "$noteId-0", 0)
        strokes.insertDrawRecord(pageId, 0, record(1f), "android")
        notes.createNote(noteId, "n", pageId, Note.Type.NORMAL, userId, "")
        // intoTrashNote takes the stored Note, so the note is read back by id first.
        if (trashed) notes.intoTrashNote(notes.getNoteM(noteId)!!)
        // The memo sits at audioDir() + noteId + ".mp3", the same path that remains checks.
        File(AudioPaths.audioDir() + noteId + ".mp3").writeText("memo")
        // Returns noteId to pageId, the two keys that remains needs.
        noteId to pageId
    }

    /**
     * Four flags in fixed order: the note row, any page of the note, any stroke on its first page,
     * and the memo file. So a fully deleted note gives four falses.
     */
    private fun remains(note: Pair<String, String>) = listOf(
        io { notes.getNoteM(note.first) } != null,
        io { pages.getPageListM(note.first) }.isNotEmpty(),
        io { strokes.getStrokesByPageId(note.second) }.isNotEmpty(),
        File(AudioPaths.audioDir() + note.first + ".mp3").exists())

    @Test
    fun deleteAllEmptiesTheDustbinOfTheSignedInUserOnly() {
        // commit writes synchronously, so the signed-in user is in place before the view model
        // reads it.
        JNotesApplication.idPrefs!!.edit().putString("userId", "u1").commit()
        val mine = listOf(note("u1", true), note("u1", true))
        val others = note("u2", true)
        val live = note("u1", false)
        val observer = Observer<List<Note>> { }
        vm.dustbinNoteList.observeForever(observer)
        // 3 is the two trashed notes of u1 plus the trashed one of u2; u1's live note is not in
        // the dustbin.
        waitFor { vm.dustbinNoteList.value?.size == 3 }

        vm.deleteAllNote("android", "u1")
        // After deleting for u1, only u2's trashed note is still listed.
        waitFor { vm.dustbinNoteList.value?.map { it.noteId } == listOf(others.first) }

        vm.dustbinNoteList.removeObserver(observer)
        // Every piece of u1's trashed notes is gone, while u2's trashed note and u1's live note
        // keep all four.
        mine.forEach { assertEquals(listOf(false, false, false, false), remains(it)) }
        assertEquals(listOf(true, true, true, true), remains(others))
        assertEquals(listOf(true, true, true, true), remains(live))
    }
}
