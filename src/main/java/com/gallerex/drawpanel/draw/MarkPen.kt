/*
 * Highlighter pen that draws a translucent stroke made of midpoint-smoothed quadratic curves. The
 * base Pen.addPoint records each sample first, and then this class extends the path. Each
 * ACTION_DOWN replaces the path with a new one.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Color
import android.graphics.Path
import android.view.MotionEvent

class MarkPen(penColor: Int = Color.RED, penWidth: Float = 2f) : Pen(penColor, penWidth, 5f) {

    override var path: Path = Path()
    var mPreX = 0f
    var mPreY = 0f
    override val type: Int get() = Pen.MARKPEN

    init {
        var r = Color.red(penColor)
        var g = Color.green(penColor)
        var b = Color.blue(penColor)

        // Alpha 80 of 255 keeps the mark see-through. The color setter below applies the same
        // alpha to any later color.
        paint.color = Color.argb(80, r, g, b)
    }

    override var color: Int = penColor
        set(value) {
            paint.color = Color.argb(80, Color.red(value), Color.green(value), Color.blue(value))
            field = value
        }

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
                // The previous sample becomes the control point and the midpoint to the new sample
                // becomes the end, which rounds off corners: prev (0,0) and new (10,4) give
                // control (0,0) and end (5,2).
                path.quadTo(mPreX, mPreY, (x + mPreX) / 2, (y + mPreY) / 2)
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
