/*
 * Copies a note, with its pages, strokes and audio, into a new note with a fresh id, and records
 * the copy in the database and in preferences. run reads the source pages, then copies each page's
 * background files (for PDF notes only) and its strokes under new page UUIDs. Each page's stroke
 * records are collected in page order, so a thumbnail can be rendered per page once every page
 * exists. Only after pages, strokes and thumbnails are written does it create the note row,
 * pointing at the first new page, and set a preference flag.
 */
package com.gallerex.jnotes.viewmodels

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.myretrofit.StrokeList
import com.gallerex.jnotes.utilities.ThumbnailUtils
import app.notes.NoteAudioCopier
import app.draw.render.stroke.StrokeRenderer
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor arguments are only stored; all work happens in run, which suspends and so must
 * be called from a coroutine.
 */
class CopyPdfNoteCoroutine(viewModel: NoteListViewModel, noteToCopy: Note, accountId: String, userId: String, backgroundUrl: String, pref: SharedPreferences) {

    private val viewModel = viewModel
    private var backgroundUrl = backgroundUrl
    private var noteToCopy = noteToCopy
    private val accountId = accountId
    private var userId = userId
    private var pref = pref

    suspend fun run() {
        // The position in this list becomes the new page's index, so source page i is copied to
        // page i of the new note.
        val pageList = viewModel.pageRepository.getPageListM(noteToCopy.noteId)
        val newNoteUUID = viewModel.noteRepository.generateNoteUUID()
        // Audio is copied by old and new note id, before any page exists and even when the source
        // has no pages.
        NoteAudioCopier.copyNoteAudio(noteToCopy.noteId, newNoteUUID)
        // This stays empty when the source has no pages, so the check near the end then skips
        // creating the note row.
        var pageUUID = ""
        val recordListList = ArrayList<ArrayList<DrawRecord>>()
        val recordList = ArrayList<DrawRecord>()
        val digestList = ArrayList<StrokeList.StrokeDigest>()
        val strokeList = StrokeList()
        if (pageList.isNotEmpty()) {
            // This first page's UUID is later passed to createNote as the note's first page.
            pageUUID = UUID.randomUUID().toString()
            val iconPath = StringBuilder()
            iconPath.append(viewModel.path)
            iconPath.append("/")
            iconPath.append(pageUUID)
            // This stays empty for non-PDF notes, so createPdfPage then receives an empty
            // background path.
            var iconPathStr = ""
            // Copy the page background and its thumbnail
            if (noteToCopy.type == Note.Type.PDF_PAGE.type) {
                iconPathStr = iconPath.toString()
                // Reads "<backgroundUrl>.jpg" and "<backgroundUrl>_thumbnail.jpg" and writes them
                // under "<viewModel.path>/<pageUUID>".
                val bitmap: Bitmap = BitmapFactory.decodeFile(pageList[0].backgroundUrl + ".jpg")
                val fileOutputStream = FileOutputStream("$iconPathStr.jpg")
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                bitmap.recycle()
                fileOutputStream.close()
                val thumbnail: Bitmap = BitmapFactory.decodeFile(pageList[0].backgroundUrl + "_thumbnail.jpg")
                val thumbnailStream = FileOutputStream(iconPathStr + "_thumbnail.jpg")
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, thumbnailStream)
                thumbnail.recycle()
                thumbnailStream.close()
            }

            val pageIdBuilder = StringBuilder()
            pageIdBuilder.append(newNoteUUID)
            pageIdBuilder.append("-0")
            // For a note id "abc" this gives "abc-0"; later pages get "abc-1", "abc-2" and so on.
            val pageId = pageIdBuilder.toString()
            viewModel.pageRepository.createPdfPage(pageUUID, newNoteUUID, pageId, 0, iconPathStr)
            // Strokes are read by the source page id and inserted again under the new page,
            // keeping each stroke's index.
            val strokes = viewModel.strokeRepository.getStrokesByPageId(pageList[0].pageId)
            for (strokeIndex in 0 until strokes.size) {
                recordList.add(strokes[strokeIndex].record)
                viewModel.strokeRepository.insertDrawRecord(pageUUID, strokeIndex, strokes[strokeIndex].record, accountId)
                val digest = StrokeList().StrokeDigest()
                digest.accountId = accountId
                digest.pageId = pageUUID
                digest.record = strokes[strokeIndex].record
                digest.status = 0
                // The new stroke's id comes from reading the new page back and taking its last
                // stroke, which assumes the row just inserted comes last. After inserting index 2,
                // for example, three strokes are read and the third is used.
                digest.strokeId = viewModel.strokeRepository.getStrokesByPageId(pageUUID).last().strokeId
                digest.strokeIndex = strokeIndex
                digestList.add(digest)
            }
            strokeList.strokeDigestList = digestList
            strokeList.noteId = newNoteUUID
            strokeList.digest = ""
            // Index 0 holds the first page; later pages append in order, so each list position
            // matches the page index looked up below.
            recordListList.add(recordList)

            // Remaining pages: copy background and strokes, without digests
            for (index in 1 until pageList.size) {
                val newPageUUID = UUID.randomUUID().toString()
                var pageIconPathStr = ""
                if (noteToCopy.type == Note.Type.PDF_PAGE.type) {
                    pageIconPathStr = viewModel.path + "/" + newPageUUID
                    val pageBitmap: Bitmap = BitmapFactory.decodeFile(pageList[index].backgroundUrl + ".jpg")
                    val pageOutputStream = FileOutputStream("$pageIconPathStr.jpg")
                    pageBitmap.compress(Bitmap.CompressFormat.PNG, 100, pageOutputStream)
                    pageBitmap.recycle()
                    pageOutputStream.close()
                    val pageThumbnail: Bitmap = BitmapFactory.decodeFile(pageList[index].backgroundUrl + "_thumbnail.jpg")
                    val pageThumbnailStream = FileOutputStream(pageIconPathStr + "_thumbnail.jpg")
                    pageThumbnail.compress(Bitmap.CompressFormat.PNG, 100, pageThumbnailStream)
                    pageThumbnail.recycle()
                    pageThumbnailStream.close()
                }
                val pageRecordList = ArrayList<DrawRecord>()
                // The page id follows the same "<noteId>-<index>" pattern as the first page.
                viewModel.pageRepository.createPdfPage(newPageUUID, newNoteUUID, newNoteUUID + "-" + index, index, pageIconPathStr)
                val pageStrokes = viewModel.strokeRepository.getStrokesByPageId(pageList[index].pageId)
                for (strokeIndex in 0 until pageStrokes.size) {
                    pageRecordList.add(pageStrokes[strokeIndex].record)
                    viewModel.strokeRepository.insertDrawRecord(newPageUUID, strokeIndex, pageStrokes[strokeIndex].record, accountId)
                }
                recordListList.add(pageRecordList)
            }

            for (pageIndex in 0 until recordListList.size) {
                Log.i("devuser01", "copy")
                // Every page thumbnail is rendered at a fixed 213 by 297 pixels.
                val bitmap: Bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
                // Rendering holds viewModel.lock, so it never overlaps other code that
                // synchronizes on the same lock.
                synchronized(viewModel.lock) {
                    StrokeRenderer.render(recordListList[pageIndex], bitmap = bitmap)
                }
                // The page is looked up by note id and index to get its stored pageId, which names
                // the file "<path>/<pageId>-tn.png".
                val page = viewModel.pageRepository.getPageByIndexSync(newNoteUUID, pageIndex)
                ThumbnailUtils.savePageThumbnail(
                    bitmap,
                    viewModel.path + "/" + page.pageId + "-tn.png"
                )
                bitmap.recycle()
            }
        }

        if (pageUUID != "") {
            // NORMAL notes are created without a page count, while PDF notes pass pageList.size. A
            // note of any other type gets no note row.
            if (noteToCopy.type == Note.Type.NORMAL.type) {
                viewModel.noteRepository.createNote(
                    newNoteUUID,
                    noteToCopy.name, pageUUID,
                    Note.Type.NORMAL,
                    userId, backgroundUrl)
            } else if (noteToCopy.type == Note.Type.PDF_PAGE.type) {
                viewModel.noteRepository.createNote(
                    newNoteUUID,
                    noteToCopy.name, pageUUID,
                    noteToCopy.type, pageList.size,
                    userId, backgroundUrl)
            }
            // The flag is keyed by the new note id, and commit writes it synchronously before run
            // continues.
            pref.edit().putBoolean(newNoteUUID, true).commit()
            // Switch back to the main thread once the copy is stored
            withContext(Dispatchers.Main) {
            }
        }
    }
}
