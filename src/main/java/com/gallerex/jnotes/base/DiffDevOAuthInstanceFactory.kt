/*
 * Hands Koin whatever DiffDevOAuthFactory.getDiffDevOAuth returns; neither scope nor parameters
 * are read, so it needs no other definitions.
 */
package com.gallerex.jnotes.base

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DiffDevOAuthInstanceFactory : (
    (Scope, DefinitionParameters) -> IDiffDevOAuth
) = {
    scope: Scope,
    parametersHolder: DefinitionParameters ->
        DiffDevOAuthFactory.getDiffDevOAuth()
}
