/*
 * Delete-menu click handler: it logs a "delete_note" analytics event, asks the view model to move
 * the note to trash with the fragment's device and user ids, then closes the popup.
 */
package app.binding

import android.view.View
import android.widget.PopupWindow
import com.gallerex.jnotes.NoteListFragment
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.viewmodels.NoteListViewModel
import com.umeng.analytics.MobclickAgent

class DeleteNoteListener(
    private val fragment: NoteListFragment,
    private val viewModel: NoteListViewModel,
    private val note: Note,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        MobclickAgent.onEvent(fragment.activity, "delete_note")
        viewModel.intoTrashNote(note, fragment.getAndroidId(), fragment.getUserId())
        popupWindow.dismiss()
    }
}
