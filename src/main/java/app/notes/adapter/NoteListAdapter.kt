/*
 * Shows notes as compact data-bound items and can also build a create tile. getItemViewType picks
 * the layout, and onCreateViewHolder inflates the matching holder and records the parent's
 * context. onBindViewHolder then fills the holder. A note row gets a Glide-loaded first-page
 * thumbnail over its page background, the click listener and the note. A create tile's container
 * calls createNoteListener.onCreateNote with an empty string.
 */
package app.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.NoteItemCompactBinding
import app.notes.PageBackgroundTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note

class NoteListAdapter(var listener: View.OnClickListener, val createNoteListener: CreateNoteListener) : ListAdapter<Note, RecyclerView.ViewHolder>(NoteDiffCallback()) {
    /**
     * Assigned on every onCreateViewHolder and read in onBindViewHolder, so binding depends on a
     * prior create.
     */
    lateinit var context: Context
    /**
     * View type codes compared in onCreateViewHolder; any type other than createViewType gets the
     * note layout.
     */
    val noteViewType = 1
    val createViewType = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoteViewHolder) {
            val note = getItem(position)
            holder.run {
                // Thumbnail file named after the first page, e.g. firstPageID 7 gives .../7-tn.png
                // in the app's external files directory; a null directory throws here.
                val thumbPath = "file://${context.getExternalFilesDir(null)!!.absolutePath}/${note.firstPageID}-tn.png"
                val background = note.getPageThumbBackground(note.backgroundUrl, context, note.type)
                Glide.with(context)
                    .asBitmap()
                    .load(thumbPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .placeholder(background.thumbnail)
                    .into(PageBackgroundTarget(background, thumb))
                binding.clickListener = listener
                binding.note = note
                // Pushes the bound values into the views now rather than on the next frame, so a
                // recycled row shows this note at once.
                binding.executePendingBindings()
                // Both views carry the note as a tag, letting a click handler tell which note the
                // tapped view belongs to.
                holder.itemView.findViewById<ImageView>(R.id.note_tn).tag = note
                holder.itemView.findViewById<LinearLayout>(R.id.expand_group).tag = note
            }
        } else if (holder is CreateViewHolder) {
            holder.run {
                this.container.setOnClickListener {
                    createNoteListener.onCreateNote("")
                }
            }
        }
    }

    // Positions are never negative, so every item uses the note layout
    override fun getItemViewType(position: Int): Int {
        return if (position < 0) {
            createViewType
        } else {
            noteViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return if (viewType == createViewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_note_create, parent, false)
            CreateViewHolder(view)
        } else {
            val binding: NoteItemCompactBinding =
                NoteItemCompactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NoteViewHolder(binding)
        }
    }

    class NoteViewHolder(val binding: NoteItemCompactBinding) : RecyclerView.ViewHolder(binding.root) {
        val thumb: ImageView = binding.iconView
    }

    class CreateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: RelativeLayout = itemView.findViewById(R.id.create_container)
    }

    interface CreateNoteListener {
        fun onCreateNote(text: String)
    }
}
