/*
 * Restores one note from the dustbin through the dustbin view model, using the fragment's
 * androidId and userId, then closes the popup menu. No confirmation is asked.
 */
package app.binding

import android.view.View
import android.widget.PopupWindow
import com.gallerex.jnotes.DustbinFragment
import com.gallerex.jnotes.data.Note

class RestoreNoteClickListener : View.OnClickListener {
    private val fragment: DustbinFragment
    private val note: Note
    private val window: PopupWindow

    constructor(fragment: DustbinFragment, note: Note, window: PopupWindow) {
        this.fragment = fragment
        this.note = note
        this.window = window
    }

    override fun onClick(view: View) {
        DustbinFragment.viewModelOf(fragment).restoreNote(note, fragment.androidId, fragment.userId)
        window.dismiss()
    }
}
