package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * Robolectric has no PDF engine (android.graphics.pdf.PdfProcessor stands on the native pdfium):
 * this shadow reads and renders the document with PDFBox, so PdfRenderer works in tests.
 * Use with @Config(shadows = [ShadowPdfProcessor::class]).
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var document: PDDocument? = null

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    protected fun getNumPages(): Int = document!!.numberOfPages

    @Implementation
    protected fun getPageWidth(index: Int): Int = document!!.getPage(index).mediaBox.width.toInt()

    @Implementation
    protected fun getPageHeight(index: Int): Int = document!!.getPage(index).mediaBox.height.toInt()

    /** Renders the whole page scaled to the bitmap's width (the worker passes no clip or matrix). */
    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, matrix: Matrix?, params: RenderParams?, forPrint: Boolean) {
        val image = PDFRenderer(document).renderImage(index, bitmap.width / getPageWidth(index).toFloat())
        val w = minOf(image.width, bitmap.width)
        val h = minOf(image.height, bitmap.height)
        val pixels = image.getRGB(0, 0, w, h, null, 0, w)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    @Implementation
    protected fun retainPage(index: Int) {}

    @Implementation
    protected fun releasePage(index: Int) {}

    @Implementation
    protected fun ensurePdfDestroyed() {
        document?.close()
        document = null
    }
}
