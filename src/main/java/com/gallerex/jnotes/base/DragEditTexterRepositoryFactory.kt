package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.DragEditTexterRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DragEditTexterRepositoryFactory: (
    (Scope, DefinitionParameters) -> DragEditTexterRepository
) = {
    scope, _ ->
    with(scope.get<AppDatabase>()) {
        // An AppDatabase definition must be registered; dragEditTexterDao is called on it and
        // passed to the repository.
        DragEditTexterRepository.getInstance(dragEditTexterDao())
    }
}
