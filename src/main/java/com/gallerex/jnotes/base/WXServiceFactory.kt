/*
 * Turns the Retrofit found in the Koin scope into a WXService implementation, sharing its base URL
 * and converter.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.myretrofit.WXService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val WXServiceFactory : (
    (Scope, DefinitionParameters) -> WXService
) = {
    scope: Scope,
    _: DefinitionParameters ->
    with(scope.get<Retrofit>()) {
        // Retrofit.create builds the implementation from WXService's annotations.
        create(WXService::class.java)
    }
}
