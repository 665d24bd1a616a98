/*
 * Backs the dustbin screen: it exposes the trashed notes from the repository and restores or
 * permanently deletes them. A permanent delete removes the note's audio file and, through
 * deleteNoteData, its strokes, pages and note row, in that order. deleteAllNote does the same for
 * each listed note owned by the stored user.
 */
package com.gallerex.jnotes.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioPaths
import com.gallerex.jnotes.JNotesApplication
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.myretrofit.AddNoteBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class DustbinViewModel(
    private val noteRepository: NoteRepository,
    private val pageRepository: PageRepository,
    private val strokeRepository: StrokeRepository,
    retryHttpRepository: RetryHttpRepository,
    path: String
) : ViewModel() {

    /**
     * Stream of trashed notes; deleteAllNote reads its current value instead of observing it.
     */
    val dustbinNoteList = noteRepository.getDustbinNoteList()

    fun restoreNote (note: Note, androidId: String, userId: String) {
        /*本机恢复*/
        if (Log.isLoggable(javaClass.simpleName, Log.DEBUG)) {
            Log.d(javaClass.simpleName, "restore note")
        }
        viewModelScope.launch {
            // Runs in viewModelScope, so the restore is cancelled if the ViewModel is cleared
            // first.
            noteRepository.restoreNote(note)
        }
    }

    fun deleteNote (noteId: String, androidId: String = "", userId: String = "") {
        /*本机删除*/
        if (Log.isLoggable(javaClass.simpleName, Log.DEBUG)) {
            Log.d(javaClass.simpleName, "delete note $noteId")
        }
        viewModelScope.launch {
            // Database rows go first. The recording path is audioDir() plus the id plus ".mp3", so
            // note "a1" maps to audioDir() + "a1.mp3"; File.delete returns false rather than
            // throwing when the file is absent.
            deleteNoteData(noteId)
            //删除该note的录音文件
            File(AudioPaths.audioDir() + noteId + ".mp3").delete()
        }
    }

    fun deleteAllNote (androidId: String, userId: String) {
        /*本机删除*/
        viewModelScope.launch {
            // Snapshot of the last emitted list; if nothing has been emitted yet it is null and
            // the !! below throws inside the coroutine.
            val dustbinNotes = dustbinNoteList.value
            var deletedNoteBodies = ArrayList<AddNoteBody>()
            Log.d("delete_all_note",dustbinNotes.toString())
            for( dustbinNote in dustbinNotes!!){
                // Only notes whose userid equals the stored "userId" are removed. With no idPrefs
                // nothing is deleted, and with no stored id the "" default matches only notes with
                // an empty userid.
                if (JNotesApplication.idPrefs != null
                    && dustbinNote.userid == JNotesApplication.idPrefs!!.getString("userId","")){
                    // The collected bodies hold just the note ids and are only logged at the end.
                    var note = AddNoteBody()
                    note.noteId = dustbinNote.noteId
                    deletedNoteBodies.add(note)
                    //删除该note的录音文件
                    val mp3 = AudioPaths.audioDir() + dustbinNote.noteId + ".mp3"
                    val file = File(mp3)
                    if (file.exists()) {
                        file.delete()
                    }
                    deleteNoteData(dustbinNote.noteId)
                }
            }
            Log.d("delete_all_note",deletedNoteBodies.toString())
        }
    }

    /**
     * Removes the note row with its pages and their strokes.
     */
    private suspend fun deleteNoteData(noteId: String) {
        // Page and stroke queries run on the IO dispatcher. Each page's strokes are deleted before
        // the page itself, so no stroke is left pointing at a removed page.
        withContext(Dispatchers.IO) {
            for (page in pageRepository.getPageListM(noteId)) {
                strokeRepository.deleteStrokeByPageId(page.pageId)
                pageRepository.deletePageByPageId(page.pageId)
            }
        }
        // The note row goes last, after its pages, and runs back on the caller's dispatcher.
        noteRepository.deleteNoteById(noteId)
    }
}
