/*
 * Wraps the AppDatabase's page DAO in a PageRepository; the parameters are unused, but an
 * AppDatabase definition must exist.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.PageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PageRepositoryFactory : (
    (Scope, DefinitionParameters) -> PageRepository
) = {
    scope,
    parametersHolder: DefinitionParameters ->
        with(scope.get<AppDatabase>()) {
            // pageDao is called on the database received through with.
            PageRepository.getInstance(pageDao())
        }
}
