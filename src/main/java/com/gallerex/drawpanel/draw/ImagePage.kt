/*
 * Renders an image as a page background. drawOnto paints the bitmap into the target starting at
 * its top-left corner. When scaleBgFlag is set, the image is stretched on each axis to fill the
 * target. Otherwise it is scaled evenly by the smaller of the two ratios, so the whole image fits.
 */
package com.gallerex.drawpanel.draw

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log
import com.gallerex.drawpanel.utils.DEBUG
import com.gallerex.drawpanel.utils.TAG

class ImagePage(private val bitmap: Bitmap, thumbnailDrawable: Drawable, var scaleBgFlag: Boolean): PageBackground(thumbnailDrawable) {

    override fun drawOnto(bg: Bitmap) {
        if (DEBUG) Log.d(TAG, "ImagePage.drawBitmap:$scaleBgFlag")
        val canvas = Canvas(bg)
        val matrix = Matrix()
        if (scaleBgFlag) {
            val widthRatio = bg.width.toFloat() / bitmap.width
            val heightRatio = bg.height.toFloat() / bitmap.height
            matrix.setScale(widthRatio, heightRatio)
        } else {
            val widthRatio = bg.width.toFloat() / bitmap.width
            val heightRatio = bg.height.toFloat() / bitmap.height
            // For example, a 1000×500 target and a 500×500 image give ratios of 2 and 1. Both axes
            // then use 1, and the right half of the target keeps whatever it held before.
            if (widthRatio >= heightRatio) {
                matrix.setScale(heightRatio, heightRatio)
            } else {
                matrix.setScale(widthRatio, widthRatio)
            }
        }
        canvas.drawBitmap(bitmap, matrix, null)
    }

}
