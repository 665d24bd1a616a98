package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.util.Log
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.utils.DrawPanelUtils
import java.io.IOException

// 导出PDF
internal fun NoteDetailViewModel.exportPdfPages() {
    Log.d("ccc", "export pdf : ${pageCount.value}")

    // Every PDF page and both working bitmaps share this pixel size.
    val fileW = 1240
    val fileH = 1754

    val pdfDocument = PdfDocument()
    val pageInfo = PdfDocument.PageInfo.Builder(fileW, fileH, pageCount.value!!).create()

    for (index in 0 until pageCount.value!!) {
        var drawRecordPathList = recordsDict[index]?.value

        val drawPathsBitmap = Bitmap.createBitmap(fileW, fileH, Bitmap.Config.ARGB_8888)
        val finalBitmap = Bitmap.createBitmap(fileW, fileH, Bitmap.Config.ARGB_8888)
        // Pages whose strokes are not loaded in memory fall back to the strokes stored in the
        // database.
        if (null == drawRecordPathList || drawRecordPathList.isEmpty()) {
            Log.d("ccc", "pathList null or empty at page $index")

            // 尝试在数据库中加载
            pageRepository.getPageByIndexSync(noteId, index).apply {
                val strokeList = strokeRepository.getStrokesByPageId(pageId)
                drawRecordPathList = ArrayList(strokeList.map { it.record })
            }
        }

        Log.d("ccc", "export pdf: ${drawRecordPathList!!.size}")

        // The lined background goes onto the final bitmap first so strokes are composited on top
        // of it.
        PageBackground.LinePage.drawBitmap(finalBitmap)
        DrawPanelUtils.drawRecordListOnBitmap(drawRecordPathList!!,
            RectF(0F, 0F, fileW.toFloat(), fileH.toFloat()), drawPathsBitmap)

        pdfDocument.apply {
            val page = startPage(pageInfo)
            Canvas(finalBitmap).apply {
                drawBitmap(drawPathsBitmap, 0F, 0F, null)
            }
            page.canvas.drawBitmap(finalBitmap, 0F, 0F, null)
            finishPage(page)
        }
        drawPathsBitmap.recycle()
    }


    // A write failure is only printed; the document is still closed below.
    try {
        Log.d("ccc", "write to file ...")
        pdfDocument.writeTo(outputStream)
        Log.d("ccc", "write to file success")
    } catch (e: IOException) {
        e.printStackTrace()
    }

    pdfDocument.close()
}
