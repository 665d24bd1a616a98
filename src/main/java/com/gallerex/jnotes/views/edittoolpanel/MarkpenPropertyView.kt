/*
 * Builds a marker property panel from the markpen_property_panel layout, with three color buttons
 * and three size buttons. It reports the user's choices to callback as a position from 0 to 2 plus
 * either a color Int or a width Float. All wiring happens in onFinishInflate, after init has
 * inflated the children. buttonIndex gives each button a position that indexes arrowViews and
 * markpenSelectedBg, so those lists must be filled in btn_*1..3 order. Each color tap creates the
 * ColorPickerDialog held in colorPicker, and onConfigurationChanged dismisses it.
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
import app.colorpanel.ColorViewTarget
import app.dialog.ColorPickerDialog
import com.gallerex.jnotes.R

class MarkpenPropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val colorList = arrayListOf<View>()
    val sizeList = arrayListOf<View>()
    private val arrowViews = arrayListOf<View>()
    private val markpenSelectedBg = arrayListOf<Int>()
    private lateinit var colorPicker: ColorPickerDialog

    /**
     * Forwards color changes made through a ColorView to callback, tagged with that button's
     * position from buttonIndex.
     */
    private val colorSelectedListener = object: ColorView.ColorChangeListener {
        override fun onColorChanged(view: View, color: Int) {
            val index = buttonIndex(view)
            callback?.onValueChanged(index, color)
        }
    }

    /**
     * Maps a size button to its stroke width, so btn_size2 gives 10f. Any other view is logged and
     * treated as 4f, the same width as btn_size1.
     */
    private fun getPenSizeByView(view: View): Float {
        return when(view) {
            findViewById<ImageButton>(R.id.btn_size1) -> 4f
            findViewById<ImageButton>(R.id.btn_size2) -> 10f
            findViewById<ImageButton>(R.id.btn_size3) -> 18f
            else -> {
                Log.d("pentool", "getPenSizeByView : view id: ${view.id} clicked")
                4f
            }
        }
    }

    /**
     * Inflates the layout into this view, so the children exist by the time onFinishInflate looks
     * them up.
     */
    init {
        View.inflate(context, R.layout.markpen_property_panel, this)
    }

    var callback: EditToolPanel.PropertyCallback? = null

    /**
     * Android calls this only when the panel itself is inflated from XML. If the panel is built in
     * code, none of the lists or listeners get set up.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Added in btn_size1..3 order because updateSelection picks the entry at the tapped size
        // button's buttonIndex.
        markpenSelectedBg.add(R.drawable.markpen_panel_selector1)
        markpenSelectedBg.add(R.drawable.markpen_panel_selector2)
        markpenSelectedBg.add(R.drawable.markpen_panel_selector3)

        // Filled in btn_color1..3 order because showArrow indexes this list with buttonIndex.
        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow1))
        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow2))
        arrowViews.add(findViewById<ImageView>(R.id.color_selected_arrow3))

        findViewById<ColorView>(R.id.btn_color1).apply {
            val color = Color.parseColor("#faff32")
            this.color = color
        }

        findViewById<ColorView>(R.id.btn_color2).apply {
            val color = Color.parseColor("#ff34b3")
            this.color = color
        }

        findViewById<ColorView>(R.id.btn_color3).apply {
            val color = Color.parseColor("#2df26c")
            this.color = color
        }

        colorList.add(findViewById<ColorView>(R.id.btn_color1))
        colorList.add(findViewById<ColorView>(R.id.btn_color2))
        colorList.add(findViewById<ColorView>(R.id.btn_color3))

        colorList.forEach { view ->
            val colorView = view as ColorView
            colorView.callback = colorSelectedListener
            // A fresh dialog replaces colorPicker on every tap, but it is shown only when the
            // tapped button's state is true. Either way the arrow moves and callback receives the
            // button's current color.
            view.setOnClickListener { v ->
                val colorButton = v as ColorView
                val currentIndex = buttonIndex(v)
                colorPicker = ColorPickerDialog(context, colorButton.color)
                if (colorButton.state) {
                    colorPicker.showAt(v)
                    colorPicker.selectListener = ColorViewTarget(v)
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
                // Yields the same 0..2 value that buttonIndex would. Tapping btn_size3 sends (2,
                // 18f) to callback.
                val currentIndex = when(view) {
                    findViewById<ImageButton>(R.id.btn_size1) -> 0
                    findViewById<ImageButton>(R.id.btn_size2) -> 1
                    findViewById<ImageButton>(R.id.btn_size3) -> 2
                    else -> 0
                }
                callback?.onValueChanged(currentIndex, width)
            }
        }

        // Marks the first size and the first color as selected at start without notifying
        // callback.
        updateSelection(sizeList, findViewById(R.id.btn_size1))
        showArrow(colorList, findViewById(R.id.btn_color1))
    }

    /**
     * Moves the arrow and highlight only, without calling callback. Indices outside 0..2 select
     * btn_color1.
     */
    fun setSelectedPenColor(colorIndex: Int) {
        showArrow(colorList, when(colorIndex) {
            0 -> findViewById(R.id.btn_color1)
            1 -> findViewById(R.id.btn_color2)
            2 -> findViewById(R.id.btn_color3)
            else -> findViewById(R.id.btn_color1)
        })
    }

    /**
     * Highlights a size button without reporting to callback. Out-of-range indices select
     * btn_size1.
     */
    fun setSelectedPenSize(sizeIndex: Int) {
        updateSelection(sizeList,
                when(sizeIndex) {
                    0 -> findViewById(R.id.btn_size1)
                    1 -> findViewById(R.id.btn_size2)
                    2 -> findViewById(R.id.btn_size3)
                    else -> findViewById(R.id.btn_size1)
                })
    }

    /**
     * Color and size buttons share positions 0..2, so the result alone does not say which row a
     * view belongs to. Unknown views give 0.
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
     * Clears the background and hides the arrow for every list entry. It then shows the arrow at
     * view's position and gives view the pressed background.
     */
    private fun showArrow(list: ArrayList<View>, view: View) {
        list.forEach { item ->
            item.background = null
            arrowViews[buttonIndex(item)].visibility = View.GONE
        }
        arrowViews[buttonIndex(view)].visibility = View.VISIBLE
        view.setBackgroundResource(R.drawable.color_pressed_backgroud)
    }

    /**
     * Only backgrounds change here. The new one comes from markpenSelectedBg at the view's
     * position, so btn_size2 gets markpen_panel_selector2.
     */
    private fun updateSelection(list: ArrayList<View>, view: View) {
        list.forEach { item ->
            item.background = null
        }
        view.setBackgroundResource(markpenSelectedBg[buttonIndex(view)])
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // colorPicker is assigned only after a color tap, so the check avoids reading it before
        // then. Only the most recently created picker's popup is dismissed.
        if (::colorPicker.isInitialized) {
            colorPicker.popupWindow.dismiss()
        }
    }

}
