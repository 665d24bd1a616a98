package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent

/**
 * Rectangle selection runs START, then SIZING, then SELECTED, then DRAG_IMAGE,
 * then back to START.
 */
class Lasso: Pen(Color.BLACK, 1f, 0.5f) {

    companion object {
        // Selection states
        private const val STATE_START = 0
        private const val STATE_SIZING = 1
        private const val STATE_SELECTED = 2
        private const val STATE_DRAG_IMAGE = 3
    }

    override val type: Int get() = LASSO

    override var path: Path = Path()

    override var background: Bitmap? = null

    override var content: Bitmap? = null

    override var paintL1: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var selectedRect = RectF()
    private var dropRect: RectF? = null

    init {
        paint.color = Color.TRANSPARENT
        paintL1!!.apply {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = this@Lasso.color
            strokeWidth = this@Lasso.width
            pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
        }
        clearPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }
    override fun drawWithScale(canvas: Canvas, matrix: Matrix?, scale: Float) {
        Log.d("Lasso", "drawCanvas : $state $matrix $content")
        // Without live content there is nothing to cut from or paste into.
        if (content == null || content!!.isRecycled) {
            return
        }
        when (state) {
            STATE_SELECTED -> {
                // Cut the selected area out of the content into the tip bitmap
                val rect = RectF(selectedRect)
                matrix?.mapRect(rect)
                // createBitmap needs a width and height of at least 1, so a thin selection is
                // widened to 1 px.
                if (rect.width() < 1) {
                    rect.right = rect.left + 1
                }
                if (rect.height() < 1) {
                    rect.bottom = rect.top + 1
                }
                // The selected pixels are copied into the tip bitmap and then cleared from
                // content, so the region moves rather than duplicates.
                // Parts of the selection past the content's edges stay transparent in the copy.
                tip.bitmap = Bitmap.createBitmap(rect.width().toInt(), rect.height().toInt(), Bitmap.Config.ARGB_8888)
                Canvas(tip.bitmap!!).drawBitmap(content!!, -rect.left.toInt().toFloat(), -rect.top.toInt().toFloat(), null)
                Canvas(content!!).drawRect(rect, clearPaint)
            }
            else -> {
                // In the other states the cut bitmap is stamped back into content at the mapped
                // dropRect.
                if (tip.bitmap == null || tip.bitmap!!.isRecycled) {
                    return
                }
                val rect = RectF(dropRect)
                matrix?.mapRect(rect)
                Canvas(content!!).drawBitmap(tip.bitmap!!, rect.left, rect.top, null)
            }

        }
    }
    override fun draw(canvas: Canvas, matrix: Matrix) {
        when (state) {
            STATE_DRAG_IMAGE, STATE_SELECTED -> {
                if (tip.bitmap == null || tip.bitmap!!.isRecycled) {
                    return
                }
                // dropRect is in page coordinates, mapped to the view as in drawWithScale. It is
                // non-null in these states because it is set before SELECTED is entered.
                val rect = RectF(dropRect)
                matrix.mapRect(rect)
                canvas.drawBitmap(tip.bitmap!!, rect.left, rect.top, null)
            }
        }
    }

    private var state = STATE_START
    override fun isPersistent(): Boolean {
        return false
    }

    private var preX = 0f
    private var preY = 0f

    override fun addPoint(x: Float, y: Float, pressure: Float, action: Int): Path {
        super.addPoint(x, y, pressure, action)
        when (state) {
            // A DOWN in START anchors a new selection at the point and recycles the previous cut
            // bitmap, stamped back at the UP that ended the last gesture.
            STATE_START -> if (action == MotionEvent.ACTION_DOWN) {
                // The anchor stays in preX/preY while the selection is sized.
                preX = x
                preY = y
                selectedRect = RectF(x, y, x, y)
                path = Path()
                tip.bitmap?.recycle()
                tip.bitmap = null
                state = STATE_SIZING
            }
            STATE_SIZING -> {
                when(action) {
                    MotionEvent.ACTION_MOVE -> {
                        path.reset()
                        // Ordered so that left <= right and top <= bottom whichever way the finger
                        // moves.
                        val left = Math.min(preX, x)
                        val top = Math.min(preY, y)
                        val right = Math.max(preX, x)
                        val bottom = Math.max(preY, y)
                        selectedRect.set(left, top, right, bottom)
                        path.addRect(selectedRect, Path.Direction.CW)

                        state = STATE_SIZING
                    }
                    MotionEvent.ACTION_UP -> {
                        if (content != null && !content!!.isRecycled) {
                            // A selection thinner than 1 px, or missing content, keeps the state
                            // at SIZING, so later moves keep resizing it.
                            if (selectedRect.width() < 1 || selectedRect.height() < 1) {
                                return path
                            }
                            // A copy, so dragging moves dropRect while selectedRect stays at the
                            // cut position.
                            dropRect = RectF(selectedRect)
                            state = STATE_SELECTED
                        }
                    }
                }
            }
            STATE_SELECTED -> {
                when(action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The hit test uses selectedRect, not dropRect. A tap outside only resets
                        // the state: its UP stamps the selection back, and the next DOWN starts a
                        // new selection.
                        if (selectedRect.contains(x, y)) {
                            if (content != null && !content!!.isRecycled) {
                                preX = x
                                preY = y
                                state = STATE_DRAG_IMAGE
                            }
                        } else {
                            state = STATE_START
                        }
                    }
                }
            }
            STATE_DRAG_IMAGE -> {
                when(action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Movement is measured from the previous point. For example, (100,100)
                        // then (103,98) shifts dropRect and the outline by (3,-2).
                        val moveX = x - preX
                        val moveY = y - preY
                        dropRect!!.left += moveX
                        dropRect!!.right += moveX
                        dropRect!!.top += moveY
                        dropRect!!.bottom += moveY
                        val moveMatrix = Matrix()
                        moveMatrix.setTranslate(moveX, moveY)
                        path.transform(moveMatrix)
                        preX = x
                        preY = y
                        tip.x = x
                        tip.y = y
                        state = STATE_DRAG_IMAGE
                    }
                    MotionEvent.ACTION_UP -> {
                        // Lifting ends the drag, and the next DOWN begins a fresh selection.
                        state = STATE_START
                    }
                }
            }
            else -> Log.d("Lasso", "changeStateOnEvent : $action received in state $state")
        }
        return path
    }
}
