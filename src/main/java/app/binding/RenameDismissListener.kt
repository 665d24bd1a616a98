/*
 * When the rename popup closes, it applies the typed name. A name that is blank after trimming
 * shows a long toast; a name equal to the current one does nothing; otherwise it logs an event,
 * renames through the view model and posts an empty message to the fragment's handler.
 */
package app.binding

import android.os.Message
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.Toast
import com.gallerex.jnotes.NoteListFragment
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import com.umeng.analytics.MobclickAgent

class RenameDismissListener(
    private val fragment: NoteListFragment,
    private val nameEdit: EditText,
    private val note: Note,
    private val viewModel: NoteListViewModel
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Trims whitespace from both ends of the entered name
        var startIndex = 0
        var endIndex = 0
        var startFound = false
        val enteredName = "" + nameEdit.text.toString()
        startIndex = 0
        val length = enteredName.length
        endIndex = length - 1
        // startIndex moves forward past leading blanks, then endIndex moves back past trailing
        // ones: "  ab " ends with start 2 and end 3, giving "ab". Empty or all-blank input leaves
        // start past end, so the substring is empty.
        while (startIndex <= endIndex) {
            var index = if (!startFound) startIndex else endIndex
            var ch = enteredName[index]
            var isBlank = Character.isWhitespace(ch) || Character.isSpaceChar(ch)
            if (startFound) {
                if (!isBlank) break
                endIndex--
            } else if (!isBlank) {
                startFound = true
            } else {
                startIndex++
            }
        }
        if (enteredName.subSequence(startIndex, endIndex + 1).toString() == "") {
            Toast.makeText(fragment.context, "重命名不可为空", Toast.LENGTH_LONG).show()
        } else if (nameEdit.text.toString() != note.name) {
            MobclickAgent.onEvent(fragment.activity, "rename_file_successful")
            viewModel.renameNote(
                nameEdit.text.toString(),
                note,
                fragment.getAndroidId(),
                fragment.getUserId()
            )
            val msg = Message()
            fragment.handler.sendMessage(msg)
        }
    }
}
