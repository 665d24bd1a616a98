/*
 * Handles clicks on the pen panel's buttons, with `kind` choosing color handling (0) or size
 * handling (1). A color click builds a picker for the button's color and opens it only when that
 * button is already selected. It then moves the arrow to the button and reports the slot and
 * color. A size click highlights the button and reports its slot and width.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.view.View
import app.colorpanel.ColorViewListener
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.R

internal class ButtonClickListener constructor(private val kind: Int, val panel: BallpointpenPropertyView) : View.OnClickListener {

    override fun onClick(view: View) {
        val index:Int
        when (kind) {
            0 -> {
                val colorView = view as ColorView
                index = BallpointpenPropertyView.getViewIndex(panel, view)
                // A new dialog is made on every click and stored on the panel, so
                // `onConfigurationChanged` can dismiss it.
                val colorPickerDialog = ColorPickerDialog(this@ButtonClickListener.panel.context, colorView.color)
                panel.colorPicker = colorPickerDialog
                // `state` is true only if an earlier `showSelectedArrow` gave this button a
                // background. The check runs before the call below sets it, so the first tap only
                // selects the button and a second tap opens the picker.
                if (colorView.state) {
                    colorPickerDialog.showAt(view)
                    colorPickerDialog.selectListener = ColorViewListener(view)
                }
                panel.showSelectedArrow(this@ButtonClickListener.panel.colorList, view)
                if (panel.callback != null) {
                    panel.callback!!.onValueChanged(index, colorView.color)
                }
            }
            1 -> {
                // For example, `btn_size3` gives width 5.
                val width = BallpointpenPropertyView.getPenSizeByView(panel, view)
                panel.setSelectedBackground(panel.sizeList, view)
                // Uses the same slot mapping as buttonIndex, and the callback receives the pen
                // width as its value.
                index  = when (view) {
                    panel.findViewById<View>(R.id.btn_size1) ->  0
                    panel.findViewById<View>(R.id.btn_size2) ->  1
                    panel.findViewById<View>(R.id.btn_size3) ->  2
                    else ->   0
                }
                if (panel.callback != null) {
                    panel.callback!!.onValueChanged(index, width)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
