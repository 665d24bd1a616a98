/*
 * Worker that draws a path on a canvas, notifies a listener and requests a redraw, using fields
 * assigned directly rather than worker input data. The non-null assertions only run when canvas or
 * recordListener is set, because a null receiver skips the whole call.
 */
package com.gallerex.drawpanel.worker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.view.DrawPanel

class DrawPathWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    var path: Path? = null
    var paint: Paint? = null
    var record: DrawRecord? = null
    var recordListener: DrawPanel.DrawCallback? = null
    var canvas: Canvas? = null
    var targetView: View? = null

    override fun doWork(): Result {
        canvas?.drawPath(path!!, paint!!)
        recordListener?.onRecordDrawn(record!!)
        targetView?.postInvalidate()
        return Result.success()
    }

}
