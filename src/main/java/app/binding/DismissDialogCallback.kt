/*
 * A cancel listener that only closes the dialog it is given.
 */
package app.binding

import android.app.Dialog
import app.dialog.ConfirmDialog

class DismissDialogCallback : ConfirmDialog.CancelListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
