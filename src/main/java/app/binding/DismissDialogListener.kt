/*
 * Extra-button callback for ConfirmDialog that only dismisses the dialog it receives.
 */
package app.binding

import android.app.Dialog
import app.dialog.ConfirmDialog

class DismissDialogListener : ConfirmDialog.ExtraListener {

    override fun onExtra(dialog: Dialog) {
        dialog.dismiss()
    }

}
