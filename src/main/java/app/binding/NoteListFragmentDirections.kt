/*
 * Builds navigation directions for the note list screen: both public functions delegate to a
 * private ActionFactory, which returns either a plain action-only direction or a
 * ToNoteDetailAction carrying the note id.
 */
package app.binding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallerex.jnotes.R

object NoteListFragmentDirections {

    private val factory = ActionFactory()

    fun toDefaultAction(): NavDirections {
        return factory.toDefaultAction()
    }

    fun toNoteDetail(noteId: String): NavDirections {
        return factory.toNoteDetail(noteId)
    }

    /**
     * Direction to the note detail screen; equality and hash depend only on noteId, so two actions
     * for the same note compare equal.
     */
    class ToNoteDetailAction(private val noteId: String) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_note_list_fragment_to_note_detail_fragment
        }

        /**
         * A new Bundle is built on each call, with the id stored under the key "noteId".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("noteId", noteId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNoteDetailAction) return false

            if (noteId != other.noteId) return false

            return true
        }

        override fun hashCode(): Int {
            return noteId.hashCode()
        }

        override fun toString(): String {
            return "ActionNoteListFragmentToNoteDetailFragment(noteId=$noteId)"
        }
    }

    private class ActionFactory {
        fun toDefaultAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_default)
        }

        fun toNoteDetail(noteId: String): NavDirections {
            return ToNoteDetailAction(noteId)
        }
    }
}
