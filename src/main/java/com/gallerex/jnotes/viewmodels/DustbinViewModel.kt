package com.gallerex.jnotes.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.StorageUtils
import com.gallerex.jnotes.JNotesApplication
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.myretrofit.AddNoteBody
import kotlinx.coroutines.launch
import java.io.File

/**
 * Trash list. Restore and delete act only on the local repository.
 */
class DustbinViewModel(
    private val noteRepository: NoteRepository,
    pageRepository: PageRepository,
    retryHttpRepository: RetryHttpRepository,
    path: String
) : ViewModel() {

    /**
     * Repository LiveData; its value is null until the first load.
     */
    val dustbinNoteList = noteRepository.getDustbinNoteList()

    fun restoreNote (note: Note, androidId: String, userId: String) {
        /*本机恢复*/
        if (Log.isLoggable(javaClass.simpleName, Log.DEBUG)) {
            Log.d(javaClass.simpleName, "restore note")
        }
        viewModelScope.launch {
            noteRepository.restoreNote(note)
        }
    }

    fun deleteNote (noteId: String, androidId: String, userId: String) {
        /*本机删除*/
        if (Log.isLoggable(javaClass.simpleName, Log.DEBUG)) {
            Log.d(javaClass.simpleName, "delete note $noteId")
        }
        viewModelScope.launch {
            noteRepository.deleteNoteById(noteId)
        }
    }

    fun deleteAllNote (androidId: String, userId: String) {
        /*本机删除*/
        viewModelScope.launch {
            // Takes a snapshot of the current list. Before it has loaded, the !! below throws.
            val Lnote = dustbinNoteList.value
            var mnoteList = ArrayList<AddNoteBody>()
            Log.d("delete_all_note",Lnote.toString())
            for( i in Lnote!!){
                // Only notes of the stored userId are removed. Without preferences, nothing is
                // deleted.
                if (JNotesApplication.preferences != null
                    && i.userid == JNotesApplication.preferences!!.getString("userId","")){
                    var note = AddNoteBody()
                    note.noteId = i.noteId
                    mnoteList.add(note)
                    //删除该note的录音文件
                    val mp3 = StorageUtils.getAudioDir() + i.noteId + ".mp3"
                    val file = File(mp3)
                    if (file.exists()) {
                        file.delete()
                    }
                    noteRepository.deleteNoteById(i.noteId)
                }
            }
            Log.d("delete_all_note",mnoteList.toString())
        }
    }
}
