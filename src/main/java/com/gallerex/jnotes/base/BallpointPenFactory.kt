/*
 * Creates a BallpointPen with red as its color and 2F as its second argument, ignoring scope and
 * parameters.
 */
package com.gallerex.jnotes.base

import android.graphics.Color
import com.gallerex.drawpanel.draw.BallpointPen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BallpointPenFactory : (
    (Scope, DefinitionParameters) -> BallpointPen
) = {
    scope,
    _: DefinitionParameters ->
    BallpointPen(Color.RED, 2F)
}
