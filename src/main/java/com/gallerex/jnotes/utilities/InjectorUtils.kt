/*
 * Wires view-model factories to their dependencies: each provide method gets repositories through
 * their getInstance methods, passing in DAOs from AppDatabase.getInstance. Where a factory needs
 * it, the method also adds the absolute path of the app's external files directory, then passes
 * everything to the factory constructor. The database is always requested with the application
 * context rather than the caller's context.
 */
package com.gallerex.jnotes.utilities

import android.content.Context
import android.graphics.Color
import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModelFactory
import com.gallerex.jnotes.viewmodels.DustbinViewModelFactory
import com.gallerex.jnotes.viewmodels.NoteDetailViewModelFactory
import com.gallerex.jnotes.viewmodels.NoteListViewModelFactory

object InjectorUtils {
    /**
     * A public, mutable list of three colours, parsed once when the object is first used; any
     * caller may change its contents.
     */
    var colorList: ArrayList<Int> = arrayListOf(
        Color.parseColor("#3E3A39"),
        Color.parseColor("#364c7e"),
        Color.parseColor("#ea1b31"),
    )
    private fun getNoteRepository(context: Context): NoteRepository {
        return NoteRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).noteDao()
        )
    }

    private fun getPageRepository(context: Context): PageRepository {
        return PageRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).pageDao()
        )
    }

    private fun getStrokeRepository(context: Context): StrokeRepository {
        return StrokeRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).strokeDao()
        )
    }

    /**
     * 对于viewModel参数构造里有实参时使用ViewModelFactory方式来实例化,viewModelFactory内是对构
     * 造实参的初始化操作
     */
    fun provideNoteListViewModelFactory(context: Context): NoteListViewModelFactory {
        val repository = getNoteRepository(context)
        val pageRepository = getPageRepository(context)
        // getExternalFilesDir(null) returns null when shared storage is unavailable, and the !!
        // then throws NullPointerException, so building the factory fails in that case.
        val path = context.getExternalFilesDir(null)!!.absolutePath
        return NoteListViewModelFactory(repository, pageRepository, path)
    }

    fun provideNoteDetailViewModelFactory(
        context: Context,
        noteId: String,
    ): NoteDetailViewModelFactory {
        // The detail factory additionally receives the stroke repository and the given noteId
        // alongside the shared note and page repositories.
        val noteRepository = getNoteRepository(context)
        val pageRepository = getPageRepository(context)
        val strokeRepository = getStrokeRepository(context)
        val path = context.getExternalFilesDir(null)!!.absolutePath
        return NoteDetailViewModelFactory(noteRepository, pageRepository, strokeRepository, noteId, path)
    }

    fun provideDustbinViewModelFactory(context: Context): DustbinViewModelFactory {
        val noteRepository = getNoteRepository(context)
        val pageRepository = getPageRepository(context)
        val path = context.getExternalFilesDir(null)!!.absolutePath
        return DustbinViewModelFactory(noteRepository, pageRepository, path)
    }

    /**
     * 对于viewModel参数构造里没有有参构造 可不使用ViewModelFactory方式来实例化
     */
    fun activityNoteListViewModelFactory(): ActivityNoteListViewModelFactory {
        // It takes no dependencies, so a new factory is simply constructed on each call.
        return ActivityNoteListViewModelFactory()
    }
}
