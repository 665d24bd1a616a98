package com.gallerex.jnotes.viewmodels

import android.content.SharedPreferences
import app.dialog.LoadingDialog
import com.gallerex.jnotes.data.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the PDF note copy on the IO dispatcher, so callers can invoke it from the main
 * thread.
 */
suspend fun NoteListViewModel.copyPdfNoteOnIo(note: Note, accountId: String, userId: String, backgroundUrl: String, preferences: SharedPreferences, dialog: LoadingDialog) {
    withContext(Dispatchers.IO) {
        CopyPdfNoteCoroutine(this@copyPdfNoteOnIo, note, accountId, userId, backgroundUrl, preferences).run()
    }
}
