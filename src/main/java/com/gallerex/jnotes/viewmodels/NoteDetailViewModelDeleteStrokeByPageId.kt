package com.gallerex.jnotes.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.deleteStrokeByPageId() {
    // Throws if the current page index or pages list is unset.
    with(pageIndex.value!!){
        val pageId = pages.value!![this].pageId
        recordsDict[this]!!.value?.apply {
            // Pages without strokes are skipped, leaving storage, timestamp and thumbnail
            // untouched.
            if (!isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    deleteStrokeForPage(this@with, this@apply, pageId)
                }
            }
        }
    }
}
