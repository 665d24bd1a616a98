/*
 * Base for page backgrounds that paint onto a bitmap and supply a picker thumbnail.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

abstract class PageBackground ( private val thumbnailDrawable: Drawable ) {
    abstract fun drawOnto(bitmap: Bitmap)
    val thumbnail: Drawable
        get() = this.thumbnailDrawable

    /** Ruled paper where no picker thumbnail is needed (PDF export). */
    object LinePage {
        /**
         * Fully qualified so that it reaches the top-level LinePage class and not this nested
         * object; an empty ColorDrawable stands in as the thumbnail.
         */
        fun drawBitmap(bitmap: Bitmap) = com.gallerex.drawpanel.draw.LinePage(ColorDrawable()).drawOnto(bitmap)
    }
}
