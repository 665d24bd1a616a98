package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.util.Log
import com.gallerex.drawpanel.utils.DrawPanelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun NoteDetailViewModel.exportPdfWithoutBackground(start: Int, end: Int) {
    withContext(Dispatchers.IO) {
        Log.d("ccc", "export pdf : ${pageCount.value}")
        val pdf = PdfDocument()

        for (i in start..end) {
            // Every page is A4, 595 by 842 points; the 1240 by 1754 bitmaps are drawn scaled to
            // fill it.
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, i - start + 1).create()
            val liveRecords = recordsDict[i]
            val bitmap = Bitmap.createBitmap(
                1240,
                1754,
                Bitmap.Config.ARGB_8888
            )
            val pageBitmap = Bitmap.createBitmap(
                1240,
                1754,
                Bitmap.Config.ARGB_8888
            )
            var records = liveRecords?.value

            // No records in memory for this page: load them from the stored strokes
            if (records.isNullOrEmpty()) {
                Log.d("ccc", "pathList null or empty at page $i")
                val page = pageRepository.getPageByIndexSync(noteId, i)
                val list = strokeRepository.getStrokesByPageId(page.pageId)
                records = ArrayList(list.map { it.record })
            }

            Log.d("ccc", "export pdf: ${records.size}")

            DrawPanelUtils.drawRecordListOnBitmap(
                records,
                RectF(
                    0f,
                    0f,
                    1240f,
                    1754f
                ),
                bitmap
            )
            val pdfPage = pdf.startPage(pageInfo)
            // Strokes go onto the blank page bitmap, which stays transparent around them. The
            // combined bitmap is what the PDF page receives.
            val canvas = Canvas(pageBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfPage.canvas.drawBitmap(pageBitmap, null, Rect(0, 0, 595, 842), null)
            pdf.finishPage(pdfPage)
            bitmap.recycle()
            pageBitmap.recycle()
        }

        try {
            Log.d("ccc", "write to file ...")
            getOutputStream()?.use { pdf.writeTo(it) }
            Log.d("ccc", "write to file success")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The document is closed only after writeTo, because it must still be open to be written.
        // It is closed even when writing fails.
        pdf.close()
    }
}
