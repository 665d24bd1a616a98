/*
 * Creates an InkPen with red as its color and 2F as its second argument, ignoring parameters.
 */
package com.gallerex.jnotes.base

import android.graphics.Color
import com.gallerex.drawpanel.draw.InkPen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val InkPenFactory : (
    (Scope, DefinitionParameters) -> InkPen
) = {
    scope,
    _: DefinitionParameters ->
    InkPen(Color.RED, 2F)
}
