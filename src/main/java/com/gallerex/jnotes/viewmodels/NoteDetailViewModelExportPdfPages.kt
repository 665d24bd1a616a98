/*
 * Renders pages start through end inclusive into one PDF and writes it to the given stream.
 * Strokes come from recordsDict, or from the stroke repository when that entry is missing or
 * empty. Each page draws a line background and the strokes on separate bitmaps, merges them and
 * scales the result onto an A4 page. A null stream means nothing is written.
 */
package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.util.Log
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.utils.DrawPanelUtils
import java.io.IOException
import java.io.OutputStream

// 导出PDF
internal fun NoteDetailViewModel.exportPdfPages(start: Int, end: Int, outputStream: OutputStream?) {
    Log.d("ccc", "export pdf : ${pageCount.value}")

    // Both working bitmaps have this pixel size, the space strokes are stored in; each is drawn
    // scaled onto an A4 page of 595 x 842 points.
    val fileW = 1240
    val fileH = 1754

    val pdfDocument = PdfDocument()

    for (index in start..end) {
        // PDF page numbers start at 1 whatever start is; for example start = 3 gives page number 1
        // for index 3.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 842, index - start + 1).create()
        var drawRecordPathList = recordsDict[index]?.value

        val drawPathsBitmap = Bitmap.createBitmap(fileW, fileH, Bitmap.Config.ARGB_8888)
        val finalBitmap = Bitmap.createBitmap(fileW, fileH, Bitmap.Config.ARGB_8888)
        if (null == drawRecordPathList || drawRecordPathList.isEmpty()) {
            Log.d("ccc", "pathList null or empty at page $index")

            // 尝试在数据库中加载
            pageRepository.getPageByIndexSync(noteId, index).apply {
                val strokeList = strokeRepository.getStrokesByPageId(pageId)
                drawRecordPathList = ArrayList(strokeList.map { it.record })
            }
        }

        Log.d("ccc", "export pdf: ${drawRecordPathList!!.size}")

        PageBackground.LinePage.drawBitmap(finalBitmap)
        DrawPanelUtils.drawRecordListOnBitmap(drawRecordPathList!!,
            RectF(0F, 0F, fileW.toFloat(), fileH.toFloat()), drawPathsBitmap)

        pdfDocument.apply {
            val page = startPage(pageInfo)
            Canvas(finalBitmap).apply {
                drawBitmap(drawPathsBitmap, 0F, 0F, null)
            }
            page.canvas.drawBitmap(finalBitmap, null, Rect(0, 0, 595, 842), null)
            finishPage(page)
        }
        // Both bitmaps are freed after each page, so only one page's pixels are held at a time.
        drawPathsBitmap.recycle()
        finalBitmap.recycle()
    }


    try {
        Log.d("ccc", "write to file ...")
        // use closes the stream; an IOException from writing is only printed, and the document is
        // still closed below.
        outputStream?.use { pdfDocument.writeTo(it) }
        Log.d("ccc", "write to file success")
    } catch (e: IOException) {
        e.printStackTrace()
    }

    pdfDocument.close()
}
