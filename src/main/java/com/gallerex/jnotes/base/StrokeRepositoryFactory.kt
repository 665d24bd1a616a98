/*
 * Wraps the AppDatabase's stroke DAO in a StrokeRepository; parameters are ignored, but an
 * AppDatabase definition must exist.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.StrokeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val StrokeRepositoryFactory : (
    (Scope, DefinitionParameters) -> StrokeRepository
) = {
    scope,
    parametersHolder: DefinitionParameters ->
        with(scope.get<AppDatabase>()) {
            // strokeDao is called on the database received through with.
            StrokeRepository.getInstance(strokeDao())
        }
}
