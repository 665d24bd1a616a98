/*
 * Builds the navigation action from the dustbin screen to the note list; it carries no arguments,
 * and the private constructor keeps the class from being instantiated.
 */
package com.gallerex.jnotes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DustbinFragmentDirections private constructor() {
  companion object {
    fun actionDustbinFragmentToNoteListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dustbinFragment_to_noteListFragment)
  }
}
