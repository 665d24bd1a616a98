/*
 * Shows three eraser size buttons, drawing the chosen one with its selected icon and the others
 * with plain icons. A click swaps the icons through updateSizeIcons and, if a callback is set,
 * reports the button's index (0 to 2) and its size (40, 80 or 160). setSelectedSize changes the
 * icons without reporting. The buttons and both icon lists are filled in the same size order, so
 * one index from getSizeIndex picks matching entries from each list.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.gallerex.jnotes.R

class EraserPropertyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : LinearLayout(context, attrs, defStyleAttrs) {
    private val sizeButtons = ArrayList<View>()
    private val selectedSizeIcons = ArrayList<Int>()
    private val sizeIcons = ArrayList<Int>()

    /**
     * When this is null, a click only updates the icons.
     */
    private var callback: EditToolPanel.EraserCallback? = null

    init {
        // Layout resource of the eraser properties
        inflate(context, R.layout.property_eraser_panel, this)
        // Drawables for the selected size buttons
        selectedSizeIcons.add(R.drawable.ic_eraser_size1_bg)
        selectedSizeIcons.add(R.drawable.ic_eraser_size2_bg)
        selectedSizeIcons.add(R.drawable.ic_eraser_size3_bg)
        // Drawables for the unselected size buttons
        sizeIcons.add(R.drawable.ic_eraser_size1)
        sizeIcons.add(R.drawable.ic_eraser_size2)
        sizeIcons.add(R.drawable.ic_eraser_size3)
        // The lookups work here because the layout was inflated at the top of this block.
        sizeButtons.add(findViewById(R.id.btn_size1))
        sizeButtons.add(findViewById(R.id.btn_size2))
        sizeButtons.add(findViewById(R.id.btn_size3))
        sizeButtons.forEach {
            it.setOnClickListener { v ->
                val size = sizeOf(this, v)
                updateSizeIcons(sizeButtons, v)
                // The index is worked out by the same button comparisons as in setSelectedSize;
                // btn_size3, for example, reports index 2 with size 160f.
                callback?.onEraserSizeChanged(if (v == findViewById<ImageButton>(R.id.btn_size1)) {
                    0
                } else if (v == findViewById<ImageButton>(R.id.btn_size2)) {
                    1
                } else if (v == findViewById<ImageButton>(R.id.btn_size3)) {
                    2
                } else {
                    0
                }, size = size)
            }
        }
    }

    fun getCallback(): EditToolPanel.EraserCallback? = callback

    /**
     * Returns the internal list itself, so a caller that changes it also changes which buttons
     * updateSizeIcons resets.
     */
    fun getSizeList(): ArrayList<View> = sizeButtons

    fun setCallback(callback: EditToolPanel.EraserCallback?) {
        this.callback = callback
    }

    /**
     * An index outside 0 to 2 falls back to the first size. No callback is fired.
     */
    fun setSelectedSize(sizeIndex: Int) {
        val sizeButton = when(sizeIndex) {
            0 -> findViewById<ImageButton>(R.id.btn_size1)
            1 -> findViewById<ImageButton>(R.id.btn_size2)
            2 -> findViewById<ImageButton>(R.id.btn_size3)
            else -> findViewById<ImageButton>(R.id.btn_size1)
        }

        updateSizeIcons(sizeButtons, sizeButton)
    }

    /**
     * A view that matches nothing gives 0, which keeps the icon-list lookups in range.
     */
    fun getSizeIndex(view: View): Int {
        return when (view) {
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
     * Resets every button to its plain icon before giving the selected one its highlighted icon.
     * Every view passed in must be an ImageButton, or the casts throw.
     */
    fun updateSizeIcons(views: ArrayList<View>, selectedView: View) {
        for (v in views) {
            (v as ImageButton).setImageResource(sizeIcons[getSizeIndex(v)])
        }
        (selectedView as ImageButton).setImageResource(selectedSizeIcons[getSizeIndex(selectedView)])
    }

    companion object {
        /**
         * Maps the three buttons to 40f, 80f and 160f; any other view gets 10f.
         */
        fun sizeOf(propertyView: EraserPropertyView, view: View): Float {
            return when (view) {
                propertyView.findViewById<ImageButton>(R.id.btn_size1) -> 40f
                propertyView.findViewById<ImageButton>(R.id.btn_size2) -> 80f
                propertyView.findViewById<ImageButton>(R.id.btn_size3) -> 160f
                else -> 10f
            }
        }
    }
}
