/*
 * Lists the active notes in a RecyclerView, with NoteDiffCallback deciding which rows change when
 * a new list is submitted. Binding hands ListItemNoteBinding the shared click listener and the
 * note, and passes a thumbnail path to ThumbnailUtils.noteThumbnail. The note is tagged onto the
 * thumbnail and expand group views, so whichever of them is clicked carries its note.
 */
package com.gallerex.jnotes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.databinding.ListItemNoteBinding
import com.gallerex.jnotes.utilities.ThumbnailUtils

class NoteAdapter(
    private var listener: View.OnClickListener
) : ListAdapter<Note, NoteAdapter.ViewHolder>(NoteDiffCallback()) {

    /**
     * Set in onCreateViewHolder; it must be set before any bind, which RecyclerView's
     * create-then-bind order guarantees.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The path comes from the note's firstPageID, e.g. ID 7f gives .../files/7f-tn.png.
        val thumbnail = "file:///storage/emulated/0/Android/data/com.gallerex.jnotes/files/${item.firstPageID}-tn.png"
        ThumbnailUtils.noteThumbnail(context, thumbnail, holder.imageView)
        holder.bind(listener, item)
        holder.itemView.apply {
            findViewById<ImageView>(R.id.note_tn).tag = item
            findViewById<LinearLayout>(R.id.expand_group).tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ListItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val imageView: ImageView = binding.noteTn

        fun bind(listener: View.OnClickListener, item: Note) {
            binding.clickListener = listener
            binding.note = item
            // Forces the binding to update immediately so the recycled row matches this note.
            binding.executePendingBindings()
        }
    }
}
