/*
 * Dismisses the confirmation dialog when its cancel action fires.
 */
package com.gallerex.jnotes

import android.app.Dialog
import app.dialog.ConfirmDialog

class CancelDialogListener : ConfirmDialog.CancelListener{
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
