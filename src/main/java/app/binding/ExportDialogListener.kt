package app.binding

import android.app.Dialog
import app.dialog.ConfirmDialog
import app.notes.ApkDownloader
import com.gallerex.jnotes.JNotesApplication

class ExportDialogListener(
    private val noteName: String,
    private val noteType: String
) : ConfirmDialog.ConfirmListener {
    /**
     * Dismisses first, then starts the download with the application context, not the dialog's.
     */
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        val context = JNotesApplication.context
        ApkDownloader(context, noteName, "Jnotes$noteType")
    }
}
