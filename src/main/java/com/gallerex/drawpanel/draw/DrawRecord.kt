/*
 * Holds one stroke's type, colour and width, with its pressure points in the order they were
 * added; it is serialisable under a fixed serialVersionUID.
 */
package com.gallerex.drawpanel.draw

import java.io.Serializable

class DrawRecord(val type: Int, val color: Int, val width: Float): Serializable {
    companion object {
        const val serialVersionUID = -7112038578804326223L
    }
    val points = ArrayList<PressurePoint>()

    fun addPoint(point: PressurePoint): Boolean {
        return points.add(point)
    }

}
