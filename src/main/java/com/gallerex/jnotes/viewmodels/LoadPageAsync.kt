package com.gallerex.jnotes.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.loadPageAsync(
    index: Int, callback: NoteDetailViewModel.LoadPageCallback?
) {
    withContext(Dispatchers.IO) {
        val page = pageRepository.getPageByIndexSync(noteId, index)
        val list = strokeRepository.getStrokesByPageId(page.pageId)
        val pathList = list.map { it.record }

        // Holds the stroke count as loaded from storage, keyed by page id.
        undoStartPos[page.pageId] = pathList.size
        // The LiveData and the callback are updated on the main thread. recordsDict must already
        // hold an entry for index, or the !! throws.
        withContext(Dispatchers.Main) {
            recordsDict[index]!!.value = ArrayList(pathList)
            if (callback != null) {
                callback.onPageLoaded(ArrayList(pathList))
            }
        }
    }
}
