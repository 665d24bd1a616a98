package com.gallerex.drawpanel.draw

import android.graphics.Color

/**
 * The default writing pen: draws like the ballpoint pen and records its strokes as INK_PEN.
 */
class InkPen(color: Int = Color.RED, width: Float = 2f) : BallpointPen(color, width) {

    override val type: Int get() = INK_PEN

}
