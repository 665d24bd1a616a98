/*
 * Closes the given dialog when run is called.
 */
package com.gallerex.jnotes.viewmodels

import android.app.Dialog

class CopyNoteDismissStep(
    private val dialog: Dialog,
) {
    suspend fun run() {
        dialog.dismiss()
    }
}
