/*
 * LiveData observer that copies each non-null visibility value onto the activity's left menu; null
 * values are ignored.
 */
package app.binding

import androidx.lifecycle.Observer
import com.gallerex.jnotes.NoteListActivity

class LeftMenuVisibilityObserver(private val activity: NoteListActivity) : Observer<Int?> {
    override fun onChanged(visibility: Int?) {
        visibility?.let {
            val leftMenu = activity.getBinding().llLeftMenu
            leftMenu!!.visibility = it
        }
    }
}
