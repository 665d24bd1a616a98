/*
 * Click handler that empties the bound EditText, whichever view was clicked.
 */
package app.binding

import android.view.View
import android.widget.EditText

class ClearTextListener(private val editText: EditText) : View.OnClickListener {
    override fun onClick(v: View) {
        editText.setText("")
    }
}
