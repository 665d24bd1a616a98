/*
 * Asks for confirmation before permanently deleting one note from the dustbin. On confirm, it logs
 * an analytics event and has the dustbin view model delete the note by noteId for the fragment's
 * androidId and userId. It then removes the note's recording file and closes the dialog. The popup
 * is dismissed right after the dialog is shown, so it never waits for the user's choice.
 */
package app.binding

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import app.audio.AudioPaths
import app.dialog.ConfirmDialog
import com.gallerex.jnotes.DustbinFragment
import com.gallerex.jnotes.data.Note
import com.umeng.analytics.MobclickAgent
import java.io.File

class DeleteNoteClickListener : View.OnClickListener {

    private val fragment: DustbinFragment

    /**
     * The note captured when the popup was built; its noteId names both the stored record and the
     * audio file.
     */
    private val note: Note

    private val window: PopupWindow

    constructor(fragment: DustbinFragment, note: Note, window: PopupWindow) {
        this.fragment = fragment
        this.note = note
        this.window = window
    }

    override fun onClick(view: View) {

        // Throws if the fragment has no context, for example when it is detached.
        ConfirmDialog.Builder(fragment.context!!).apply {
            cancelText = "取消"
            confirmText = "确定"
            title = "删除笔记"
            message = "您确定要删除该笔记吗？"
            cancelListener = CancelDialogListener()
            confirmListener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    MobclickAgent.onEvent(fragment.activity, "complete_delete_note")
                    DustbinFragment.viewModelOf(fragment).deleteNote(note.noteId, fragment.androidId, fragment.userId)
                    // The note's recording is stored as <noteId>.mp3 in the audio folder. It
                    // is removed with the note, and a missing file is skipped.
                    val path = AudioPaths.audioDir() + note.noteId + ".mp3"
                    val audioFile = File(path)
                    if (audioFile.exists()) {
                        audioFile.delete()
                    }
                    dialog.dismiss()
                }
            }
            extraListener = DismissDialogListener()
        }.create().show()

        window.dismiss()
    }

    class DismissDialogListener : ConfirmDialog.ExtraListener {
        override fun onExtra(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    class CancelDialogListener : ConfirmDialog.CancelListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

}
