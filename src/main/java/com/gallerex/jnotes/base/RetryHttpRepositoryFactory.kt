/*
 * Wraps the AppDatabase's retryHttp DAO in a RetryHttpRepository, ignoring parameters; an
 * AppDatabase definition must be registered.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import com.gallerex.jnotes.data.RetryHttpRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RetryHttpRepositoryFactory : (
    (Scope, DefinitionParameters) -> RetryHttpRepository
) = {
    scope,
    parametersHolder: DefinitionParameters ->
        with(scope.get<AppDatabase>()){
            // retryHttpDao is called on the database received through with.
            RetryHttpRepository.getInstance(retryHttpDao())
        }
}
