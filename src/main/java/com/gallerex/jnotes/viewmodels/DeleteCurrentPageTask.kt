package com.gallerex.jnotes.viewmodels

import com.gallerex.drawpanel.draw.DrawRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    Deletes the current page
    Runs deleteCurrentPageWork on the IO dispatcher once the page's record list exists
 */
suspend fun deleteCurrentPageTask(viewModel: NoteDetailViewModel) {
    val index = viewModel.pageIndex.value!!
    val page = viewModel.pages.value!![index]
    val nextPage = viewModel.pages.value!!.getOrNull(index + 1)
    val recordsList: ArrayList<DrawRecord>? = viewModel.recordsDict[index]!!.value
    val note = viewModel.note.value!!
    // A page whose record list was never created is left untouched.
    if (recordsList == null) return
    // Database and file work runs on the IO dispatcher.
    withContext(Dispatchers.IO) {
        deleteCurrentPageWork(viewModel, recordsList, page, index, note, nextPage)
    }
}
