/*
 * Builds a NoteDetailViewModel for one note from the note, page and stroke repositories in the
 * Koin scope plus the external files directory path.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The first definition parameter is destructured as a String note id, so callers must pass it; the
 * !! throws if no external files directory exists.
 */
val NoteDetailViewModelFactory : (
    (Scope, DefinitionParameters) -> NoteDetailViewModel
) = {
    scope,
    (noteId: String) ->
        NoteDetailViewModel(
            scope.get<NoteRepository>(),
            scope.get<PageRepository>(),
            scope.get<StrokeRepository>(),
            noteId,
            scope.androidContext().getExternalFilesDir(null)!!.absolutePath
        )
}
