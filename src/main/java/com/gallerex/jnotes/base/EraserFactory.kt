/*
 * Creates an Eraser with the argument 2F, ignoring scope and parameters.
 */
package com.gallerex.jnotes.base

import com.gallerex.drawpanel.draw.Eraser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val EraserFactory : (
    (Scope, DefinitionParameters) -> Eraser
) = {
    scope,
    _: DefinitionParameters ->
    Eraser(2F)
}
