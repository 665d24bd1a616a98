/*
 * Shows color swatches, each a ColorView whose check icon is visible only when its color equals
 * selectedColor. Every bound swatch gets its own ColorClickHandler, which reaches back through
 * this adapter's listener to report the tapped color.
 */
package app.notes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallerex.jnotes.R
import com.gallerex.jnotes.views.edittoolpanel.ColorView

/**
 * selectedColor is fixed at construction, so the check mark shows the color the adapter was built
 * with, not later taps.
 */
class ColorAdapter(val context: Context,
                   val selectedColor: Int,
                   val colorsList: ArrayList<Int>,
                   val listener: ColorSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return colorsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColorViewHolder).run {
            val color = colorsList[position]
            checkIcon.visibility = if (selectedColor == color) View.VISIBLE else View.GONE
            colorView.color = color
            // A fresh handler per bind carries this row's color, so a recycled view never reports
            // its previous color.
            colorView.setOnClickListener(ColorClickHandler(this@ColorAdapter, color))
        }
    }

    class ColorViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var colorView: ColorView = itemView.findViewById(R.id.colors_item_colorview)
        var checkIcon: ImageView = itemView.findViewById(R.id.colors_item_ischeck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.color_item, null)
        return ColorViewHolder(view)
    }

    interface ColorSelectListener
}
