/*
 * ListAdapter treats pages with matching pageId as the same item. It treats them as unchanged only
 * when they are equal by equals.
 */
package app.notes.adapter

import com.gallerex.jnotes.data.Page
import androidx.recyclerview.widget.DiffUtil

class PageDiffCallback: DiffUtil.ItemCallback<Page>() {
    override fun areContentsTheSame(oldItem: Page, newItem: Page): Boolean{
        return oldItem == newItem
    }
    override fun areItemsTheSame(oldItem: Page, newItem: Page):Boolean{
        return (oldItem.pageId == newItem.pageId)
    }

}
