/*
 * Shows a row of page-style thumbnails loaded from app assets, each with a label chosen by
 * position. Every bound holder is recorded in holders so that PageClickHandler can clear all
 * highlights when a thumbnail is tapped. A click handler is attached only when listener is set,
 * and selectedPosition decides which thumbnail is highlighted at bind.
 */
package app.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gallerex.jnotes.R

class PageThumbAdapter(val context: Context, private var fileList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nine labels indexed by position, so fileList may hold at most nine entries or
     * labels[position] throws.
     */
    val labels = ArrayList<String>()
    var listener: PageClickListener? = null
    /**
     * Only used at bind time; PageClickHandler writes it when it moves the highlight.
     */
    var selectedPosition = 0
    /**
     * Grows on each bind, so a rebound holder can appear more than once; setPaths empties it.
     */
    val holders = ArrayList<PageViewHolder>()

    init {
        labels.add("宽线纸")
        labels.add("窄线纸")
        labels.add("空白纸")
        labels.add("方格纸")
        labels.add("宽格纸")
        labels.add("点阵纸")
        labels.add("康奈尔笔记")
        labels.add("埃森哲笔记")
        labels.add("麦肯锡笔记")
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PageViewHolder).run {
            val path = fileList[position]
            val thumbPath = "file:///android_asset/${path}_thumbnail.jpg"
            Glide.with(context)
                .load(thumbPath)
                .into(thumb)
            nameText.text = labels[position]
            holders.add(this)
            // Reset first so a recycled holder drops any earlier highlight before the selected
            // check below.
            thumb.setBackgroundResource(R.drawable.thumb_shadow)

            listener?.let {
                thumb.setOnClickListener(PageClickHandler(this@PageThumbAdapter, position, this))
            }
            if (selectedPosition == position) {
                thumb.setBackgroundResource(R.drawable.thumb_selected_shadow)
            }
        }
    }

    /**
     * Replaces the data, drops holders recorded for the old list and redraws every row.
     */
    fun setPaths(dataList: ArrayList<String>) {
        this.fileList = dataList
        holders.clear()
        notifyDataSetChanged()
    }

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumb: ImageView = itemView.findViewById(R.id.iv_page)
        var nameText: TextView = itemView.findViewById(R.id.tv_page_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.page_new_item, null, false)
        return PageViewHolder(view)
    }

    interface PageClickListener
}
