/*
 * Applies the ColorPickerDialog color to the held view, which has to be a ColorView, or the cast
 * throws.
 */
package app.colorpanel

import android.view.View
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.views.edittoolpanel.ColorView

class ColorViewTarget(val view: View) : ColorPickerDialog.ColorSelectListener {
    override fun onColorSelected(color: Int) {
        (view as ColorView).color = color
    }
}
