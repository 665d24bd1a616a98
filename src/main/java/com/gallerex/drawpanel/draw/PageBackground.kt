package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Holds the thumbnail shown when picking a background. Subclasses paint the page itself.
 */
abstract class PageBackground ( private val tnRes: Drawable ) {
    /**
     * Draws into a bitmap the size of the panel view.
     */
    abstract fun drawOnto(b: Bitmap)
    fun getThumbnail(): Drawable {
        return this.tnRes
    }
}
