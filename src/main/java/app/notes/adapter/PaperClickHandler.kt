/*
 * Handles a tap on a paper thumbnail: the position becomes the selection of the adapter's
 * listener, which must be a PaperSelectCallback, and PaperThumbAdapter reads it again when
 * rebinding.
 */
package app.notes.adapter

import android.view.View
import com.gallerex.jnotes.NoteListActivity.PaperSelectCallback
import com.gallerex.jnotes.R

class PaperClickHandler(val adapter: PaperThumbAdapter, val position: Int, val holder: PaperThumbAdapter.PaperViewHolder) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Remember the chosen paper and highlight only the clicked thumbnail
        (adapter.listener as PaperSelectCallback).run {
            selection = position
            adapter.holders.forEach { it.thumb.setBackgroundResource(R.drawable.thumb_shadow) }
            holder.thumb.setBackgroundResource(R.drawable.thumb_selected_shadow)
        }
    }
}
