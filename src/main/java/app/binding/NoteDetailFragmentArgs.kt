/*
 * Reads the noteId navigation argument out of a Bundle into a typed holder, throwing instead of
 * returning a holder with no id.
 */
package app.binding

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoteDetailFragmentArgs(
    val noteId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteDetailFragmentArgs {
            // Set before reading so the bundle unmarshals its values with this class's class
            // loader.
            bundle.classLoader = NoteDetailFragmentArgs::class.java.classLoader
            val noteId : String?
            if (bundle.containsKey("noteId")) {
                noteId = bundle.getString("noteId")
                if (noteId == null) {
                    throw IllegalArgumentException("Argument \"noteId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue")
            }
            return NoteDetailFragmentArgs(noteId)
        }
    }
}
