/*
 * Shows a confirmation dialog from a popup menu on the dustbin screen. On confirm, it records an
 * analytics event and asks the dustbin view model to delete all notes for the fragment's androidId
 * and userId. The popup window is dismissed as soon as the dialog is shown, whatever the user then
 * picks. The cancel and extra buttons only close the dialog.
 */
package app.binding

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import app.dialog.ConfirmDialog
import com.gallerex.jnotes.DustbinFragment
import com.umeng.analytics.MobclickAgent

/**
 * After confirmation, calls deleteAllNote with the fragment's androidId and userId.
 */
class DeleteAllNotesClickListener : View.OnClickListener {

    private val fragment: DustbinFragment

    private val window: PopupWindow

    constructor(fragment: DustbinFragment, window: PopupWindow) {
        this.fragment = fragment
        this.window = window
    }

    override fun onClick(view: View) {

        // fragment.context!! throws if the fragment is detached when the click arrives.
        ConfirmDialog.Builder(fragment.context!!).apply {
            title = "删除所有笔记"
            message = "您确定要删除所有笔记吗？"
            cancelText = "取消"
            confirmText = "确定"
            cancelListener = CancelAllDialogListener()
            confirmListener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirm(dialog: Dialog) {
                    MobclickAgent.onEvent(fragment.activity, "complete_delete_all_note")
                    DustbinFragment.viewModelOf(fragment).deleteAllNote(fragment.androidId, fragment.userId)
                    dialog.dismiss()
                }
            }
            extraListener = DismissAllDialogListener()
        }.create().show()

        window.dismiss()
    }

    class DismissAllDialogListener : ConfirmDialog.ExtraListener {
        override fun onExtra(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    class CancelAllDialogListener : ConfirmDialog.CancelListener {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }
    }

}
