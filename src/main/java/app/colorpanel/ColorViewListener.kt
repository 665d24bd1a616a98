/*
 * Passes a color picked in ColorPickerDialog on to the held view, which must be a ColorView, or
 * the cast throws.
 */
package app.colorpanel

import android.view.View
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.views.edittoolpanel.ColorView

class ColorViewListener(val view: View) : ColorPickerDialog.ColorSelectListener {
    override fun onColorSelected(color: Int) {
        (view as ColorView).color = color
    }

}
