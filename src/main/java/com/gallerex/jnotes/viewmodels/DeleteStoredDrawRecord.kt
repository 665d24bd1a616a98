/*
 * Deletes one stored stroke by first resolving this note's page id for the given page index.
 */
package com.gallerex.jnotes.viewmodels

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.data.Page

suspend fun deleteStoredDrawRecord(viewModel: NoteDetailViewModel, index: Int, record: DrawRecord) {
    val page: Page = viewModel.pageRepository.getPageByIndexSync(viewModel.noteId, index)
    viewModel.strokeRepository.deleteDrawRecord(page.pageId, record)
}
