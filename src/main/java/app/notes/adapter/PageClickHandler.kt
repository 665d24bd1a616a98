/*
 * On a thumbnail tap, stores the position as the selection of the adapter's listener, which must
 * be an IntRefCallback, and as the adapter's selectedPosition, then moves the highlight.
 */
package app.notes.adapter

import android.view.View
import com.gallerex.jnotes.NoteDetailFragment.IntRefCallback
import com.gallerex.jnotes.R

class PageClickHandler(val adapter: PageThumbAdapter, val position: Int, val holder: PageThumbAdapter.PageViewHolder) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Remember the chosen page style and highlight only the clicked thumbnail
        (adapter.listener as IntRefCallback).run {
            selection = position
            adapter.selectedPosition = position
            adapter.holders.forEach { it.thumb.setBackgroundResource(R.drawable.thumb_shadow) }
            holder.thumb.setBackgroundResource(R.drawable.thumb_selected_shadow)
        }
    }
}
