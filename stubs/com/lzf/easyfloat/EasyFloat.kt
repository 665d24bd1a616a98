// Stands for EasyFloat (com.lzf.easyfloat, not served by a registry): a floating view added to the
// activity's window and removed from it again. Only the members the app calls.
package com.lzf.easyfloat

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.interfaces.OnInvokeView

class EasyFloat private constructor(private val activity: Activity) {
    private var layoutId = 0
    private var invokeView: OnInvokeView? = null
    private var gravity = Gravity.TOP or Gravity.START
    private var offsetX = 0
    private var offsetY = 0
    private var dragEnable = true
    private val callbacks = Callbacks()
    private var view: View? = null

    fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
        this.layoutId = layoutId
        this.invokeView = invokeView
    }

    fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
        this.gravity = gravity
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

    fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

    /** Adds the float to the activity's window (one float per activity: a shown one is replaced). */
    fun show() {
        dismiss(activity)
        // inflated against a parent, so the float keeps the size its layout gives
        val floatView = LayoutInflater.from(activity).inflate(layoutId, FrameLayout(activity), false)
        val params = WindowManager.LayoutParams(
            floatView.layoutParams.width, floatView.layoutParams.height,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = gravity
        params.x = offsetX
        params.y = offsetY
        if (dragEnable) floatView.setOnTouchListener(DragListener(activity, params))
        activity.windowManager.addView(floatView, params)
        view = floatView
        floats[activity] = this
        invokeView?.invoke(floatView)
    }

    private fun remove() {
        view?.let { activity.windowManager.removeViewImmediate(it) }
        view = null
        callbacks.dismissAction?.invoke()
    }

    class Callbacks {
        internal var dismissAction: (() -> Unit)? = null
        fun dismiss(action: () -> Unit) {
            dismissAction = action
        }
    }

    /** Moves the float with the finger when dragging is enabled. */
    private class DragListener(val activity: Activity, val params: WindowManager.LayoutParams) : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f
        override fun onTouch(v: View, event: android.view.MotionEvent): Boolean {
            if (event.action == android.view.MotionEvent.ACTION_MOVE) {
                params.x += (event.rawX - lastX).toInt()
                params.y += (event.rawY - lastY).toInt()
                activity.windowManager.updateViewLayout(v, params)
            }
            lastX = event.rawX
            lastY = event.rawY
            return false
        }
    }

    companion object {
        private val floats = HashMap<Activity, EasyFloat>()

        @JvmStatic
        fun with(activity: Activity) = EasyFloat(activity)

        /** Removes the float of the given activity, or every float when activity is null. */
        @JvmStatic
        @JvmOverloads
        fun dismiss(activity: Activity? = null, tag: String? = null) {
            val shown = if (activity == null) floats.values.toList() else listOfNotNull(floats[activity])
            shown.forEach {
                floats.remove(it.activity)
                it.remove()
            }
        }
    }
}
