package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.util.Log
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.utils.DrawPanelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun NoteDetailViewModel.exportPdfWithoutBackground() {
    withContext(Dispatchers.IO) {
        Log.d("ccc", "export pdf : ${pageCount.value}")
        val pdf = PdfDocument()

        // A single 1240 by 1754 page size is used for every page. It matches the bitmaps, so
        // drawing them at 0,0 fills each page exactly.
        val pageInfo =
            PdfDocument.PageInfo.Builder(
                1240,
                1754,
                pageCount.value!!
            ).create()

        for (i in 0 until pageCount.value!!) {
            val model = recordsDict[i]
            val bitmap = Bitmap.createBitmap(
                1240,
                1754,
                Bitmap.Config.ARGB_8888
            )
            val paperBackgroundBitmap = Bitmap.createBitmap(
                1240,
                1754,
                Bitmap.Config.ARGB_8888
            )
            var records = model?.value

            // No records in memory for this page: load them from the stored strokes
            if (records.isNullOrEmpty()) {
                Log.d("ccc", "pathList null or empty at page $i")
                val page = pageRepository.getPageByIndexSync(noteId, i)
                val list = strokeRepository.getStrokesByPageId(page.pageId)
                records = ArrayList(list.map { it.record })
            }

            Log.d("ccc", "export pdf: ${records!!.size}")

            PageBackground.LinePage.drawBitmap(
                paperBackgroundBitmap
            )

            DrawPanelUtils.drawRecordListOnBitmap(
                records!!,
                RectF(
                    0f,
                    0f,
                    1240f,
                    1754f
                ),
                bitmap
            )
            val pdfPage = pdf.startPage(pageInfo)
            // Strokes go onto the ruled background bitmap, not the reverse, so ink sits above the
            // lines. The combined bitmap is what the PDF page receives.
            val canvas = Canvas(paperBackgroundBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfPage.canvas.drawBitmap(paperBackgroundBitmap, 0f, 0f, null)
            pdf.finishPage(pdfPage)
            bitmap.recycle()
        }

        try {
            Log.d("ccc", "write to file ...")
            pdf.writeTo(outputStream)
            Log.d("ccc", "write to file success")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The document is closed only after writeTo, because it must still be open to be written.
        // It is closed even when writing fails.
        pdf.close()
    }
}
