/*
 * Supplies the AppDatabase by passing the scope's Android context to AppDatabase.getInstance;
 * definition parameters are ignored.
 */
package com.gallerex.jnotes.base

import com.gallerex.jnotes.data.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AppDatabaseFactory : (
    (Scope, DefinitionParameters) -> AppDatabase
) = {
    scope,
    _: DefinitionParameters ->
    AppDatabase.getInstance(scope.androidContext())
}
