package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.awt.image.BufferedImage
import java.io.OutputStream

/**
 * Robolectric has no PDF engine behind PdfDocument. This shadow gives each page a bitmap canvas of
 * the page's size in points, keeps the finished pages in [lastPages], and writes the PDF with PDFBox:
 * a page of that size per finished page, what the app drew on it laid over the whole page as an image.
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
        PDDocument().use { pdf ->
            infos.forEachIndexed { i, info ->
                val bitmap = bitmaps[i]
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
                image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
                val page = PDPage(PDRectangle(info.pageWidth.toFloat(), info.pageHeight.toFloat()))
                pdf.addPage(page)
                PDPageContentStream(pdf, page).use {
                    it.drawImage(LosslessFactory.createFromImage(pdf, image), 0f, 0f, page.mediaBox.width, page.mediaBox.height)
                }
            }
            pdf.save(out)
        }
    }

    @Implementation
    protected fun close() {
    }

    companion object {
        /** The page bitmaps of the document that finished a page last. */
        var lastPages: List<Bitmap> = emptyList()
    }
}
