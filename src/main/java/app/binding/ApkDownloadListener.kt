/*
 * Confirm callback that dismisses the dialog first, then passes the APK URL and a
 * "Jnotes"-plus-version label to ApkDownloader with the application-wide context.
 */
package app.binding

import android.app.Dialog
import app.dialog.ConfirmDialog
import app.notes.ApkDownloader
import com.gallerex.jnotes.JNotesApplication

class ApkDownloadListener(
    private val apkUrl: String,
    private val version: String
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        val context = JNotesApplication.context
        ApkDownloader(context, apkUrl, "Jnotes$version")
    }
}
