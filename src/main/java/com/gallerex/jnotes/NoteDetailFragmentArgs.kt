/*
 * Holds the note id passed to the note detail screen and converts it to and from a Bundle under
 * the key "noteId"; fromBundle sets the bundle's class loader before reading.
 */
package com.gallerex.jnotes

import android.os.Bundle

import androidx.navigation.NavArgs

data class NoteDetailFragmentArgs(
  val noteId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("noteId", this.noteId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoteDetailFragmentArgs {
      bundle.setClassLoader(NoteDetailFragmentArgs::class.java.classLoader)
      val __noteId : String?
      if (bundle.containsKey("noteId")) {
        __noteId = bundle.getString("noteId")
        if (__noteId == null) {
          throw IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue")
      }
      return NoteDetailFragmentArgs(__noteId)
    }
  }
}
