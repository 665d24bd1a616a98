/*
 * Image button that shows one of two drawables read from its XML attributes and switches between
 * them when stat is assigned.
 */
package com.gallerex.jnotes.views.edittoolpanel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageButton
import com.gallerex.jnotes.R

class StatImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ImageButton(context, attrs, defStyleAttr){

    enum class Stat(value: Int) {
        NORMAL(0),
        SELECTED(1)
    }

    private val normalDrawable: Drawable
    private val selectedDrawable: Drawable

    init {
        // Both normal_src and selected_src must be supplied in XML, since a missing one makes the
        // !! throw during construction. The typed array is still recycled in that case.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.StatImageButton, 0, 0)
        try {
            normalDrawable = array.getDrawable(R.styleable.StatImageButton_normal_src)!!
            selectedDrawable = array.getDrawable(R.styleable.StatImageButton_selected_src)!!
        } finally {
            array.recycle()
        }
        setImageDrawable(normalDrawable)
    }

    /**
     * The default is stored without running the setter, so the NORMAL image comes from init. Later
     * assignments swap the drawable first and then store the value.
     */
    var stat: Stat = Stat.NORMAL
       set(value) { when(value) {
           Stat.NORMAL -> this.setImageDrawable(normalDrawable)
           Stat.SELECTED -> this.setImageDrawable(selectedDrawable)
       }
        field = value
    }
}
