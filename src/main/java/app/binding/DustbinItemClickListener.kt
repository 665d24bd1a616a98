package app.binding

import android.view.View
import com.gallerex.jnotes.DustbinFragment
import com.gallerex.jnotes.R
import com.gallerex.jnotes.data.Note

/**
 * The clicked view's tag must hold a Note. Clicks on any id other than expand_group do nothing.
 */
class DustbinItemClickListener : View.OnClickListener {

    private val fragment: DustbinFragment

    constructor(fragment: DustbinFragment) {
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        val note = view.tag as Note
        when (view.id) {
            R.id.expand_group -> DustbinFragment.createOptionsPopup(fragment, view, note)
        }
    }
}
