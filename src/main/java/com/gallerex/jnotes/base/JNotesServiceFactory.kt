/*
 * Turns the Retrofit found in the Koin scope into a JNotesService implementation, so a Retrofit
 * definition must be registered.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.myretrofit.JNotesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val JNotesServiceFactory : (
    (Scope, DefinitionParameters) -> JNotesService
) = {
    scope: Scope,
    _: DefinitionParameters ->
    with(scope.get<Retrofit>()) {
        // Retrofit.create builds the implementation from the interface's annotations.
        create(JNotesService::class.java)
    }
}
