/*
 * Writes the given bitmap as the thumbnail file of the note's page at index, named by that page's
 * id, off the main thread.
 */
package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.undoThumbnailTask(index: Int, tn: Bitmap) = withContext<Unit>(Dispatchers.IO) {
    val page = pageRepository.getPageByIndexSync(noteId, index)
    val thumbnailFileName = "$path/${page.pageId}-tn.png"
    savePageThumbnail(tn, thumbnailFileName)
    // Recycled here, so callers must not reuse tn afterwards.
    tn.recycle()
}
