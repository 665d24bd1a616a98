/*
 * Builds an ActivityNoteListViewModel for Koin from seven objects resolved out of the scope: the
 * note, page, stroke and retry repositories, both Retrofit services and the IDiffDevOAuth
 * instance.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.myretrofit.JNotesService
import com.gallerex.jnotes.myretrofit.WXService
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read, so every one of the seven types must be resolvable in
 * the scope or scope.get throws.
 */
val ActivityNoteListViewModelFactory : (
    (Scope, DefinitionParameters) -> ActivityNoteListViewModel
) = {
    scope,
    parametersHolder: DefinitionParameters ->
        ActivityNoteListViewModel(
            scope.get<NoteRepository>(),
            scope.get<PageRepository>(),
            scope.get<StrokeRepository>(),
            scope.get<RetryHttpRepository>(),
            scope.get<JNotesService>(),
            scope.get<WXService>(),
            scope.get<IDiffDevOAuth>()
        )
}
