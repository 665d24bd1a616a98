/*
 * Writes a bitmap as PNG to the named file on the IO dispatcher.
 */
package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

internal suspend fun writeThumbnailPng(fileName: String, tn: Bitmap?) = withContext(Dispatchers.IO) {
    // The file is created or truncated even when tn is null, leaving it empty.
    FileOutputStream(fileName).use { out -> tn?.compress(Bitmap.CompressFormat.PNG, 90, out) }
}
