/*
 * Saves a newly drawn stroke for a page, updates the note's modification time, then sends the page
 * and stroke to tnChannel.
 */
package com.gallerex.jnotes.viewmodels

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.data.Page
import java.util.Calendar

suspend fun storeDrawRecord(
    viewModel: NoteDetailViewModel, page: Page, recordList: ArrayList<DrawRecord>, index: Int, record: DrawRecord, refresh: Boolean
) {
    // The stored position is recordList.size - 1, so the record must already be appended to
    // recordList.
    viewModel.strokeRepository.insertDrawRecord(page.pageId, recordList.size - 1, record)
    viewModel.noteRepository.updateLastModifyTimestamp(viewModel.noteId, Calendar.getInstance())
    // send suspends until the channel accepts the pair.
    viewModel.tnChannel.send(page to record)
}
