/*
 * Serializable stylus sample holding position, pressure p and the MotionEvent action code.
 */
package com.gallerex.drawpanel.draw

import java.io.Serializable

class PressurePoint(val x: Float, val y: Float, val p: Float, val action: Int): Serializable {
    companion object {
        private const val serialVersionUID = -4121939333672989919L
    }
}
