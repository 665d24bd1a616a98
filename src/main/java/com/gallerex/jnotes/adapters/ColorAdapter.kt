/*
 * Shows each integer in the given list as a tappable color swatch in a RecyclerView and reports
 * the tapped value back through ColorSelectedListener. Binding copies one list entry into the
 * row's ColorView and attaches a click listener that forwards that same value.
 */
package com.gallerex.jnotes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallerex.jnotes.R
import com.gallerex.jnotes.views.edittoolpanel.ColorView

class ColorAdapter(private val context: Context, private val colorsList: ArrayList<Int>, private val listener: ColorSelectedListener) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorView: ColorView = itemView.findViewById(R.id.colors_item_colorview)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.color_picker_item, null)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colorsList.size
    }

    /**
     * The click listener captures this position's color, so a recycled holder always reports the
     * color it was most recently bound to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val color: Int = colorsList[position]
        holder.colorView.color = color
        holder.colorView.setOnClickListener {
            listener.onColorSelected(color)
        }
    }

    interface ColorSelectedListener {
        fun onColorSelected(color: Int)
    }
}
