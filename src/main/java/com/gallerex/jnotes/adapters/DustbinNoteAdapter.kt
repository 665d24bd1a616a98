/*
 * Lists notes for the dustbin screen, diffing list updates with DustbinNoteDiffCallback so only
 * changed rows rebind. Each row gets its thumbnail path from the note's first page, the shared
 * click listener and the note through ListItemDustbinNoteBinding. The note is also stored as the
 * tag of the thumbnail and expand group views, so a click handler can read the note from the
 * clicked view.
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
import com.gallerex.jnotes.databinding.ListItemDustbinNoteBinding
import com.gallerex.jnotes.utilities.ThumbnailUtils

class DustbinNoteAdapter(
    private var listener: View.OnClickListener
) : ListAdapter<Note, DustbinNoteAdapter.ViewHolder>(DustbinNoteDiffCallback()) {

    /**
     * Assigned from the parent in onCreateViewHolder; RecyclerView creates a holder before it
     * binds one, so this is set whenever onBindViewHolder reads it.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // A firstPageID of abc yields .../files/abc-tn.png.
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
        val binding = ListItemDustbinNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemDustbinNoteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val imageView: ImageView = binding.noteTn

        fun bind(listener: View.OnClickListener, item: Note) {
            binding.clickListener = listener
            binding.note = item
            // Applies the new variables now rather than on the next frame, so a recycled row never
            // briefly shows the previous note.
            binding.executePendingBindings()
        }
    }
}
