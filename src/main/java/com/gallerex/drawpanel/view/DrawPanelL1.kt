/*
 * Draws one stroke on a fixed-size page that is scaled to the view's laid-out size. Touches are
 * mapped into page space and given to the pen, which returns the path and tip to store. onDraw
 * maps a copy of that path back to view space and paints it, then lets the pen draw. Both methods
 * lock on the view, so path and tip are not swapped mid-draw; the matrices stay identity until the
 * first layout.
 */
package com.gallerex.drawpanel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.gallerex.drawpanel.R
import com.gallerex.drawpanel.draw.Eraser
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.drawpanel.utils.DEBUG
import com.gallerex.drawpanel.utils.TAG
import com.gallerex.drawpanel.utils.scaleX
import com.gallerex.drawpanel.utils.scaleY

class DrawPanelL1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the first draw or touch, since both dereference it.
     */
    lateinit var pen: Pen
    var penTip: Pen.PenTip? = null
    var contentBitmap: Bitmap? = null
    var backgroundBitmap: Bitmap? = null
    /**
     * Held in page coordinates and replaced wholesale by each touch.
     */
    var path: Path = Path()

    private val shortSizePx = resources.getDimensionPixelSize(R.dimen.a4_150ppi_short_size_px)
    private val longSizePx = resources.getDimensionPixelSize(R.dimen.a4_150ppi_long_size_px)
    private val toPageMatrix = Matrix()
    private val toViewMatrix = Matrix()

    fun clear() {
        path = Path()
        penTip = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        synchronized(this) {
            pen.content = contentBitmap
            pen.background = backgroundBitmap
            // Copy, so the transform below leaves the stored page-space path intact.
            val drawPath = Path(path)

            // The pen gets only the horizontal factor, even when the vertical factor differs.
            pen.scale = toViewMatrix.scaleX
            drawPath.transform(toViewMatrix)
            if (pen.paintL1 != null)
                canvas?.drawPath(drawPath, pen.paintL1!!)
            else
                canvas?.drawPath(drawPath, pen.paint)

            // An eraser without a tip draws nothing on top of the path
            if (penTip != null || pen !is Eraser) {
                pen.draw(canvas!!, toViewMatrix)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: with width 620 and shortSizePx 1240, toPageMatrix scales x by 2 and
        // toViewMatrix by 0.5, so a touch at x 100 becomes page x 200 and is drawn back at 100.
        toPageMatrix.setScale(shortSizePx.toFloat() / width, longSizePx.toFloat() / height)
        toViewMatrix.setScale(width.toFloat() / shortSizePx, height.toFloat() / longSizePx)
    }

    fun handleTouchEvent(event: MotionEvent?): Boolean {
        synchronized(this) {
            if (event != null) {
                if (DEBUG) {
                    Log.d(TAG, "scaleX ${toPageMatrix.scaleX}, scaleY ${toPageMatrix.scaleY}")
                }
                // Each axis is scaled on its own, because page and view need not share an aspect
                // ratio.
                path = pen.addPoint(event.x * toPageMatrix.scaleX, event.y * toPageMatrix.scaleY,
                        event.pressure, event.action)
                penTip = pen.tip

                invalidate()
            }
        }
        // Always false, so the event is never reported as consumed.
        return false
    }
}
