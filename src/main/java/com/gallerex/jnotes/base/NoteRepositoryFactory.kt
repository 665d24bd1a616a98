/*
 * Wraps the AppDatabase's note DAO in a NoteRepository, so an AppDatabase definition must be
 * registered.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.NoteRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val NoteRepositoryFactory : (
    (Scope, DefinitionParameters) -> NoteRepository
) = {
    scope,
    _: DefinitionParameters ->
        with(scope.get<AppDatabase>()) {
            // noteDao is called on the AppDatabase brought into scope by with.
            NoteRepository.getInstance(noteDao())
        }
}
