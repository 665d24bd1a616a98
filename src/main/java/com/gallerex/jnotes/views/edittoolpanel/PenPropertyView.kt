/*
 * Builds a pen property panel from the pen_property_panel layout, with three color buttons and
 * three size buttons. It reports each choice to callback as a position from 0 to 2 with a color
 * Int or a width Float. All wiring happens in onFinishInflate, after init has inflated the
 * children, and ends by marking the first button of each row. buttonIndex turns a button into a
 * position that indexes arrowViews and penSelectedBg. resolveButton goes the other way for the
 * setSelected methods. Each color tap creates the ColorPickerDialog held in colorPicker, which a
 * configuration change dismisses.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import app.colorpanel.ColorViewSink
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.R

class PenPropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kind value handed to resolveButton so that it picks from the color row.
     */
    private var colorRow: Int = 0
    private val colorList = arrayListOf<View>()
    private val sizeList = arrayListOf<View>()
    private val penSelectedBg = arrayListOf<Int>()
    /**
     * Arrow views in btn_color1..3 order. showArrow indexes them by buttonIndex, so position 1
     * belongs to btn_color2.
     */
    private val arrowViews = arrayListOf<View>()
    private lateinit var colorPicker: ColorPickerDialog

    /**
     * Passes a color changed through a ColorView on to callback, along with that button's
     * position.
     */
    private val colorSelectedListener = object: ColorView.ColorChangeListener {
        override fun onColorChanged(view: View, color: Int) {
            val index = buttonIndex(view)
            callback?.onValueChanged(index, color)
        }
    }

    /**
     * Widths per size button: btn_size3 gives 10f, for example. An unknown view is logged and gets
     * 2f, a width that none of the buttons use.
     */
    private fun getPenSizeByView(view: View): Float {
        return when(view) {
            findViewById<ImageButton>(R.id.btn_size1) -> 4f
            findViewById<ImageButton>(R.id.btn_size2) -> 6f
            findViewById<ImageButton>(R.id.btn_size3) -> 10f
            else -> {
                Log.d("pentool", "getPenSizeByView : view id: ${view.id} clicked")
                2f
            }
        }
    }

    init {
        // Inflates the children into this view before onFinishInflate searches for them.
        View.inflate(context, R.layout.pen_property_panel, this)
    }

    var callback: EditToolPanel.PropertyCallback? = null
    /**
     * Runs only when this panel is inflated from XML. A panel built in code gets no lists or click
     * listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must follow the order btn_size1..3, because updateSelection indexes this list through
        // buttonIndex.
        penSelectedBg.add(R.drawable.pen_panel_selector1)
        penSelectedBg.add(R.drawable.pen_panel_selector2)
        penSelectedBg.add(R.drawable.pen_panel_selector3)

        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow1))
        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow2))
        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow3))

        findViewById<ColorView>(R.id.btn_color1).apply {
            val color = Color.parseColor("#3E3A39")
            this.color = color
        }

        findViewById<ColorView>(R.id.btn_color2).apply {
            val color = Color.parseColor("#364c7e")
            this.color = color
        }

        findViewById<ColorView>(R.id.btn_color3).apply {
            val color = Color.parseColor("#ea1b31")
            this.color = color
        }

        colorList.add(findViewById<ColorView>(R.id.btn_color1))
        colorList.add(findViewById<ColorView>(R.id.btn_color2))
        colorList.add(findViewById<ColorView>(R.id.btn_color3))

        colorList.forEach { view ->
            val colorView = view as ColorView
            colorView.callback = colorSelectedListener
            // Each tap builds a new dialog into colorPicker, which is shown only if the button's
            // state is true. The arrow moves and callback gets the button's current color in both
            // cases.
            view.setOnClickListener { v ->
                val colorButton = v as ColorView
                val currentIndex = buttonIndex(v)
                colorPicker = ColorPickerDialog(context, colorButton.color)
                if (colorButton.state) {
                    colorPicker.showAt(v)
                    colorPicker.selectListener = ColorViewSink(v)
                }
                showArrow(colorList, v)
                callback?.onValueChanged(currentIndex, colorButton.color)
            }
        }

        sizeList.add(findViewById<ImageButton>(R.id.btn_size1))
        sizeList.add(findViewById<ImageButton>(R.id.btn_size2))
        sizeList.add(findViewById<ImageButton>(R.id.btn_size3))
        sizeList.forEach {  v ->
            v.setOnClickListener { view ->
                val width = getPenSizeByView(view)
                updateSelection(sizeList, view)
                // buttonIndex yields 0..2 for the size buttons, so tapping btn_size2 sends (1,
                // 6f).
                val index = buttonIndex(view)
                callback?.onValueChanged(index, width)
            }
        }

        // Sets the starting selection silently, since callback is not invoked here.
        updateSelection(sizeList, findViewById(R.id.btn_size1))
        showArrow(colorList, findViewById(R.id.btn_color1))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // colorPicker exists only after the first color tap. Only the last dialog created is
        // dismissed.
        if (::colorPicker.isInitialized) {
            colorPicker.popupWindow.dismiss()
        }
    }

    fun setSelectedPenColor(colorIndex: Int) {
        // colorRow stays 0 in this class, so resolveButton picks among the color buttons.
        // Indices outside 0..2 give btn_color1.
        showArrow(colorList, resolveButton(colorIndex, colorRow))
    }

    /**
     * Any nonzero kind makes resolveButton pick among the size buttons.
     */
    private val sizeRow = 1
    /**
     * Changes only the highlight and does not notify callback. Indices outside 0..2 give
     * btn_size1.
     */
    fun setSelectedPenSize(sizeIndex: Int) {
        updateSelection(sizeList, resolveButton(sizeIndex, sizeRow))
    }

    /**
     * Clears every entry's background, then applies the penSelectedBg entry at view's position.
     */
    private fun updateSelection(list: ArrayList<View>, view: View) {
        list.forEach { item ->
            item.background = null
        }
        view.setBackgroundResource(penSelectedBg[buttonIndex(view)])
    }

    // kind 0 picks among the color buttons, any other kind among the size buttons
    private fun resolveButton(index: Int, kind: Int): View {
        if (kind == 0) {
            return when(index) {
                0 -> findViewById(R.id.btn_color1)
                1 -> findViewById(R.id.btn_color2)
                2 -> findViewById(R.id.btn_color3)
                else -> findViewById(R.id.btn_color1)
            }
        } else {
            return when(index) {
                0 -> findViewById(R.id.btn_size1)
                1 -> findViewById(R.id.btn_size2)
                2 -> findViewById(R.id.btn_size3)
                else -> findViewById(R.id.btn_size1)
            }
        }
    }

    /**
     * Color and size buttons share positions 0..2, so a position does not identify the row.
     * Unknown views map to 0.
     */
    private fun buttonIndex(view: View) : Int {
        return when(view) {
            findViewById<ColorView>(R.id.btn_color1) -> 0
            findViewById<ColorView>(R.id.btn_color2) -> 1
            findViewById<ColorView>(R.id.btn_color3) -> 2
            findViewById<ImageButton>(R.id.btn_size1) -> 0
            findViewById<ImageButton>(R.id.btn_size2) -> 1
            findViewById<ImageButton>(R.id.btn_size3) -> 2
            else -> 0
        }
    }

    /**
     * Hides all arrows and clears every background in list, then shows the arrow at view's
     * position and gives view the pressed background.
     */
    private fun showArrow(list: ArrayList<View>, view: View) {
        list.forEach { item ->
            item.background = null
            arrowViews[buttonIndex(item)].visibility = View.GONE
        }
        arrowViews[buttonIndex(view)].visibility = View.VISIBLE
        view.setBackgroundResource(R.drawable.color_pressed_backgroud)
    }
}
