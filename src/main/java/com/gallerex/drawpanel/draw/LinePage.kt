/*
 * Paints a ruled page into the given bitmap: a cream fill, 26 horizontal lines inset by one margin
 * at each end, and a border around the edge, all 2 px wide.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

class LinePage(thumbnailDrawable: Drawable): PageBackground(thumbnailDrawable) {

    override fun drawOnto(bitmap: Bitmap) {
        val height = bitmap.height.toFloat()
        val width = bitmap.width.toFloat()
        // The margin is 1/28 of the height, and with the shift of 1.5 margins, line i sits at (i +
        // 1.5) × margin. The last line (i = 25) therefore lands at 26.5/28 of the height.
        val margin = height / 28
        val shift = margin * 1.5f
        val path = Path()
        for (i in 0..25) {
            path.moveTo(margin, i * margin + shift)
            path.lineTo(width - margin, i * margin + shift)
        }
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f
        linePaint.color = Color.parseColor("#e7e1d9")
        val pageCanvas = Canvas(bitmap)
        pageCanvas.drawColor(Color.parseColor("#fcf8f3"))
        pageCanvas.drawPath(path, linePaint)
        pageCanvas.drawRect(0f, 0f, width, height, linePaint)
    }
}
