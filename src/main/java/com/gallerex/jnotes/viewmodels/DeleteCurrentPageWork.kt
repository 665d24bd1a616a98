/*
 * Removes one page from a note. It clears the page's in-memory strokes and deletes its stored
 * strokes, thumbnail and page row. It then shifts every later page's in-memory entries and stored
 * index down one slot, and drops the last slot.
 */
package com.gallerex.jnotes.viewmodels

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.Page
import java.util.Calendar

suspend fun deleteCurrentPageWork(viewModel: NoteDetailViewModel, recordsList: ArrayList<DrawRecord>, page: Page, index: Int, note: Note, nextPage: Page?) {
    recordsList.clear()
    viewModel.strokeRepository.deleteStrokeByPageId(page.pageId)
    viewModel.deletePageThumbnail(viewModel.path + "/" + page.pageId + "-tn.png")
    viewModel.deletePageByPageId(page)
    // If the first page is deleted, the note's first-page id moves to the following page.
    if (index == 0) {
        note.firstPageID = (nextPage!!.pageId)
        viewModel.noteRepository.updateNote(note)
    }
    viewModel.noteRepository.updateLastModifyTimestamp(viewModel.noteId, Calendar.getInstance())
    // pages still contains the deleted page here, so size - 2 is the last slot to receive a
    // shifted page. For example, with 5 pages and index 1, slots 1..3 take pages 2..4.
    val lastIndex = viewModel.pages.value!!.size - 2
    // Shift every page after the deleted one down by one slot
    for (i in 0..lastIndex) {
        if (i >= index) {
            val currentPage = viewModel.pages.value!![i + 1]
            // The size guards skip any slot whose successor is absent from pageDict or
            // recordsDict.
            if (i <= viewModel.pageDict.size - 2) {
                val livePage = viewModel.pageDict[i + 1]!!
                livePage.value!!.index -= 1
                viewModel.pageDict[i] = viewModel.pageDict[i + 1]!!
            }
            if (i <= viewModel.recordsDict.size - 2) {
                // The contents are copied, so the LiveData object held at slot i stays the same.
                viewModel.recordsDict.get(i)?.value!!.clear()
                viewModel.recordsDict.get(i)?.value!!.addAll(viewModel.recordsDict.get(i + 1)?.value!!)
            }
            if (viewModel.undoListDict[i] != null && viewModel.undoListDict[i + 1] != null) {
                viewModel.undoListDict[i]?.clear()
            }
            // Strokes refer to their page by id, so they follow it to the new slot.
            viewModel.pageRepository.updatePageById(i, currentPage.pageId)
        }
    }
    // Keys are treated as 0..size-1, so the highest key, now a duplicate of its predecessor, is
    // removed.
    viewModel.pageDict.remove(viewModel.pageDict.size - 1)
    viewModel.recordsDict.remove(viewModel.recordsDict.size - 1)
}
