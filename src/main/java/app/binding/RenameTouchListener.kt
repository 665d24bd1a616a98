/*
 * On the first touch while editingFlag is set, it makes the name field editable: it logs an event,
 * shows the cursor, lets the keyboard open on focus, moves the caret to the end and reveals the
 * clear button. It then clears the shared flag so later touches skip this. Returning false leaves
 * the touch to the field's normal handling.
 */
package app.binding

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import com.gallerex.jnotes.NoteListFragment
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class RenameTouchListener(
    private val fragment: NoteListFragment,
    private val editingFlag: Ref.BooleanRef,
    private val nameEdit: EditText,
    private val clearButton: ImageButton
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (editingFlag.element) {
            MobclickAgent.onEvent(fragment.activity, "rename_file")
            nameEdit.isCursorVisible = true
            nameEdit.setPadding(30, 0, 0, 0)
            nameEdit.gravity = Gravity.CENTER_VERTICAL
            nameEdit.setSelection(nameEdit.text.length)
            nameEdit.showSoftInputOnFocus = true
            clearButton.visibility = View.VISIBLE
            editingFlag.element = false
        }
        return false
    }
}
