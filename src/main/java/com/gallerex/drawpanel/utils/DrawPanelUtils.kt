/*
 * Renders saved drawing records onto a bitmap. Each record is replayed through a pen and drawn
 * with a matrix that maps the source rectangle onto the bitmap's size. Both methods create a
 * canvas over the given bitmap, set the pen's content, width and color from the record, replay the
 * record, then draw it scaled.
 */
package com.gallerex.drawpanel.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Log

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.Lasso
import com.gallerex.drawpanel.draw.Pen

/**
 * Utility functions
 */


object DrawPanelUtils {

    /**
     * Default source space of 1240 by 1754 units; a 620 by 877 bitmap gives a scale of 0.5 on each
     * axis.
     */
    val a4RectF: RectF = RectF(0f,0f,1240f,1754f)

    fun drawRecordOnBitmap(record: DrawRecord, srcRect: RectF = a4RectF,
                         bitmap: Bitmap) {
        if (DEBUG)
            Log.d(TAG, "drawRecordOnBitmap: pathList : ${record.points.size}" )
        val canvas = Canvas(bitmap)

        /**
         *  Construct pen by record
         */
        val pen = Pen.getOrCreate(record.type, record.width, record.color)
        pen.content = bitmap
        pen.width = record.width
        pen.color = record.color
        pen.replay(record)
        val matrix = Matrix()
        matrix.setScale(bitmap.width / srcRect.width(),
            bitmap.height / srcRect.height())

        // The stroke scale passed here is the horizontal ratio only, so a bitmap whose aspect
        // differs from srcRect gets strokes sized by its width.
        pen.drawWithScale(canvas, matrix , bitmap.width / srcRect.width())

    }
    fun drawRecordListOnBitmap(pathList: List<DrawRecord>, srcRect: RectF = a4RectF,
                               bitmap: Bitmap) {
        if (DEBUG)
            Log.d(TAG, "drawRecordListOnBitmap: pathList : ${pathList.size}" )
        val canvas = Canvas(bitmap)
        // Lasso records replay as a chain (select, then move), so each list starts a lasso of its
        // own rather than the cached one a previous list left mid-selection.
        val lasso = Lasso()
        // Records draw in list order onto the same canvas, so later ones paint over earlier ones.
        for (record in pathList) {
            /**
             *  Construct pen by record
             */
            val pen = if (record.type == Pen.LASSO) lasso else Pen.getOrCreate(record.type, record.width, record.color)
            pen.content = bitmap
            pen.width = record.width
            pen.color = record.color
            pen.replay(record)
            val matrix = Matrix()
            matrix.setScale(bitmap.width / srcRect.width(),
                bitmap.height / srcRect.height())

            pen.drawWithScale(canvas, matrix , bitmap.width / srcRect.width())
        }
    }
}
