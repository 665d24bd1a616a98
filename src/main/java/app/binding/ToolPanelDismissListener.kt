/*
 * When the popup it is attached to closes, resets the add-picture button in the note detail
 * fragment's edit tool panel to its normal state.
 */
package app.binding

import android.widget.PopupWindow
import com.gallerex.jnotes.NoteDetailFragment
import com.gallerex.jnotes.R
import com.gallerex.jnotes.views.edittoolpanel.StatImageButton

class ToolPanelDismissListener : PopupWindow.OnDismissListener {

    private val fragment: NoteDetailFragment

    constructor(fragment: NoteDetailFragment) {
        this.fragment = fragment
    }

    override fun onDismiss() {
        fragment.binding.editToolPanel.findViewById<StatImageButton>(R.id.btn_add_pic).stat = (
            StatImageButton.Stat.NORMAL
        )
    }
}
