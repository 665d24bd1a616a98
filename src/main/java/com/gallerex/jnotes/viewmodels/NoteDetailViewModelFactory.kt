/*
 * Builds a NoteDetailViewModel from three repositories plus a note id and path, for the lifecycle
 * ViewModelProvider to call when it needs a new instance.
 */
package com.gallerex.jnotes.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository

class NoteDetailViewModelFactory(
    private val noteRepository: NoteRepository,
    private val pageRepository: PageRepository,
    private val strokeRepository: StrokeRepository,
    private val noteId: String,
    private val path: String
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; the unchecked cast hands back a NoteDetailViewModel whatever
        // class T was requested.
        return NoteDetailViewModel(noteRepository, pageRepository, strokeRepository, noteId, path) as T
    }
}
