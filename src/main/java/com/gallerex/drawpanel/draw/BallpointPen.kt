/*
 * Turns touch events into a smoothed stroke path. DOWN starts a fresh path, and each MOVE adds a
 * quadratic curve that bends at the previous point and ends halfway to the new one. UP closes the
 * stroke with a straight segment to the lift point.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Color
import android.graphics.Path
import android.view.MotionEvent

open class BallpointPen(color: Int = Color.RED, width: Float = 2f) : Pen(color, width, 1f, 1f) {

    override val type: Int get() = BALLPOINT_PEN

    override var path = Path()

    var mPreX = 0f
    var mPreY = 0f

    override fun addPoint(x: Float, y: Float, pressure: Float, action: Int): Path {
        super.addPoint(x, y, pressure, action)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                path = Path()
                path.moveTo(x, y)
                mPreX = x
                mPreY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a previous point of (0,0) and a new point of (10,4) give a control
                // point of (0,0) and an end point of (5,2).
                path.quadTo(mPreX, mPreY, (mPreX + x) / 2, (mPreY + y) / 2)
                mPreX = x
                mPreY = y
            }
            MotionEvent.ACTION_UP -> {
                path.lineTo(x, y)
            }
        }
        return path
    }

}
