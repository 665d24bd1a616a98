/*
 * Runs AddPdfNoteWorker on the IO dispatcher and passes every constructor value through unchanged.
 * The caller suspends until the whole import has finished, including the worker's own switch to
 * Main for the callback, and the blocking file and render work stays off the main thread.
 */
package com.gallerex.jnotes.viewmodels

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddPdfNoteCoroutine(
    private val viewModel: NoteListViewModel,
    private val path: String,
    private val preferences: SharedPreferences,
    private val fallbackTitle: String,
    private val userId: String,
    private val callback: NoteListViewModel.AddNoteCallBack,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            AddPdfNoteWorker(
                viewModel = viewModel,
                path = path,
                preferences = preferences,
                fallbackTitle = fallbackTitle,
                userId = userId,
                callback = callback,
            ).run()
        }
    }
}
