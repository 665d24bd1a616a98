/*
 * Base for drawing tools, holding a Paint whose stroke width is width × widthRatio × scale, a path
 * built by the subclass, and a DrawRecord of the current stroke's samples. Subclasses call
 * super.addPoint before extending their path, so that every sample is recorded. replay rebuilds a
 * path from a stored record, and drawWithScale renders it onto a canvas. The companion keeps
 * default pens and a per-type cache.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.Log
import android.view.MotionEvent
import com.gallerex.drawpanel.utils.TAG

abstract class Pen(penColor: Int, penWidth: Float, val widthRatio: Float, initScale: Float = 1f) {

    open val tip = PenTip()

    fun getRecord(): DrawRecord = record

    companion object {
        // parameter 라고 보면 됨.
        var pressureAlgorithm: ((Float) -> Float)? = null

        val ERASER = 0
        val BALLPOINT_PEN = 1
        val INK_PEN = 2
        val MARKPEN = 3
        val LASSO = 4

        val ballpointPen = BallpointPen(Color.RED, 2f)
        val inkPen = InkPen(Color.RED, 2f)
        val markPen = MarkPen(Color.parseColor("#ffd600"), 2f)
        val eraser = Eraser(20f)
        val lasso = Lasso()

        // cache stores pens
        val restorePens = HashMap<Int, Pen>()

        /**
         * Returns one shared pen per type and creates it on the first request; an unknown type
         * gets a BallpointPen stored under that type. Width and color are overwritten on every
         * call, so every holder of the returned pen sees the new values.
         */
        fun getOrCreate(type: Int, width: Float, color: Int) : Pen {
            if (restorePens[type] == null)
                restorePens[type] =
                    if (type ==  BALLPOINT_PEN) BallpointPen(color, width)
                    else if (type ==  INK_PEN) InkPen(color, width)
                    else if (type ==  MARKPEN) MarkPen(color, width)
                    else if (type ==  ERASER) Eraser(width)
                    else if (type ==  LASSO) Lasso()
                    else BallpointPen(color, width)

            restorePens[type]!!.width = width
            restorePens[type]!!.color = color
            return restorePens[type]!!
        }

    }

    /** pen per page scale: decides pen point density **/
    open var scale = 1f // use setter
        set(value) {
            field = value
            // Example: width 2, widthRatio 5 and scale 0.05 give 0.5, which is raised to the 1 px
            // floor.
            paint.strokeWidth = width * widthRatio * value
            if (paint.strokeWidth < 1) paint.strokeWidth = 1f

            Log.d(TAG, "scale : $scale, strokeWidth : ${width * widthRatio * value}")

        }

    open var width = 0f // use setter
        set(value) {
            field = value
            paint.strokeWidth = value * widthRatio * scale

            Log.d(TAG, "width : $width, strokeWidth : ${value * widthRatio * scale}")

        }

    open var color = Color.BLACK
        set(value) {
            field = value
            paint.color = value
        }
    open val paintL1 : Paint? = null

    open val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var record: DrawRecord // set in constructor

    abstract var path: Path
    abstract val type: Int

    open var background: Bitmap? = null
    open var content: Bitmap? = null

    inner class PenTip {
        var x: Float = 0F
        var y: Float = 0F
        var bitmap: Bitmap? = null
        var radius: Int = 0
    }

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        color = penColor
        paint.strokeWidth = penWidth
        record = DrawRecord(type, penColor, penWidth)

        // Width is still 0 at this point, so this assignment puts strokeWidth at the 1 px floor.
        // The width assignment after it then sets width × widthRatio × scale.
        scale = initScale // this resets strokeWidth..
        width = penWidth
    }

    open fun isPersistent() = true

    open fun addPoint(x: Float, y: Float, pressure: Float, action: Int) : Path  {
        if (action == MotionEvent.ACTION_DOWN)
            // Each ACTION_DOWN starts a fresh record with the color and width current at that
            // moment. Later samples append to it, so getRecord returns the latest stroke.
            record = DrawRecord(type, color, width)

        record.addPoint(PressurePoint(x, y, pressure, action))
        return path
    }

    /** can be overriden to draw pen type specific **/
    open fun draw(canvas: Canvas, matrix: Matrix) {
    }

    fun replay(record: DrawRecord): Path {
        // Feeds the stored samples through the overridable addPoint, so each subclass rebuilds its
        // own path shape. This also replaces the pen's record when the first sample is an
        // ACTION_DOWN.
        path = Path()
        record.points.forEach { point ->
            addPoint(point.x, point.y, point.p, point.action)
        }
        return path
    }

    open fun drawWithScale(canvas: Canvas, matrix: Matrix?, scale: Float) {
        // transform changes this pen's path in place. Setting scale then recomputes strokeWidth
        // before the draw.
        if (matrix != null) path.transform(matrix)
        this.scale = scale
        canvas.drawPath(path, paint)
    }
}
