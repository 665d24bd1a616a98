package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/**
 * Robolectric has no PDF engine behind PdfDocument. This shadow gives each page a bitmap canvas of
 * the page's size in points, keeps the finished pages in [lastPages], and writes a PDF file that
 * holds one empty /Page with its /MediaBox per page: enough to count the pages and read their size.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val infos = ArrayList<PdfDocument.PageInfo>()
    private val bitmaps = ArrayList<Bitmap>()

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        bitmaps.add(bitmap)
        val page = PdfDocument.Page::class.java
            .getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        page.isAccessible = true
        return page.newInstance(Canvas(bitmap), info)
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        infos.add(page.info)
        lastPages = bitmaps
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = infos

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val kids = infos.indices.joinToString(" ") { "${it + 3} 0 R" }
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [$kids] /Count ${infos.size} >>") +
            infos.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
    }

    @Implementation
    protected fun close() {
    }

    companion object {
        /** The page bitmaps of the document that finished a page last. */
        var lastPages: List<Bitmap> = emptyList()
    }
}
