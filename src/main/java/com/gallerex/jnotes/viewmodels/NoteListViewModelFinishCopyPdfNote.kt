/*
 * Dismisses the given loading dialog, ending the progress display it shows.
 */
package com.gallerex.jnotes.viewmodels

import app.dialog.LoadingDialog

fun finishCopyPdfNote(dialog: LoadingDialog) {
    dialog.dismiss()
}
