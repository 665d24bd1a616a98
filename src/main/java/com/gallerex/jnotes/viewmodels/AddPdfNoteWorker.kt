/*
 * Imports a PDF file as a note by turning each page into a full-size image and a thumbnail on
 * disk, one repository page per page, and then the note itself, with a title taken from the path.
 * run opens the renderer, marks the new note id in preferences, and renders the pages in order
 * under viewModel.lock. It then creates the note, waits, posts a final EventBus message, calls the
 * callback on Main and closes the file. Progress messages all carry the page count: one before the
 * loop and one after each page.
 */
package com.gallerex.jnotes.viewmodels

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.data.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class AddPdfNoteWorker(
    private val viewModel: NoteListViewModel,
    private val path: String,
    private val preferences: SharedPreferences,
    private val fallbackTitle: String,
    private val userId: String,
    private val callback: NoteListViewModel.AddNoteCallBack,
) {
    suspend fun run() {
        val pdfFile = File(path)
        val parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(parcelFileDescriptor)

        val pageCount = pdfRenderer.pageCount
        val noteId = viewModel.noteRepository.generateNoteUUID()
        // commit writes the flag synchronously, so it is stored before any page is rendered.
        preferences.edit().putBoolean(noteId, true).commit()
        // Set only on page 0 and reused, so later pages of another size get the same factor and
        // are not fitted to the box.
        var bitmapScaleRatio = 1.0f
        val firstPageUuid = UUID.randomUUID().toString()

        EventBus.getDefault().post(EventBusMsg("0x02pdf", pageCount.toString()))
        var firstPagePath = ""
        for (index in 0 until pageCount) {
            val pageUuid = if (index == 0) firstPageUuid else UUID.randomUUID().toString()
            val pagePath = "${viewModel.path}/$pageUuid"
            // Opening, rendering and closing a page all happen inside the lock, so only one page
            // is open at a time. Other code that locks the same object waits for each page.
            synchronized(viewModel.lock) {
                val pdfPage = pdfRenderer.openPage(index)
                if (index == 0) {
                    // Scale taken from the first page so it fits within 1240 x 1754
                    val widthRatio = 1240f / pdfPage.width.toFloat()
                    val heightRatio = 1754f / pdfPage.height.toFloat()
                    // An A4 page of 595 x 842 gives 2.084 and 2.083. The smaller ratio wins, so
                    // the bitmap is about 1239 x 1754.
                    bitmapScaleRatio = if (widthRatio < heightRatio) widthRatio else heightRatio
                }
                val bitmap = Bitmap.createBitmap(
                    (bitmapScaleRatio * pdfPage.width).toInt(),
                    (bitmapScaleRatio * pdfPage.height).toInt(),
                    Bitmap.Config.ARGB_8888
                )

                // The thumbnail is the scaled size divided by 5.82 and truncated, so 1239 x 1754
                // becomes about 212 x 301.
                val thumbnailBitmap = Bitmap.createBitmap(
                    (bitmapScaleRatio * pdfPage.width / 5.82f).toInt(),
                    (bitmapScaleRatio * pdfPage.height / 5.82f).toInt(),
                    Bitmap.Config.ARGB_8888
                )

                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                FileOutputStream("$pagePath.jpg").use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                pdfPage.render(thumbnailBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                FileOutputStream("${pagePath}_thumbnail.jpg").use { out ->
                    thumbnailBitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                }
                // Pixel memory is freed after both files are written and before the next page
                // allocates its own.
                bitmap.recycle()
                thumbnailBitmap.recycle()
                pdfPage.close()

                System.gc()
            }

            if (index == 0) {
                firstPagePath = pagePath
            }
            // pagePath is stored without a file suffix, and the key joins note id and index, so
            // page 2 of note N is N-2.
            viewModel.pageRepository.createPdfPage(pageUuid, noteId, "$noteId-$index", index, pagePath)
            EventBus.getDefault().post(EventBusMsg("0x04pdf", pageCount.toString()))
        }

        // The title is the text between the last slash and the last dot, so /docs/report.pdf gives
        // PDF:report. If either is missing (a dot only before the last slash is none), the
        // fallback, the file's own name, is used.
        val startPosition: Int? = path.lastIndexOf("/").takeIf { it != -1 }
        val endPosition: Int? = path.lastIndexOf(".").takeIf { it > path.lastIndexOf("/") }
        val title = startPosition?.let { start ->
            endPosition?.let { end ->
                "PDF:${path.substring(start + 1, end)}"
            }
        } ?: "PDF:$fallbackTitle"

        // The page rows already exist at this point. With zero pages, firstPagePath stays empty
        // and firstPageUuid names no page.
        viewModel.noteRepository.createNote(noteId, title, firstPageUuid, Note.Type.PDF_PAGE.type, pageCount, userId, firstPagePath)

        delay(1000L)
        EventBus.getDefault().post(EventBusMsg("0x03pdf", pageCount.toString()))

        // The callback runs on the main thread, after the final message.
        withContext(Dispatchers.Main) {
            callback.addPdfNoteFinish(noteId)
        }

        parcelFileDescriptor.close()
        pdfRenderer.close()
        System.gc()
    }
}
