/*
 * Exercises the dustbin screen, reached from NoteListActivity's left menu, against the Koin
 * repositories once the data is reset and user u1 is stored in idPrefs. The note helper builds a
 * note with a page, a stroke and an audio memo file, and can trash it. remains reports which of
 * those four parts still exist, so a complete delete shows as four falses. Rows are found through
 * the adapter and the RecyclerView, and actions go through each row's popup menu and any confirm
 * dialog it opens.
 */
package com.gallerex.jnotes

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioPaths
import app.notes.PageBackgrounds
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.data.io
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.record
import com.gallerex.jnotes.viewmodels.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DustbinFragmentTest {
    private lateinit var activity: NoteListActivity
    private lateinit var notes: NoteRepository
    private lateinit var pages: PageRepository
    private lateinit var strokes: StrokeRepository

    @Before
    fun setUp() {
        StubServers.start()
        // Clears the stored data, so each case sees only the notes it makes itself.
        resetDataSingletons()
        GlobalContext.get().apply { notes = get(); pages = get(); strokes = get() }
        // The dustbin shows only notes of this stored user id, so notes made for u2 must stay out
        // of it.
        JNotesApplication.idPrefs!!.edit().putString("userId", "u1").commit()
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next case's application start it again.
        stopKoin()
    }

    /** A note of [userId] with a page, a stroke and an audio memo, moved to the dustbin if [trashed]. */
    private fun note(name: String, userId: String = "u1", trashed: Boolean = true): Note = runBlocking {
        val noteId = notes.generateNoteUUID()
        val pageId = pages.createPage(null, noteId, "$noteId-0", 0)
        // One stroke at slot 0, so the first page's stroke list is non-empty until the note is
        // deleted.
        strokes.insertDrawRecord(pageId, 0, record(1f, 2f))
        notes.createNote(noteId, name, pageId, Note.Type.NORMAL, userId, PageBackgrounds.whiteBlankPaper)
        // Trashing takes the stored Note, which is read back through io.
        if (trashed) notes.intoTrashNote(io { notes.getNoteM(noteId) }!!)
        File(AudioPaths.audioDir() + noteId + ".mp3").writeText("memo")
        // Read again, so the returned Note carries its state after trashing, including the delete
        // time the row shows.
        io { notes.getNoteM(noteId) }!!
    }

    /** Whether the note's row, pages, strokes and memo file are still there. */
    private fun remains(note: Note) = listOf(
        io { notes.getNoteM(note.noteId) } != null,
        io { pages.getPageListM(note.noteId) }.isNotEmpty(),
        io { strokes.getStrokesByPageId(note.firstPageID) }.isNotEmpty(),
        File(AudioPaths.audioDir() + note.noteId + ".mp3").exists())

    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** The note list, then the dustbin as the left menu opens it. */
    private fun openDustbin(): DustbinFragment {
        activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.menu_trash).performClick()
        // Navigation completes later, so this polls until the dustbin is the primary fragment.
        waitFor { screen() is DustbinFragment }
        return screen() as DustbinFragment
    }

    private fun shown(fragment: DustbinFragment) = fragment.adapter.currentList.map { it.name }

    /** The row of [note], laid out. */
    private fun row(fragment: DustbinFragment, note: Note): View {
        var holder: RecyclerView.ViewHolder? = null
        // Rows bind after the list is submitted, so this waits until the note's position has a
        // view holder.
        waitFor {
            val position = fragment.adapter.currentList.indexOfFirst { it.noteId == note.noteId }
            holder = fragment.dustbinBinding.noteList.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** Taps the row's menu and then [option] in the popup it shows. */
    private fun pick(fragment: DustbinFragment, note: Note, option: Int) {
        row(fragment, note).findViewById<View>(R.id.expand_group).performClick()
        // The option is taken from the latest popup window the application showed, which is the
        // one this row's menu opened.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(option).performClick()
    }

    /**
     * Clicks a button in the latest dialog, such as the confirm or the cancel of a delete prompt.
     */
    private fun answer(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

    @Test
    fun dustbinFromTheLeftMenuRestoresOneNoteToTheListAndDeletesAnother() {
        val kept = note("kept")
        val gone = note("gone")
        val fragment = openDustbin()
        waitFor { shown(fragment).size == 2 }

        pick(fragment, kept, R.id.restore_option)
        waitFor { shown(fragment) == listOf("gone") }
        pick(fragment, gone, R.id.delete_note_item)
        // Cancelling must leave the note in place for the second attempt, which is confirmed.
        answer(R.id.dialog_cancel)
        pick(fragment, gone, R.id.delete_note_item)
        answer(R.id.dialog_confirm)
        waitFor { shown(fragment).isEmpty() }
        // A delete from the dustbin removes the row, the pages, the stroke and the memo file.
        assertEquals(listOf(false, false, false, false), remains(gone))

        activity.findViewById<View>(R.id.menu_all_notes).performClick()
        // Back on the full list, only the restored note is shown.
        waitFor { screen() is NoteListFragment && (screen() as NoteListFragment).adapter.currentList.size == 1 }
        assertEquals("kept", (screen() as NoteListFragment).adapter.currentList[0].name)
    }

    @Test
    fun listsThisUsersTrashedNotesWithTheirDeleteTimeOrTheEmptyView() {
        // Neither another user's note nor an untrashed note of u1 may appear, so the empty view
        // shows.
        note("someone else's", userId = "u2")
        note("live", trashed = false)
        val fragment = openDustbin()
        waitFor { fragment.dustbinBinding.dustbinEmpty.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), shown(fragment))

        // Trashed while the dustbin is open, and the list picks it up without being reopened.
        val trashed = note("trashed")
        waitFor { shown(fragment) == listOf("trashed") }
        assertEquals(View.GONE, fragment.dustbinBinding.dustbinEmpty.visibility)
        val row = row(fragment, trashed)
        assertEquals("trashed", row.findViewById<TextView>(R.id.note_id).text.toString())
        // The row shows the delete time exactly as the stored note holds it.
        assertEquals(trashed.deleteTime, row.findViewById<TextView>(R.id.delete_time).text.toString())
    }

    @Test
    fun deleteAllAsksThenEmptiesThisUsersDustbinOnly() {
        val mine = listOf(note("a"), note("b"))
        val others = note("c", userId = "u2")
        val fragment = openDustbin()
        waitFor { shown(fragment).size == 2 }

        pick(fragment, mine[0], R.id.delete_all)
        // The prompt's title is the delete-all text, which tells it apart from the single-delete
        // prompt.
        assertEquals("删除所有笔记", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text)
        answer(R.id.dialog_cancel)
        // Cancel leaves all four parts of both of this user's notes.
        mine.forEach { assertEquals(listOf(true, true, true, true), remains(it)) }
        pick(fragment, mine[0], R.id.delete_all)
        answer(R.id.dialog_confirm)

        waitFor { shown(fragment).isEmpty() && io { notes.getNoteM(mine[1].noteId) } == null }
        mine.forEach { assertEquals(listOf(false, false, false, false), remains(it)) }
        // The other user's trashed note keeps all four of its parts.
        assertEquals(listOf(true, true, true, true), remains(others))
    }
}
