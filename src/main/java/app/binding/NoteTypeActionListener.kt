/*
 * Copy-menu click handler that duplicates a note by its type: type 1 goes through copyNote and
 * type 3 through copyPdfNote, both given the fragment's device id, stored note id, user id and the
 * note's background URL. Any other type copies nothing, and the popup is dismissed in every case.
 */
package app.binding

import android.view.View
import android.widget.PopupWindow
import com.gallerex.jnotes.NoteListFragment
import com.gallerex.jnotes.data.Note

class NoteTypeActionListener(
    private val fragment: NoteListFragment,
    private val note: Note,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (note.type) {
            1 -> {
                val viewModel = NoteListFragment.obtainViewModel(fragment)
                // Needs the fragment attached, since its context is force-unwrapped.
                viewModel.copyNote(
                    fragment.context!!,
                    note,
                    fragment.getAndroidId(),
                    fragment.getNoteIdSp(),
                    fragment.getUserId(),
                    note.backgroundUrl
                )
            }
            3 -> {
                val viewModel = NoteListFragment.obtainViewModel(fragment)
                viewModel.copyPdfNote(
                    fragment.context!!,
                    note,
                    fragment.getAndroidId(),
                    fragment.getNoteIdSp(),
                    fragment.getUserId(),
                    note.backgroundUrl
                )
            }
        }
        popupWindow.dismiss()
    }
}
