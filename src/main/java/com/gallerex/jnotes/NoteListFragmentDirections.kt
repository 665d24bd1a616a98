/*
 * Builds navigation actions out of the note list: one to the note detail screen carrying a note
 * id, and one to the dustbin with no arguments.
 */
package com.gallerex.jnotes

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NoteListFragmentDirections private constructor() {
  /**
   * Puts noteId under the same "noteId" key that NoteDetailFragmentArgs.fromBundle reads.
   */
  private data class ActionNoteListFragmentToNoteDetailFragment(
    val noteId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_noteListFragment_to_noteDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("noteId", this.noteId)
      return result
    }
  }

  companion object {
    fun actionNoteListFragmentToNoteDetailFragment(noteId: String): NavDirections =
        ActionNoteListFragmentToNoteDetailFragment(noteId)

    fun actionNoteListFragmentToDustbinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noteListFragment_to_dustbinFragment)
  }
}
