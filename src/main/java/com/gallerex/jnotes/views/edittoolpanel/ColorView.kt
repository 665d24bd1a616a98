/*
 * Draws a round color swatch: a grey circle, drawn slightly larger and higher, sits behind a
 * circle filled with the current color. Assigning `color` repaints the view and notifies
 * `callback`. `state` tracks whether a background is set, and the panel uses that as the button's
 * selected mark.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class ColorView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet? = null,
                                          defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var callback: ColorChangeListener? = null
    var state = false
        private set
    /**
     * Every assignment notifies the listener, even when the value is unchanged. The assignment in
     * `init` runs before any listener can be attached.
     */
    var color: Int = 0
        set(value) {
            field = value
            paint.color = field
            invalidate() //重绘自己，内部回调 onDraw()
            if (callback != null) {
                callback!!.onColorChanged(this, field)
            }
        }

    init {
        color = Color.parseColor("#ff0000")
    }

    override fun onDraw(canvas: Canvas?) {
        val width = width
        val height = height
        // The radius is 60% of half the smaller side; for example, a 100x80 view gives 80 / 2 *
        // 0.6 = 24.
        val radius = Math.min(width, height) / 2.0f * 0.6f

        //开始绘制 灰色圆圈
        paint.color = Color.parseColor("#BCBCBC")
        canvas?.drawCircle(width.toFloat() / 2, height.toFloat() / 2 - 2.2f, radius + 0.2f, paint)
        //当color 是白色是，要特殊处理
        if (color == Color.WHITE) {
            paint.color = Color.parseColor("#ffd600")
        } else {
            paint.color = Color.WHITE
        }
        paint.color = color
        canvas?.drawCircle(width.toFloat() / 2, height.toFloat() / 2, radius, paint)

    }


    override fun setBackground(background: Drawable?) {
        // A null background clears `state` and any drawable sets it, which is how
        // `showSelectedArrow` marks the selected button.
        state = background != null
        super.setBackground(background)
    }

    interface ColorChangeListener {
        fun onColorChanged(view: View, color: Int)

    }
}
