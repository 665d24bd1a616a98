/*
 * Shows a popup grid of twelve fixed colours. The constructor inflates the layout, fills the
 * RecyclerView through ColorAdapter with this object as its callback, and creates and measures the
 * PopupWindow so showAt can position it before it is drawn. onColorClick forwards a colour to
 * selectListener; when none is set, the colour is dropped.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.adapter.ColorAdapter
import app.util.CommonUtils
import com.gallerex.jnotes.R

class ColorPickerDialog(
    private val context: Context,
    private val selectedColor: Int
) : ColorAdapter.ColorSelectListener {
    interface ColorSelectListener {
        fun onColorSelected(color: Int)
    }

    val popupWindow: PopupWindow

    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.color_picker_dialog, null)

    private val colorsList: RecyclerView = contentView.findViewById(R.id.colors_list)

    var selectListener: ColorSelectListener? = null

    /**
     * Drops the popup below touchView with its centre at two thirds of the view's width. For
     * example, a view width of 600 and a measured popup width of 300 give an x offset of 400 - 150
     * = 250. This relies on the measure done in init, and integer division truncates at each step.
     */
    fun showAt(touchView: View) {
        val contentView = popupWindow.contentView
        val xOffset = -contentView.measuredWidth / 2
        val targetWidth = touchView.width / 6 * 4
        val yOffset = 0
        popupWindow.showAsDropDown(touchView, targetWidth + xOffset, yOffset)
    }

    fun onColorClick(color: Int) {
        selectListener?.onColorSelected(color)
    }

    init {
        // The grid always has 4 columns; the adapter checks the entry equal to selectedColor.
        colorsList.layoutManager = GridLayoutManager(context, 4)
        val colors = ArrayList<Int>()
        CommonUtils.addColor(context, R.color.blue, colors)
        CommonUtils.addColor(context, R.color.orange, colors)
        CommonUtils.addColor(context, R.color.darkOrange, colors)
        CommonUtils.addColor(context, R.color.green, colors)
        CommonUtils.addColor(context, R.color.red, colors)
        CommonUtils.addColor(context, R.color.darkRed, colors)
        CommonUtils.addColor(context, R.color.purple, colors)
        CommonUtils.addColor(context, R.color.pink, colors)
        CommonUtils.addColor(context, R.color.black, colors)
        CommonUtils.addColor(context, R.color.gray, colors)
        CommonUtils.addColor(context, R.color.lightGray, colors)
        CommonUtils.addColor(context, R.color.white, colors)
        colorsList.adapter = ColorAdapter(context, selectedColor, colors, this)
        // The popup is created with MATCH_PARENT width, then switched to WRAP_CONTENT below so it
        // takes its content's width.
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView.measure(0, 0)
        val popupView = popupWindow.contentView
        val popupWidth = popupWindow.width
        // With the width just set to WRAP_CONTENT, the mode is UNSPECIFIED, so the content
        // measures at its natural width; showAt later reads this as measuredWidth.
        val widthSpecMode = when (popupWidth) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.UNSPECIFIED
            else -> View.MeasureSpec.EXACTLY
        }
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(popupWidth), widthSpecMode)
        // The height is still WRAP_CONTENT from the constructor, so the height is measured
        // unconstrained too.
        val popupHeight = popupWindow.height
        val heightSpecMode = when (popupHeight) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.UNSPECIFIED
            else -> View.MeasureSpec.EXACTLY
        }
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(popupHeight), heightSpecMode)
        popupView.measure(widthMeasureSpec, heightMeasureSpec)
    }
}
