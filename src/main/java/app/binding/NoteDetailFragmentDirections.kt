/*
 * Builds the argument-free navigation action from the note detail screen back to the note list.
 */
package app.binding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallerex.jnotes.R

class NoteDetailFragmentDirections {

    companion object {
        fun getNavAction(

        ): NavDirections {
            return ActionOnlyNavDirections(R.id.action_noteDetailFragment_to_noteListFragment)
        }
    }
}
