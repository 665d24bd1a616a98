/*
 * Lists a note's pages as thumbnails, and a tap selects a page by writing its index into
 * NoteDetailViewModel.pageIndex. PageDiffCallback decides which rows change on each submitted
 * list. Each bind builds the thumbnail path from the page ID and attaches a new click listener
 * made for that page.
 */
package com.gallerex.jnotes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gallerex.jnotes.data.Page
import com.gallerex.jnotes.databinding.ListItemPageBinding
import com.gallerex.jnotes.utilities.ThumbnailUtils
import com.gallerex.jnotes.viewmodels.NoteDetailViewModel

class PageAdapter(val viewModel: NoteDetailViewModel) :
    ListAdapter<Page, PageAdapter.ViewHolder>(PageDiffCallback()) {

    /**
     * Taken from the parent when holders are created, which RecyclerView does before any bind.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Page ID p1 yields .../files/p1-tn.png.
        val thumbnail = "file:///storage/emulated/0/Android/data/com.gallerex.jnotes/files/${item.pageId}-tn.png"
        ThumbnailUtils.noteThumbnail(context, thumbnail, holder.imageView)
        holder.bind(createOnClickListener(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ListItemPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val imageView: ImageView = binding.pageTn

        fun bind(listener: View.OnClickListener) {
            binding.clickListener = listener
            binding.executePendingBindings()
        }
    }

    /**
     * The listener closes over this page, so tapping a page whose index is 3 sets pageIndex to 3.
     */
    private fun createOnClickListener(page: Page): View.OnClickListener {
        return View.OnClickListener {
            viewModel.pageIndex.value = page.index
        }
    }
}
