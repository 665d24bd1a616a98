package app.binding

import android.view.View
import androidx.annotation.IdRes
import com.gallerex.jnotes.NoteListFragment
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note

class NoteItemClickListener(private val fragment: NoteListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The throttle time lives in lastClickTime, so it is shared across instances. A click
        // within 800 ms of the previous one is dropped.
        val hasClicked = lastClickTime isTimeDiffMoreThan CLICK_TIME_INTERVAL
        if (hasClicked) {
            // Both clickable views must carry their Note as tag, or this cast throws.
            val note = v.tag as Note
            when (v.id) {
                ID_MENU -> {
                    val popupWindow = NoteListFragment.createNoteMenu(fragment, v, note)
                    fragment.setMenuPopup(popupWindow)
                }
                ID_NOTE -> fragment.openNote(v, note.noteId)
            }
        }
    }

    // Ignores clicks that follow the previous one too closely and records the current click time
    private infix fun Long.isTimeDiffMoreThan(clickTime: Int): Boolean {
        val now = System.currentTimeMillis()
        val hasClicked = now - lastClickTime >= clickTime
        // The time is recorded even for rejected clicks, so steady rapid tapping keeps being
        // ignored.
        lastClickTime = now
        return hasClicked
    }

    private companion object {
        const val CLICK_TIME_INTERVAL = 800

        var lastClickTime = 0L

        @IdRes
        const val ID_MENU = R.id.expand_group

        @IdRes
        const val ID_NOTE = R.id.note_tn
    }
}
