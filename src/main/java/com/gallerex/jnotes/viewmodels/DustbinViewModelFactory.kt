/*
 * Supplies a ViewModelProvider factory that builds a DustbinViewModel from four repositories and a
 * storage path held in its constructor.
 */
package com.gallerex.jnotes.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository

/**
 * [ViewModelProvider.Factory]提供了一个[ViewModelProvider]默认实现。
 *
 * [create]方法提供了一种手段，可以手动创建新的[ViewModel]。
 *
 */
class DustbinViewModelFactory(
    private val repository: NoteRepository,
    private val pageRepository: PageRepository,
    private val strokeRepository: StrokeRepository,
    private val retryHttpRepository: RetryHttpRepository,
    private val path: String,
) : ViewModelProvider.NewInstanceFactory() {

    // 手动构造ViewModel
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a DustbinViewModel is always returned, so requesting any other
        // type ends in a ClassCastException where the unchecked result is used.
        return DustbinViewModel(repository, pageRepository, strokeRepository, retryHttpRepository, path) as T
    }
}
