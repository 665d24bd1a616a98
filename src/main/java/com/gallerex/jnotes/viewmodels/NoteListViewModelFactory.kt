/*
 * Builds a NoteListViewModel from the note, page, stroke and retry HTTP repositories and a path,
 * for the lifecycle ViewModelProvider to call when it needs a new instance.
 */
package com.gallerex.jnotes.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository

class NoteListViewModelFactory(
    private val repository: NoteRepository,
    private val pageRepository: PageRepository,
    private val strokeRepository: StrokeRepository,
    private val retryHttpRepository: RetryHttpRepository,
    private val path: String
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read, so the unchecked cast hands back a NoteListViewModel whatever
        // class T was requested.
        return NoteListViewModel(repository, pageRepository, strokeRepository, retryHttpRepository, path) as T
    }
}
