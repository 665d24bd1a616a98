/*
 * Writes a page thumbnail to a file as PNG, off the main thread.
 */
package com.gallerex.jnotes.utilities

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

object ThumbnailUtils {

    suspend fun savePageThumbnail(bitmap: Bitmap?, filePath: String) {
        if (DEBUG) {
            Log.d(TAG, "savePageThumbnail ${filePath}")
        }
        withContext(Dispatchers.IO) {
            // The file is opened first, so a null bitmap still leaves an empty file; use closes it
            // even if compress fails.
            FileOutputStream(filePath).use { fOut ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 90, fOut)
            }
        }
    }

}
