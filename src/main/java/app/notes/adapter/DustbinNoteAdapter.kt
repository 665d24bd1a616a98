/*
 * Lists dustbin notes in data-bound rows. Each bind loads the note's first-page thumbnail from app
 * storage through Glide into a PageBackgroundTarget, with the page background's thumbnail as
 * placeholder. It then hands the shared click listener and the note to the binding, and tags the
 * thumbnail and expand group views with the note.
 */
package app.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notes.PageBackgroundTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.databinding.ListItemDustbinNoteBinding

class DustbinNoteAdapter(var listener: View.OnClickListener) : ListAdapter<Note, RecyclerView.ViewHolder>(DustbinNoteDiffCallback()) {
    /**
     * Set in onCreateViewHolder from the parent, so binding depends on a holder having been
     * created first, which RecyclerView does before any bind.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DustbinViewHolder).run {
            val note = getItem(position)
            val thumbPath = "file://${context.getExternalFilesDir(null)!!.absolutePath}/${note.firstPageID}-tn.png"
            val background = note.getPageThumbBackground(note.backgroundUrl, context, note.type)
            // Memory caching is skipped, so a rebind reads the thumbnail again from the disk cache
            // or the file, with the background thumbnail shown until it arrives.
            Glide.with(context)
                .asBitmap()
                .load(thumbPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(background.thumbnail)
                .into(PageBackgroundTarget(background, thumb))
            binding.clickListener = listener
            binding.note = note
            binding.executePendingBindings()
            holder.itemView.findViewById<ImageView>(R.id.note_tn).tag = note
            holder.itemView.findViewById<LinearLayout>(R.id.expand_group).tag = note
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: ListItemDustbinNoteBinding =
            ListItemDustbinNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DustbinViewHolder(binding)
    }

    class DustbinViewHolder(val binding: ListItemDustbinNoteBinding) : RecyclerView.ViewHolder(binding.root) {
        val thumb: ImageView = binding.noteTn
    }
}
