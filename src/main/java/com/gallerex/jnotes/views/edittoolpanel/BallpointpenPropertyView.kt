/*
 * Builds the ballpoint pen settings panel from a layout with three color buttons and three size
 * buttons, and passes each pick to `callback` as a slot index plus a value. `onFinishInflate`
 * fills the arrow, drawable and button lists, all keyed by the 0..2 slot from `buttonIndex`, and
 * sets the starting colors. It also attaches a `ButtonClickListener` to each button, with kind 0
 * for color and 1 for size. Selection is shown visually: `showSelectedArrow` shows one arrow under
 * a color button and `setSelectedBackground` highlights one size button. Both index lists that
 * `onFinishInflate` fills, so they need it to have run first.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.R

class BallpointpenPropertyView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // Selected-size backgrounds, indexed by the slot 0..2 that buttonIndex returns.
    private val penSelectedBg: ArrayList<Int> = ArrayList()
    // Receives the slot index and a value: the color int on color changes or color clicks, and the
    // pen width on size clicks.
    var callback: EditToolPanel.PropertyCallback? = null

    // Fires whenever a `ColorView` color is assigned, including by the picker, and forwards the
    // button's slot with the new color.
    private val colorCallback: ColorView.ColorChangeListener = object : ColorView.ColorChangeListener {
        override fun onColorChanged(view: View, color: Int) {
            val index = getViewIndex(this@BallpointpenPropertyView, view)
            if (callback != null)
            {
                callback!!.onValueChanged(index, color)
            }
        }
    }
    // Holds the last dialog created by a color click, so a configuration change can dismiss its
    // popup.
    var colorPicker: ColorPickerDialog? = null
    private val arrowList: ArrayList<View> = ArrayList()
    val colorList: ArrayList<View> = ArrayList()
    val sizeList: ArrayList<View> = ArrayList()

    init {
        View.inflate(context, R.layout.layout_ballpoint_panel, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Does nothing if no color button has been clicked yet.
        if (colorPicker != null) {
            colorPicker!!.popupWindow.dismiss()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        arrowList.add(findViewById(R.id.color_selected_arrow1))
        arrowList.add(findViewById(R.id.color_selected_arrow2))
        arrowList.add(findViewById(R.id.color_selected_arrow3))
        penSelectedBg.add(R.drawable.pen_size_background_selected1)
        penSelectedBg.add(R.drawable.pen_size_background_selected2)
        penSelectedBg.add(R.drawable.pen_size_background_selected3)
        // These colors are set before the loop below attaches `colorCallback`, so the starting
        // colors are not reported to `callback`.
        findViewById<ColorView>(R.id.btn_color1).color = Color.parseColor("#3E3A39")
        findViewById<ColorView>(R.id.btn_color2).color = Color.parseColor("#364c7e")
        findViewById<ColorView>(R.id.btn_color3).color = Color.parseColor("#ea1b31")
        colorList.add(findViewById<ColorView>(R.id.btn_color1))
        colorList.add(findViewById<ColorView>(R.id.btn_color2))
        colorList.add(findViewById<ColorView>(R.id.btn_color3))
        for (view in colorList) {
            (view as ColorView).callback = colorCallback
            // Each button gets its own listener; kind 0 sends the click to the color branch.
            view.setOnClickListener(ButtonClickListener(0, this))
        }
        sizeList.add(findViewById<ImageButton>(R.id.btn_size1))
        sizeList.add(findViewById<ImageButton>(R.id.btn_size2))
        sizeList.add(findViewById<ImageButton>(R.id.btn_size3))
        for (sizeButton in sizeList) {
            sizeButton.setOnClickListener(ButtonClickListener(1, this))
        }
        // Slot 0 starts selected for both size and color.
        setSelectedBackground(sizeList, findViewById<ImageButton>(R.id.btn_size1))
        showSelectedArrow(colorList, findViewById<ColorView>(R.id.btn_color1))
    }

    fun setSelectedPenColor(index: Int) {
        // Any index outside 0..2 falls back to the first button; for example, 5 selects
        // `btn_color1`. This only changes the display and does not call `callback`.
        val view = when (index) {
            0 -> findViewById<View>(R.id.btn_color1)
            1 -> findViewById<View>(R.id.btn_color2)
            2 -> findViewById<View>(R.id.btn_color3)
            else -> findViewById<View>(R.id.btn_color1)
        }
        showSelectedArrow(colorList, view)
    }

    fun setSelectedPenSize(index: Int) {
        // The same fallback applies: an unknown index highlights `btn_size1`.
        val view = when (index) {
            0 -> findViewById<View>(R.id.btn_size1)
            1 -> findViewById<View>(R.id.btn_size2)
            2 -> findViewById<View>(R.id.btn_size3)
            else -> findViewById<View>(R.id.btn_size1)
        }
        setSelectedBackground(sizeList, view)
    }


    // Clears every background, then gives the chosen button its slot's selected drawable.
    // buttonIndex maps any unknown view to slot 0, so it never reads past the three drawables.
    fun setSelectedBackground(list: ArrayList<View>, view: View) {
        for (item in list) {
            item.background = null
        }
        // For example, `btn_size3` maps to slot 2 and gets `pen_size_background_selected3`.
        view.setBackgroundResource(penSelectedBg[buttonIndex(view)])
    }

    // Maps a color or size button to its slot index (0..2)
    fun buttonIndex(view: View): Int {
        // The color and size buttons share slots, so `btn_color2` and `btn_size2` both give 1.
        return when (view) {
            findViewById<View>(R.id.btn_color1) -> 0
            findViewById<View>(R.id.btn_color2),findViewById<View>(R.id.btn_size2)  -> 1
            findViewById<View>(R.id.btn_color3),findViewById<View>(R.id.btn_size3) -> 2
            findViewById<View>(R.id.btn_size1) -> 0
            else -> 0
        }
    }

    // Clears every button's background and hides every arrow, then shows only the chosen button's
    // arrow. Because `ColorView.setBackground` sets `state` to whether a background exists, only
    // the chosen button ends with `state` true, and `ButtonClickListener` reads that flag.
    fun showSelectedArrow(list: ArrayList<View>, view: View) {
        for (item in list) {
            item.background = null
            arrowList[buttonIndex(item)].visibility = View.GONE
        }
        arrowList[buttonIndex(view)].visibility = View.VISIBLE
        view.setBackgroundResource(R.drawable.transparent_drawable3)
    }

    companion object {
        /**
         * Maps the size buttons to widths 2, 3 and 5. Any other view logs its id and falls back to
         * 2.
         */
        fun getPenSizeByView(panel: BallpointpenPropertyView, button: View): Float {
            return when {
                button == panel.findViewById<View>(R.id.btn_size1) -> 2f
                button == panel.findViewById<View>(R.id.btn_size2) -> 3f
                button == panel.findViewById<View>(R.id.btn_size3) -> 5f
                else -> {
                    Log.d(
                        "pentool",
                        "getPenSizeByView : view id: ${button.id} clicked"
                    )
                    2f
                }
            }
        }

        /**
         * Delegates to `buttonIndex`, so color and size buttons share the 0..2 slots.
         */
        fun getViewIndex(panel: BallpointpenPropertyView, button: View): Int = panel.buttonIndex(button)
    }
}
