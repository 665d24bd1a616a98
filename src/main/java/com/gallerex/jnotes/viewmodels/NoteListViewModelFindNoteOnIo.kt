/*
 * Logs, on the IO dispatcher, how many notes the repository holds for the account and which branch
 * ran. Nothing is returned or stored, so callers see only log output.
 */
package com.gallerex.jnotes.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteListViewModel.findNoteOnIo(accountId: String, androidId: String, preferences: SharedPreferences, context: Context) {
    withContext(Dispatchers.IO) {
        Log.d("xmc", "findNote" + noteRepository.getAllUserNoteListM(accountId).size)
        // The list is fetched again here rather than reused from the log line, so it is queried
        // twice.
        if (noteRepository.getAllUserNoteListM(accountId).isEmpty()) {
            Log.d("xmc", "为空")
            // Switches to the main thread without doing any work there
            withContext(Dispatchers.Main) {
            }
        } else {
            Log.d("xmc", "不为空")
        }
    }
}
