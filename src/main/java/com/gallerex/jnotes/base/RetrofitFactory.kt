/*
 * Configures the Retrofit instance that both service factories resolve from the scope.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.myretrofit.RetrofitServiceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each call builds a new Retrofit with RetrofitServiceManager.WX_REQUEST_PATH as base URL and Gson
 * for bodies; Retrofit rejects a base URL not ending in a slash.
 */
val RetrofitFactory : (
    (Scope, DefinitionParameters) -> Retrofit
) = {
    scope: Scope,
    parametersHolder: DefinitionParameters ->
        Retrofit.Builder()
            .baseUrl(RetrofitServiceManager.WX_REQUEST_PATH)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
