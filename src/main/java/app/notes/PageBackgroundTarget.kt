package app.notes

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.ImageView
import c.d.a.p.i.c_2
import c.d.a.p.j.b
import com.gallerex.drawpanel.draw.PageBackground

class PageBackgroundTarget(val background: PageBackground, val imageView: ImageView) : c_2<Bitmap>() {
    /**
     * Intentionally does nothing, so the ImageView keeps whatever it showed before.
     */
    override fun c(drawable: Drawable?) {

    }

    override fun b(drawable: Drawable?) {
        // Uses the same fixed 213x297 size as the success path, so both thumbnails match.
        val bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        background.drawOnto(bitmap)
        imageView.setImageBitmap(bitmap)
    }

    override fun a(resource: Bitmap, transition: b<in Bitmap>?) {
        val bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        background.drawOnto(bitmap)
        val canvas = Canvas(bitmap)
        // The resource is drawn unscaled at the origin. Parts beyond 213x297 are clipped, and a
        // smaller image leaves the background showing around it.
        canvas.drawBitmap(resource, 0f,0f,null)
        imageView.setImageBitmap(bitmap)
    }

}
