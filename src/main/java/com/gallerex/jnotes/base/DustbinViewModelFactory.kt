package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.viewmodels.DustbinViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The !! throws when no external files directory is available.
 */
val DustbinViewModelFactory : (
    (Scope, DefinitionParameters) -> DustbinViewModel
) = {
    scope,
    parametersHolder: DefinitionParameters ->
        DustbinViewModel(
            scope.get<NoteRepository>(),
            scope.get<PageRepository>(),
            scope.get<StrokeRepository>(),
            scope.get<RetryHttpRepository>(),
            scope.androidContext().getExternalFilesDir(null)!!.absolutePath
        )
}
