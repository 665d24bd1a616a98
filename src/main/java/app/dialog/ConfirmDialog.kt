/*
 * Dialog with title, icon, message, cancel and confirm views and a slot for a custom view,
 * configured through Builder. The constructor inflates the layout and looks up the views;
 * Builder.create then fills, hides and wires them from whichever fields were set. Each listener
 * receives the dialog, so the listener decides whether to dismiss it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.gallerex.jnotes.R

class ConfirmDialog(context: Context) :
    Dialog(context, android.R.style.Theme_Light_NoTitleBar) {

    var titleView: TextView? = null
    var iconView: ImageView? = null
    var messageView: TextView? = null
    var cancelView: TextView? = null
    var confirmView: TextView? = null
    var contentLayout: LinearLayout? = null

    init {
        setContentView(R.layout.dialog_confirm)
        setCanceledOnTouchOutside(false)

        titleView = findViewById<TextView>(R.id.dialog_title)
        iconView = findViewById<ImageView>(R.id.dialog_icon)
        messageView = findViewById<TextView>(R.id.dialog_message)
        cancelView = findViewById<TextView>(R.id.dialog_cancel)
        confirmView = findViewById<TextView>(R.id.dialog_confirm)
        contentLayout = findViewById<LinearLayout>(R.id.ll_content)

        // A ColorDrawable with alpha 0 makes the window background transparent, so only the
        // layout's own drawing shows.
        window!!.setBackgroundDrawable(ColorDrawable().apply { alpha = 0 })
    }

    /**
     * Its public properties hold the settings; only customView has a chained setter, and create
     * reads all of them once.
     */
    class Builder(private val context: Context) {
        var title: String? = null
        var message: String? = null
        @DrawableRes var iconRes: Int? = null
        var customView: View? = null
        var showCancel: Boolean? = true
        var cancelText: String? = null
        var confirmText: String? = null
        var confirmListener: ConfirmListener? = null
        var cancelListener: CancelListener? = null
        var extraListener: ExtraListener? = null

        init {
            // iconRes starts at 0, which create treats like null, so no image is set.
            this.iconRes = 0
        }

        fun setCustomView(customView: View): Builder {
            this.customView = customView
            return this
        }

        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            if (!TextUtils.isEmpty(title)) {
                dialog.titleView?.text = title
            } else {
                dialog.titleView?.visibility = View.GONE
            }

            if (TextUtils.isEmpty(cancelText)) {
                dialog.cancelView?.visibility = View.GONE
            }

            // Empty confirm text hides the icon as well as the confirm view.
            if (TextUtils.isEmpty(confirmText)) {
                dialog.confirmView?.visibility = View.GONE
                dialog.iconView?.visibility = View.GONE
            }

            if (TextUtils.isEmpty(message)) {
                dialog.messageView?.visibility = View.GONE
            }

            dialog.messageView?.text = message
            if (iconRes != null && iconRes != 0) {
                dialog.iconView?.setImageResource(iconRes!!)
            }

            val view = customView
            if (view != null) {
                dialog.contentLayout?.addView(view)
            }

            // Null or empty texts already hid these views, so the default labels only fill hidden
            // views; a visible button always shows the caller's text.
            dialog.confirmView?.text = if (confirmText != null) confirmText else "确认"
            // With showCancel false, the cancel view is hidden whatever cancelText holds.
            if (showCancel!!) {
                dialog.cancelView?.text = if (cancelText != null) cancelText else "取消"
            } else {
                dialog.cancelView?.visibility = View.GONE
            }
            // Listeners are attached only when set; an unset one leaves its view without a click
            // handler, so tapping that view does not close the dialog.
            if (cancelListener != null) {
                dialog.cancelView?.setOnClickListener { cancelListener!!.onCancel(dialog) }
            }
            if (confirmListener != null) {
                dialog.confirmView?.setOnClickListener { confirmListener!!.onConfirm(dialog) }
            }
            // The extra listener is attached to the icon, which then acts as a third button.
            if (extraListener != null) {
                dialog.iconView?.setOnClickListener { extraListener!!.onExtra(dialog) }
            }
            return dialog
        }
    }

    /**
     * Being fun interfaces, these three callbacks can be passed as lambdas.
     */
    fun interface ExtraListener {
        fun onExtra(dialog: Dialog)
    }

    fun interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

    fun interface CancelListener {
        fun onCancel(dialog: Dialog)
    }
}
