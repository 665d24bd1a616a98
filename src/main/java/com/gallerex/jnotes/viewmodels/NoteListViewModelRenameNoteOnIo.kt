/*
 * Renames the note to the given title through the repository, running on the IO dispatcher so
 * main-thread callers do not block.
 */
package com.gallerex.jnotes.viewmodels

import com.gallerex.jnotes.data.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteListViewModel.renameNoteOnIo(title: String, note: Note, userId: String, androidId: String){
    withContext(Dispatchers.IO) {
        noteRepository.renameNote(title, note)
    }
}
