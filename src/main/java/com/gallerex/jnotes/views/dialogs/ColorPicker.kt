/*
 * Shows a grid of colours in a popup below a tool icon and reports the chosen colour. The adapter
 * calls onColorSelected, which forwards the colour to the registered ColorReturnListener and
 * closes the popup. setColorReturnListener must be called before a colour can be picked.
 */
package com.gallerex.jnotes.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallerex.jnotes.R
import com.gallerex.jnotes.adapters.ColorAdapter

class ColorPicker(private val context: Context, data: ArrayList<Int>) :
    ColorAdapter.ColorSelectedListener {

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.color_picker_dialog, null)
    private val popupWindow: PopupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )
    private val colorRecyclerView: RecyclerView = contentView.findViewById(R.id.colors_list)

    /**
     * Selecting a colour before this is set throws UninitializedPropertyAccessException.
     */
    private lateinit var colorReturnListener: ColorReturnListener

    private var pwXOff: Int

    init {
        // Five colours per row.
        colorRecyclerView.layoutManager = GridLayoutManager(context, 5)
        colorRecyclerView.adapter = ColorAdapter(context, data, this)

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // The width set here replaces the MATCH_PARENT width passed to the constructor.
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT

        // Zero specs are UNSPECIFIED, so this gives the content's natural width before it is
        // shown.
        popupWindow.contentView.measure(0, 0)

        pwXOff = popupWindow.contentView.measuredWidth / 2
    }

    fun setColorReturnListener(colorReturn: ColorReturnListener) {
        colorReturnListener = colorReturn
    }

    fun showOn(touchView: View) {
        val iconSize = context.resources.getDimension(R.dimen.edit_tool_icon_size)
        // Centres the popup under the icon: if the content is 400 wide (pwXOff 200) and the icon
        // 48, the x offset is -200 + 24 = -176.
        popupWindow.showAsDropDown(touchView, -pwXOff + iconSize.toInt() / 2, 0)
    }

    override fun onColorSelected(color: Int) {
        colorReturnListener.onColorReturn(color)
        popupWindow.dismiss()
    }

    interface ColorReturnListener {
        fun onColorReturn(color: Int)
    }
}
