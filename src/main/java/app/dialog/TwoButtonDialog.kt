/*
 * Dialog with a title and cancel and sure buttons. Custom labels must be set on sureText and
 * cancelText before the dialog is first created, since onCreate reads them once; empty strings
 * keep the layout's labels. Each button dismisses the dialog, then calls the matching
 * OperateListener method.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gallerex.jnotes.R

// 双按钮Dialog
 class TwoButtonDialog(
     context: Context,
     var titleText: String,
     var operateListener: OperateListener
 ) :
     Dialog(context, R.style.ThemeDialog) {
    var sureText: String = ""
    var cancelText: String = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.setContentView(R.layout.dialog_two_button_layout)
        val dialogTitle = this.findViewById<TextView>(R.id.dialog_title)
        val cancel = this.findViewById<TextView>(R.id.btn_cancel)
        val sure = this.findViewById<TextView>(R.id.btn_sure)
        dialogTitle.text = this.titleText
        if (this.cancelText != "") {
            cancel.text = this.cancelText
        }
        if (this.sureText != "") {
            sure.text = this.sureText
        }
        cancel.setOnClickListener(DialogButtonListener(0, this))
        sure.setOnClickListener(DialogButtonListener(1, this))
    }

    /**
     * A flag of 0 means cancel and 1 means sure; any other value only dismisses.
     */
    class DialogButtonListener(private val flag: Int, private val dialog: TwoButtonDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            when (flag) {
                0 -> dialog.operateListener.onCancel()
                1 -> dialog.operateListener.onSure()
            }
        }
    }

    interface OperateListener {
        fun onCancel()
        fun onSure()
    }
}
