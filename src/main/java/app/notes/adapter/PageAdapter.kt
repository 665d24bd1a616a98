/*
 * Shows a note's pages as numbered thumbnail cards and diffs the list with PageDiffCallback. Each
 * bind loads the page's saved thumbnail over a background placeholder. It outlines the card whose
 * position equals the view model's pageIndex, which PageClickListener sets on click.
 */
package app.notes.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.CardItemBinding
import app.notes.PageBackgroundTarget
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gallerex.drawpanel.draw.ImagePage
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Page
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel

class PageAdapter(val viewModel: NoteDetailViewModel): ListAdapter<Page, PageAdapter.PageViewHolder>(PageDiffCallback()) {
    /**
     * RecyclerView creates a holder before binding it, so this is set before the first bind reads
     * it.
     */
    lateinit var context: Context
    class PageViewHolder(binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardView = binding.cardView
        val pageImage = binding.iconView
        val pageNumber = binding.titleView
        val binding = binding
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = getItem(position)
        val fileName = StringBuilder("file://").append(viewModel.path).append("/").append(page.pageId).append("-tn.png").toString()

        val bitmap = BitmapFactory.decodeFile(page.backgroundUrl + "_thumbnail.jpg")
        // Binding requires pageThumbBackground to hold a value; if it does not, the !! throws.
        var pageBackground: PageBackground = viewModel.pageThumbBackground.value!!
        
        // A page with a background image uses that image's thumbnail instead; for example,
        // backgroundUrl /x/bg reads /x/bg_thumbnail.jpg.
        if (page.backgroundUrl != "") {
            val bitmapDrawable = BitmapDrawable(bitmap)
            pageBackground = ImagePage(bitmap, bitmapDrawable, false)
        }

        // The memory cache is skipped and the disk cache is used. The background thumbnail shows
        // until the load finishes, then PageBackgroundTarget receives the result.
        Glide.with(context).asBitmap().load(fileName).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).placeholder(pageBackground.thumbnail).into(PageBackgroundTarget(pageBackground, holder.pageImage))

        val clickListener = PageClickListener(this, page)
        holder.binding.setClickListener(clickListener)
        holder.binding.executePendingBindings()
        // Numbers are 1-based, so position 0 shows 1.
        holder.pageNumber.text = (position.plus(1)).toString()
        val selectedIndex = viewModel.pageIndex.value
        // A null pageIndex highlights no card. Otherwise only the card at that position gets a
        // 1-pixel yellow stroke.
        if (selectedIndex == null || position != selectedIndex) {
            holder.cardView.setBackgroundResource(R.color.gray1000)
        } else {
            val shape: GradientDrawable = GradientDrawable()
            shape.setStroke(1, Color.parseColor("#FFD600"))
            holder.cardView.setBackgroundDrawable(shape)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        context = parent.context
        return PageViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
