package app.notes.adapter

import com.gallerex.jnotes.data.Page
import e.s.a.m_2

class PageDiffCallback: m_2.d<Page>() {
    override fun a(oldItem: Page, newItem: Page): Boolean{
        // Any field change counts as changed content and rebinds the row.
        return oldItem == newItem
    }
    override fun b(oldItem: Page, newItem: Page):Boolean{
        // Rows are the same item when pageId matches, even if other fields differ.
        return (oldItem.pageId == newItem.pageId)
    }

}
