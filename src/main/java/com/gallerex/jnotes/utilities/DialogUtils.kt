/*
 * Builds and shows dialogs for a given context: a generic tip dialog showing a message with cancel
 * and confirm buttons, and a delete confirmation whose confirm callback asks the dustbin view
 * model to delete a note by its id.
 */
package com.gallerex.jnotes.utilities

import android.app.AlertDialog
import android.content.Context
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.viewmodels.DustbinViewModel
import com.gallerex.jnotes.views.dialogs.DeleteDialog

/**
 * 自定义Dialog
 */
object DialogUtils {
    /**
     * 自定义dialog提示操作
     */
    fun customDialog(context: Context, msg: String) {
        AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.tip))
            .setNegativeButton(
                context.resources.getString(R.string.cancle)
            ) { dialog, which -> }.setPositiveButton(
                context.resources.getString(R.string.sure)
            ) { dialog, which ->
            }.setMessage(msg).create().show()
    }

    fun deleteDialog(
        context: Context,
        note: Note,
        vm: DustbinViewModel,
    ) {
        val dialog = DeleteDialog(
            context, R.style.DeleteDialogTheme,
            object : DeleteDialog.OnSureListener {
                override fun onSure() {
                    // Only the note's id is passed on, so the deletion is keyed by noteId alone.
                    vm.deleteNote(note.noteId)
                }
            }
        )
        dialog.show()
    }
}
