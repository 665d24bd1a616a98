/*
 * Filters the observed note list down to notes owned by the dustbin fragment's current user,
 * toggles the empty marker and hands the filtered copy to the adapter.
 */
package app.binding

import android.view.View
import androidx.lifecycle.Observer
import app.notes.adapter.DustbinNoteAdapter
import com.gallerex.jnotes.DustbinFragment
import com.gallerex.jnotes.data.Note

class DustbinNotesObserver<T> : Observer<T> {

    private val fragment: DustbinFragment

    private val adapter: DustbinNoteAdapter

    constructor(fragment: DustbinFragment, adapter: DustbinNoteAdapter) {
        this.fragment = fragment
        this.adapter = adapter
    }

    override fun onChanged(value: T) {
        // Unchecked cast: T is taken to be a nullable list of Note, and a null value leaves the
        // list and marker untouched.
        val notes = value as List<Note>?
        if (notes != null) {
            val list = ArrayList<Note>()
            for (note in notes) {
                if (note.userid == fragment.userId) {
                    list.add(note)
                }
            }
            // The empty marker follows the filtered list.
            if (list.size == 0) fragment.dustbinBinding.dustbinEmpty.visibility = View.VISIBLE
            else fragment.dustbinBinding.dustbinEmpty.visibility = View.GONE
            adapter.submitList(list)
        }
    }
}
