/*
 * Draws a grey track ring, then a sweep-gradient arc that starts at the top and covers progress of
 * the circle, then value as a whole percent in the centre. setValue cancels any running animator
 * and starts a 300 ms float animation from the current progress toward the clamped target. The
 * update listener is handed this view; setValue itself assigns neither progress nor value.
 * onSizeChanged sets the ring bounds and rebuilds the gradient shader, and setGradientColors
 * rebuilds it too.
 */
package com.gallerex.jnotes.views.dialogs

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.dialog.CircleProgressAnimatorListener

/**
 * A ring that fills clockwise from the top as value goes from 0 to maxValue, with the percent in
 * the middle. setValue animates to the new value.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Share of the ring drawn, 0..1. */
    var progress = 0f
    /**
     * Read only by onDraw for the percent text; nothing in this class assigns it.
     */
    var value = 0f
    var maxValue = 100f

    private var gradientColors = intArrayOf(Color.GRAY, Color.GRAY)
    private val ringWidth = 6 * resources.displayMetrics.density
    private val bounds = RectF()
    private var animator: ValueAnimator? = null

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.LTGRAY
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        updateShader()
        invalidate()
    }

    fun setValue(newValue: Int) {
        // Values above maxValue are cut to maxValue, so the target is at most 1. For example, 150
        // with maxValue 100 gives 1, and 40 gives 0.4.
        val target = Math.min(newValue.toFloat(), maxValue) / maxValue
        // Cancelling first stops two animators from driving the ring at once, and the new one
        // starts from wherever progress stands now.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            duration = 300
            addUpdateListener(CircleProgressAnimatorListener(this@CircleProgress))
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke is centred on the bounds, so insetting by half its width keeps the whole ring
        // inside the view.
        val inset = ringWidth / 2
        bounds.set(inset, inset, w - inset, h - inset)
        updateShader()
    }

    private fun updateShader() {
        // Null positions spread the colours evenly around the centre. The centre comes from
        // bounds, so the shader has to be rebuilt whenever the size changes.
        arcPaint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), gradientColors, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        canvas.drawArc(bounds, -90f, 360f * progress, false, arcPaint)
        // toInt truncates, so value 37.9 with maxValue 100 shows 37%.
        val percent = (value * 100 / maxValue).toInt()
        // Moving the baseline by half of ascent plus descent centres the glyphs vertically on the
        // ring's centre.
        canvas.drawText("$percent%", bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}
