package app.draw.render.stroke

import android.graphics.Bitmap
import android.graphics.RectF
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.utils.DrawPanelUtils

/**
 * Replays a page's records onto a bitmap, in list order. The cached replay pens are shared, so
 * callers on other threads hold a lock around it.
 */
object StrokeRenderer {
    fun render(records: List<DrawRecord>, srcRect: RectF = DrawPanelUtils.a4RectF, bitmap: Bitmap) =
        DrawPanelUtils.drawRecordListOnBitmap(records, srcRect, bitmap)
}
