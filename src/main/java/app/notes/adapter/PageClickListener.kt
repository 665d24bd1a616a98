/*
 * On click, selects a page by writing its index into the view model's pageIndex.
 */
package app.notes.adapter

import android.view.View
import com.gallerex.jnotes.data.Page

class PageClickListener(val adapter: PageAdapter, val page: Page) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.pageIndex.value = page.index
    }
}
