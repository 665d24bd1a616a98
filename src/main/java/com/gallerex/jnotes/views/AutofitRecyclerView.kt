/*
 * Sets up a RecyclerView whose single GridLayoutManager takes its column count from the measured
 * width on every measure pass.
 */
package com.gallerex.jnotes.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid list that fits as many columns of android:columnWidth as its width holds (one without it).
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val manager = GridLayoutManager(context, 1)
    private var columnWidth = 0

    init {
        // When the attribute is absent, columnWidth stays 0 and the span count stays at 1.
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
        columnWidth = array.getDimensionPixelSize(0, 0)
        array.recycle()
        layoutManager = manager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // Integer division, so 1000 px with columnWidth 300 gives 3 columns, and a width under
            // 300 still gives 1.
            manager.spanCount = Math.max(1, measuredWidth / columnWidth)
        }
    }
}
