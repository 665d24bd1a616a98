/*
 * Builds a NoteListViewModel from the note, page, stroke and retry repositories in the Koin scope
 * plus the absolute path of the app's external files directory.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are unused; getExternalFilesDir(null) returns null when shared storage is
 * unavailable, and the !! then throws while Koin resolves this definition.
 */
val NoteListViewModelFactory : (
    (Scope, DefinitionParameters) -> NoteListViewModel
) = {
    scope,
    parametersHolder: DefinitionParameters ->
    NoteListViewModel(
        scope.get<NoteRepository>(),
        scope.get<PageRepository>(),
        scope.get<StrokeRepository>(),
        scope.get<RetryHttpRepository>(),
        scope.androidContext().getExternalFilesDir(null)!!.absolutePath
    )
}
