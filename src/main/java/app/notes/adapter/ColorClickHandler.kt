/*
 * Reports a tapped swatch color to the adapter's listener, which must be a ColorPickerDialog, then
 * dismisses that dialog's popupWindow.
 */
package app.notes.adapter

import android.view.View
import app.dialog.ColorPickerDialog

class ColorClickHandler(val adapter: ColorAdapter, val color: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        (adapter.listener as ColorPickerDialog).run {
            onColorClick(color)
            popupWindow.dismiss()
        }
    }
}
