/*
 * Creates a MarkPen with red as its color and 2F as its second argument, ignoring parameters.
 */
package com.gallerex.jnotes.base

import android.graphics.Color
import com.gallerex.drawpanel.draw.MarkPen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MarkPenFactory : (
    (Scope, DefinitionParameters) -> MarkPen
) = {
    scope,
    _: DefinitionParameters ->
    MarkPen(Color.RED, 2F)
}
