package app.notes.adapter

import android.view.View
import com.gallerex.jnotes.data.Page

class PageClickListener(myAdapter: PageAdapter, page: Page) : View.OnClickListener {
    val adapter = myAdapter
    val page = page
    override fun onClick(v: View?) {
        // Sends page.index, not the adapter position, so the two must match for the outline to
        // land on the tapped card.
        adapter.viewModel.pageIndex.value = page.index
    }
}
