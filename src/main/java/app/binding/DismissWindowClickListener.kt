/*
 * A click listener that dismisses the popup window it was built with, ignoring the clicked view.
 */
package app.binding

import android.view.View
import android.widget.PopupWindow

class DismissWindowClickListener : View.OnClickListener {

    private val window: PopupWindow

    constructor(window: PopupWindow) {
        this.window = window
    }

    override fun onClick(view: View?) {
        window.dismiss()
    }
}
