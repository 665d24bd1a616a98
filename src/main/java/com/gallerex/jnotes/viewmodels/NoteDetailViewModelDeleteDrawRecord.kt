package com.gallerex.jnotes.viewmodels

import com.gallerex.drawpanel.draw.DrawRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.deleteDrawRecord(index: Int, record: DrawRecord) {
    withContext(Dispatchers.IO) {
        // Runs the deletion on the IO dispatcher so the caller's thread is not blocked.
        deleteDrawRecordOnIo(index, record)
    }
}
