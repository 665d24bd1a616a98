/*
 * Dismisses the confirmation dialog when its extra action fires.
 */
package com.gallerex.jnotes

import android.app.Dialog
import app.dialog.ConfirmDialog

class NeutralDialogListener : ConfirmDialog.ExtraListener{
    override fun onExtra(dialog: Dialog) {
        dialog.dismiss()
    }

}
