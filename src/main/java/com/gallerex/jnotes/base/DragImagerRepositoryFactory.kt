package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.DragImagerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DragImagerRepositoryFactory : (
    (Scope, DefinitionParameters) -> DragImagerRepository
) = {
    scope,
    _ ->
    with(scope.get<AppDatabase>()) {
        // An AppDatabase definition must be registered; dragImagerDao is called on it and passed
        // to the repository.
        DragImagerRepository.getInstance(dragImagerDao())
    }
}
