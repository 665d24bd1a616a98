/*
 * Erases rather than draws. Its main paint uses CLEAR, so the path wipes pixels. Once a background
 * bitmap is set, paintL1 paints that background through a repeating shader. The path is built the
 * same way as in BallpointPen, and each addPoint also moves the tip, a ringed circle bitmap whose
 * diameter is width times scale, which draw stamps at the touch position. Setting width or scale
 * updates the stroke widths of both paints, and setting width also rebuilds the tip while scale is
 * nonzero.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.Log
import android.view.MotionEvent
import com.gallerex.drawpanel.utils.DEBUG
import com.gallerex.drawpanel.utils.TAG
import com.gallerex.drawpanel.utils.scaleX
import com.gallerex.drawpanel.utils.scaleY

class Eraser(width: Float = 2f): Pen(Color.WHITE, width, 1f) {

    override val type: Int get() = ERASER

    // Starts from the constructor width: this initialiser runs after Pen's init has set it.
    override var width: Float = width
        set(value) {
            field = value
            // Stroke width is widthRatio × width × scale; for example, a widthRatio of 1, a width
            // of 10 and a scale of 2 give 20.
            paint.strokeWidth = widthRatio * value * scale
            paintL1?.apply {
                strokeWidth = widthRatio * value * scale
            }
            // If this setter runs while Pen is being constructed, scale still reads 0 and paintL1
            // still reads null. This guard, and the ?. above, keep it from building a zero-sized
            // tip or touching paintL1.
            if(scale != 0f)
                tip = createTip()
        }

    override var path: Path = Path()

    // Made in init, once scale (declared below) holds its value.
    override var tip: PenTip = PenTip()

    override var scale: Float = 1f
        set(value) {
            field = value
            paint.strokeWidth = widthRatio * width * value
            // Clamps the stroke width to at least 1 px, so a very small scale never produces a
            // near-invisible eraser.
            if (paint.strokeWidth < 1) {
                paint.strokeWidth = 1f
            }
            paintL1?.apply {
                strokeWidth = widthRatio * width * value
            }
            paint.apply {
                // Applies the same minimum of 1 px to paintL1.
                if (paintL1 != null && paintL1!!.strokeWidth < 1) {
                    paintL1?.strokeWidth = 1f
                }
            }
            Log.d(TAG, "strokeWidth : ${widthRatio * width * value}")
        }

    override var paintL1: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // CLEAR makes every pixel under the stroke transparent instead of painting it white.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        tip = createTip()
        paintL1!!.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = this@Eraser.color
            strokeWidth = this@Eraser.width
        }
        // Assigning width to itself runs the setter. That replaces the raw width set just above
        // with widthRatio × width × scale on both paints and rebuilds the tip.
        this.width = this@Eraser.width
    }

    private var mPreX = 0f
    private var mPreY = 0f

    override fun addPoint(x: Float, y: Float, pressure: Float, action: Int): Path {
        super.addPoint(x, y, pressure, action)
        // The tip follows every touch event, not only MOVE, so the eraser cursor stays under the
        // finger from DOWN to UP.
        tip.x = x
        tip.y = y
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                path = Path()
                path.moveTo(x, y)
                mPreX = x
                mPreY = y
            }
            MotionEvent.ACTION_MOVE -> {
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

    // Draws the tip bitmap centred on the touch position scaled by the matrix.
    override fun draw(canvas: Canvas, matrix: Matrix) {
        // tip.x and tip.y are multiplied by matrix.scaleX and matrix.scaleY, and subtracting the
        // radius centres the bitmap on that point.
        canvas.drawBitmap(tip.bitmap!!, matrix.scaleX * tip.x - tip.radius, matrix.scaleY * tip.y - tip.radius, null)
    }

    private fun createTip(): PenTip {
        val tip = PenTip()
        // The radius is half the scaled width, truncated to an Int. For example, a width of 9 at
        // scale 1 gives r = 4 and an 8×8 bitmap.
        val r = (width * scale / 2).toInt()
        if (DEBUG) Log.d(TAG, "(width * scale) = ($width * $scale) ${width * scale}, r = $r")
        tip.radius = r
        tip.bitmap = Bitmap.createBitmap(2 * r, 2 * r, Bitmap.Config.ARGB_8888)
        tip.bitmap?.let {
            val canvas = Canvas(it)
            val penPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 1f
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                color =Color.parseColor("#c6c6c6")
            }
            val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                color =Color.parseColor("#f6f6f6")
            }
            // A grey 1 px circle is drawn first, then a light fill 1 px smaller, which leaves a
            // thin ring around the tip.
            canvas.drawCircle(r * 1f, r * 1f, r * 1f, penPaint)
            canvas.drawCircle(r * 1f, r * 1f, r * 1f - 1, bodyPaint)
        }
        return tip
    }

    override var background: Bitmap? = null
        set(value) {
            field = value
            // REPEAT tiling lets the shader cover an area larger than the bitmap. Strokes drawn
            // with paintL1 then show the background's pixels rather than a flat colour.
            val backgroundShader: Shader = BitmapShader(field!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

            paintL1!!.apply {
                color = Color.WHITE
                shader = backgroundShader
            }
        }
}
