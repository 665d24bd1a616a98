// Stands for AudioWaveView of the RecordWave library (com.shuyu.waveview, not served by a registry):
// draws the recorder's samples as a wave of vertical lines, refreshed while started.
package com.shuyu.waveview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AudioWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val recList = ArrayList<Short>()
    private var linePaint = Paint().apply { color = Color.GRAY }
    private val basePaint = Paint().apply { color = Color.LTGRAY }
    private var offset = 1
    private var drawBase = true
    private var running = false

    /** The list the recorder appends its samples to. */
    fun getRecList(): ArrayList<Short> = recList

    fun setLinePaint(paint: Paint) {
        linePaint = paint
    }

    fun setOffset(offset: Int) {
        this.offset = maxOf(offset, 1)
    }

    fun setDrawBase(drawBase: Boolean) {
        this.drawBase = drawBase
    }

    fun startView() {
        running = true
        postInvalidate()
    }

    fun stopView() {
        running = false
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mid = height / 2f
        if (drawBase) canvas.drawLine(0f, mid, width.toFloat(), mid, basePaint)
        val samples = synchronized(recList) { ArrayList(recList) }
        // the newest samples at the right edge, one line every offset px
        val count = minOf(samples.size, width / offset + 1)
        for (i in 0 until count) {
            val value = samples[samples.size - count + i]
            val half = maxOf(1f, Math.abs(value.toInt()) * mid / Short.MAX_VALUE)
            val x = (width - (count - i) * offset).toFloat()
            canvas.drawLine(x, mid - half, x, mid + half, linePaint)
        }
        if (running) postInvalidateDelayed(50)
    }
}
