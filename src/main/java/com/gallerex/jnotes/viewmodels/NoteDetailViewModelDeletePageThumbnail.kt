/*
 * Removes a page thumbnail file from disk off the main thread.
 */
package com.gallerex.jnotes.viewmodels

import android.util.Log
import com.gallerex.jnotes.utilities.TAG
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.deletePageThumbnail(fileName: String) {
    withContext(Dispatchers.IO) {
        val file = File(fileName)
        // Directories and missing paths are skipped silently, so nothing is logged for them.
        if (file.isFile && file.exists()) {
            val result = file.delete()
            // Tagged with the coroutine scope, not the view model
            Log.d(this.TAG, "deletePageThumbnail=$result")
        }
    }
}
