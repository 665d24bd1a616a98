/*
 * Exports pages start through end as a PDF to getOutputStream(), running on the IO dispatcher.
 */
package com.gallerex.jnotes.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteDetailViewModel.exportPdfDocument(start: Int, end: Int) {
    return withContext(Dispatchers.IO) {
        exportPdfPages(start, end, getOutputStream())
    }
}
