/*
 * Sets the picked dialog color on the held view; any view that is not a ColorView makes the cast
 * throw.
 */
package app.colorpanel

import android.view.View
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.views.edittoolpanel.ColorView

class ColorViewSink(val view: View) : ColorPickerDialog.ColorSelectListener {
    override fun onColorSelected(color: Int) {
        (view as ColorView).color = color
    }

}
