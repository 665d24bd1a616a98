/*
 * Glide target that shows a page background in the image view. Each result is a fresh 213 by 297
 * bitmap painted by PageBackground, and the loaded image is added only when loading succeeds.
 */
package app.notes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gallerex.drawpanel.draw.PageBackground

class PageBackgroundTarget(val background: PageBackground, val imageView: ImageView) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(drawable: Drawable?) {

    }

    override fun onLoadFailed(drawable: Drawable?) {
        val bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        background.drawOnto(bitmap)
        imageView.setImageBitmap(bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        background.drawOnto(bitmap)
        val canvas = Canvas(bitmap)
        // Drawn after the background so it sits on top, unscaled from the top-left corner; any
        // part beyond the bitmap's size is clipped.
        canvas.drawBitmap(resource, 0f,0f,null)
        imageView.setImageBitmap(bitmap)
    }

}
