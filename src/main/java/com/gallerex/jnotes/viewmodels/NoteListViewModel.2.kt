package com.gallerex.jnotes.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.LoadingDialog
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteListViewModel(
    private val noteRepository: NoteRepository,
    private val pageRepository: PageRepository,
    private val strokeRepository: StrokeRepository,
    retryHttpRepository: RetryHttpRepository,
    private val path: String): ViewModel() {

    /**
     * The list is fetched once at construction, and pages exposes this same LiveData instance.
     */
    private val noteList: LiveData<List<Note>> = noteRepository.getNoteList()

    private val lock = Any()

    interface AddNoteCallBack {
        fun onNoteAdded(noteId: String)
    }

    val pages get() = noteList

    fun findNote(
        androidId: String,
        userId: String,
        md5Sp: SharedPreferences,
        context: Context,
        firstSp: SharedPreferences
    ) {
        // Work launched here is cancelled when the view model is cleared.
        viewModelScope.launch {
            findNoteTask(userId, androidId, md5Sp, context)
        }
    }

    private suspend fun findNoteTask(
        userId: String,
        androidId: String,
        md5Sp: SharedPreferences,
        context: Context
    ){

    }

    fun addPdfNote(
        name: String,
        noteIdSp: SharedPreferences,
        userId: String,
        pdfPath: String,
        addNoteCallBack: AddNoteCallBack
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val noteId = noteRepository.generateNoteUUID()

                // report the new note id on the main thread
                withContext(Dispatchers.Main) {
                    addNoteCallBack.onNoteAdded(noteId)
                }
            }
        }
    }

    fun addNote(
        name: String,
        type: Note.Type,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String,
        addNoteCallBack: AddNoteCallBack
    ) {
        if (isDebug())
            Log.d(TAG, "addNote note $name")

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val noteId = noteRepository.generateNoteUUID()

                // commit() writes synchronously, which is acceptable here because this block runs
                // on the IO dispatcher. The id is stored before any page or note row exists.
                noteIdSp.edit().putBoolean(noteId, true).commit()

                // Page ids follow "<noteId>-<index>", so the first page is "<noteId>-0" at index
                // 0.
                val firstPageId = pageRepository.createPage(
                    null, noteId, "$noteId-0", 0
                )

                // Only NORMAL notes get a second page at index 1. Other types get an empty string
                // instead.
                val page2Id = if (type ==  Note.Type.NORMAL) {
                    pageRepository.createPage(
                        null, noteId, "$noteId-1", 1
                    )
                } else ""

                // The note is created after its pages so that it can reference firstPageId.
                noteRepository.createNote(noteId, name, firstPageId, type, userId, backgroundUrl)

                // The callback is switched to Main because callers receive it outside the IO
                // block.
                withContext(Dispatchers.Main) {
                    addNoteCallBack.onNoteAdded(noteId)
                }
            }
        }

    }

    fun renameNote(name: String, note: Note, androidId: String, userId: String) {
        if (isDebug())
            Log.d(TAG, "rename note $name")

        viewModelScope.launch {
            renameNoteTask(name, note, userId, androidId)
        }
    }

    fun onPageSelected(position: Int) {
        // nothing to do.
    }

    private suspend fun renameNoteTask(
        name: String,
        note: Note,
        userId: String,
        androidId: String
    ) {
        // The lock serializes name updates started from this view model. Kotlin rejects suspension
        // points inside a synchronized block, so only blocking calls may go here.
        synchronized(lock){
            // db rename
            noteRepository.updateName(name, note.mId)
        }
    }

    fun intoTrashNote(note: Note, androidId: String, userId: String) {
        if (isDebug()) {
            Log.d(TAG, "intoTrash note")
        }
        viewModelScope.launch {
            noteRepository.intoTrashNote(note)
        }
    }


    fun copyNote(
        context: Context,
        note: Note,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String
    ) {
        if (isDebug())
            Log.d(TAG, "copy note")

        // The dialog is shown on the calling thread before the coroutine starts. copyNoteTask
        // dismisses it once the copy finishes.
        val dialog = LoadingDialog(context)
        dialog.show()
        viewModelScope.launch {
            copyNoteTask(note, androidId, userId, backgroundUrl, noteIdSp, dialog)
        }
    }

    fun copyPdfNote(
        context: Context,
        note: Note,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String
    ) {
        if (isDebug())
            Log.d(TAG, "copy note")

        val dialog = LoadingDialog(context)
        dialog.show()
        viewModelScope.launch {
            copyPdfNoteTask(note, androidId, userId, backgroundUrl, noteIdSp, dialog)
        }
    }

    private suspend fun copyPdfNoteTask(
        note: Note,
        androidId: String,
        userId: String,
        backgroundUrl: String,
        noteIdSp: SharedPreferences,
        dialog: LoadingDialog
    ) {

    }

    private suspend fun copyNoteTask(
        note: Note,
        androidId: String,
        userId: String,
        backgroundUrl: String,
        noteIdSp: SharedPreferences,
        dialog: LoadingDialog
    ) {
        withContext(Dispatchers.IO) {


        }

        // withContext has returned by this point, so dismiss runs back on viewModelScope's main
        // dispatcher.
        dialog.dismiss()
    }
}
