/*
 * Diff rules for NoteListAdapter: rows are the same item when the Notes are equal, and unchanged
 * when their noteId values match.
 */
package app.notes.adapter

import androidx.recyclerview.widget.DiffUtil
import com.gallerex.jnotes.data.Note

class NoteDiffCallback : DiffUtil.ItemCallback<Note>() {
    override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean {
        return oldItem.noteId == newItem.noteId
    }
}
