/*
 * Drives the notes list screen: it exposes the repository's note list as LiveData and runs note
 * creation, renaming, trashing and copying as coroutines in viewModelScope. addNote flags the new
 * note id in SharedPreferences, creates its pages and then the note row, and reports back on the
 * main dispatcher through AddNoteCallBack. The copy entry points show a LoadingDialog on the
 * caller's thread before launching and close it only after the IO work returns. copyNoteBody
 * rebuilds a note under a new id: it copies audio, page backgrounds and strokes, redraws
 * thumbnails under the shared lock, and writes the note row last.
 */
package com.gallerex.jnotes.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.LoadingDialog
import app.notes.NoteAudioCopier
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.utils.DrawPanelUtils
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.myretrofit.StrokeList
import com.gallerex.jnotes.utilities.DEBUG
import com.gallerex.jnotes.utilities.TAG
import com.gallerex.jnotes.utilities.ThumbnailUtils
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * path is the directory where copyNoteBody writes copied page backgrounds and the redrawn page
 * thumbnails.
 */
class NoteListViewModel(
    internal val noteRepository: NoteRepository,
    internal val pageRepository: PageRepository,
    internal val strokeRepository: StrokeRepository,
    retryHttpRepository: RetryHttpRepository,
    internal val path: String): ViewModel() {

    /**
     * The list is fetched once at construction, and notes exposes this same LiveData instance.
     */
    private val noteList: LiveData<List<Note>> = noteRepository.getNoteList()

    /**
     * Monitor that copyNoteBody holds around DrawPanelUtils.drawRecordListOnBitmap, so thumbnail
     * drawing through one instance never overlaps.
     */
    internal val lock = Any()

    /**
     * addNote reports through onNoteAdded on the main dispatcher; the same callback object is
     * handed on to AddPdfNoteCoroutine by addPdfNote.
     */
    interface AddNoteCallBack {
        fun onNoteAdded(noteId: String)

        fun addPdfNoteFinish(noteId: String)
    }

    val notes get() = noteList

    /**
     * Launching in viewModelScope ties the search to this ViewModel's lifetime; the two ids are
     * passed to findNoteTask with userId first, matching its parameter order.
     */
    fun findNote(
        androidId: String,
        userId: String,
        md5Sp: SharedPreferences,
        context: Context,
        firstSp: SharedPreferences
    ) {
        viewModelScope.launch {
            findNoteTask(userId, androidId, md5Sp, context)
        }
    }

    private suspend fun findNoteTask(
        userId: String,
        androidId: String,
        md5Sp: SharedPreferences,
        context: Context
    ){
        findNoteOnIo(userId, androidId, md5Sp, context)
    }

    /**
     * The work runs inside AddPdfNoteCoroutine, which gets this ViewModel, so it can reach the
     * repositories, path and lock through the internal members.
     */
    fun addPdfNote(
        name: String,
        noteIdSp: SharedPreferences,
        userId: String,
        pdfPath: String,
        addNoteCallBack: AddNoteCallBack
    ) {
        viewModelScope.launch {
            AddPdfNoteCoroutine(this@NoteListViewModel, pdfPath, noteIdSp, name, userId, addNoteCallBack).run()
        }
    }

    fun addNote(
        name: String,
        type: Note.Type,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String,
        addNoteCallBack: AddNoteCallBack
    ) {
        if (DEBUG)
            Log.d(TAG, "addNote note $name")

        // Everything up to the callback runs on Dispatchers.IO, so the preference commit and the
        // repository calls stay off the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // With id "abc", a NORMAL note gets pages named "abc-0" at index 0 and "abc-1" at
                // index 1, while every other type gets only "abc-0".
                val noteId = noteRepository.generateNoteUUID()

                // commit() writes synchronously, so the id is flagged before any page or note row
                // for it exists.
                noteIdSp.edit().putBoolean(noteId, true).commit()

                val firstPageId = pageRepository.createPage(
                    null, noteId, "$noteId-0", 0
                )

                // Only NORMAL notes get a second page at index 1.
                if (type ==  Note.Type.NORMAL) {
                    pageRepository.createPage(
                        null, noteId, "$noteId-1", 1
                    )
                }

                // The note row comes last because it refers to firstPageId, which has to be
                // created first.
                noteRepository.createNote(noteId, name, firstPageId, type, userId, backgroundUrl)

                // Switching to Main lets the callback touch UI directly.
                withContext(Dispatchers.Main) {
                    addNoteCallBack.onNoteAdded(noteId)
                }
            }
        }

    }

    /**
     * Logs only in DEBUG builds and hands the work to renameNoteTask inside viewModelScope.
     */
    fun renameNote(name: String, note: Note, androidId: String, userId: String) {
        if (DEBUG)
            Log.d(TAG, "rename note $name")

        viewModelScope.launch {
            renameNoteTask(name, note, userId, androidId)
        }
    }

    fun onPageSelected(position: Int) {
        // nothing to do.
    }

    private suspend fun renameNoteTask(
        name: String,
        note: Note,
        userId: String,
        androidId: String
    ) {
        // db rename
        renameNoteOnIo(name, note, userId, androidId)
    }

    /**
     * The coroutine does not switch dispatchers here, so intoTrashNote starts on viewModelScope's
     * main dispatcher and any move to another thread is left to the repository.
     */
    fun intoTrashNote(note: Note, androidId: String, userId: String) {
        if (DEBUG) {
            Log.d(TAG, "intoTrash note")
        }
        viewModelScope.launch {
            noteRepository.intoTrashNote(note)
        }
    }


    /**
     * The dialog is built and shown on the calling thread before the coroutine starts;
     * copyNoteTask dismisses it when the copy returns.
     */
    fun copyNote(
        context: Context,
        note: Note,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String
    ) {
        if (DEBUG)
            Log.d(TAG, "copy note")

        val dialog = LoadingDialog(context)
        dialog.show()
        viewModelScope.launch {
            copyNoteTask(note, androidId, userId, backgroundUrl, noteIdSp, dialog)
        }
    }

    /**
     * Same flow as copyNote, but copyPdfNoteTask ends with finishCopyPdfNote instead of a plain
     * dismiss.
     */
    fun copyPdfNote(
        context: Context,
        note: Note,
        androidId: String,
        noteIdSp: SharedPreferences,
        userId: String,
        backgroundUrl: String
    ) {
        if (DEBUG)
            Log.d(TAG, "copy note")

        val dialog = LoadingDialog(context)
        dialog.show()
        viewModelScope.launch {
            copyPdfNoteTask(note, androidId, userId, backgroundUrl, noteIdSp, dialog)
        }
    }

    private suspend fun copyPdfNoteTask(
        note: Note,
        androidId: String,
        userId: String,
        backgroundUrl: String,
        noteIdSp: SharedPreferences,
        dialog: LoadingDialog
    ) {
        // finishCopyPdfNote runs only after copyPdfNoteOnIo has returned, so it sees the finished
        // copy.
        copyPdfNoteOnIo(note, androidId, userId, backgroundUrl, noteIdSp, dialog)
        finishCopyPdfNote(dialog)
    }

    private suspend fun copyNoteTask(
        note: Note,
        androidId: String,
        userId: String,
        backgroundUrl: String,
        noteIdSp: SharedPreferences,
        dialog: LoadingDialog
    ) {
        copyNoteOnIo(note, androidId, userId, backgroundUrl, noteIdSp, dialog)

        // copyNoteOnIo has returned from its IO block by this point, so dismiss runs back on
        // viewModelScope's main dispatcher.
        dialog.dismiss()
    }

    /**
     * Does not change dispatchers itself, so its file and repository work runs on the caller's
     * context. Pages 0 and 1 also get stroke digests, and later pages only get their strokes
     * copied; the note row and the preference flag are written only when the source has at least
     * one page.
     */
    private suspend fun copyNoteBody(sourceNote: Note,accountId:String,userId:String,
                            sharedPreferences:SharedPreferences,backgroundUrl:String){
        val oldNoteUUID = sourceNote.noteId
        val pageList =  pageRepository.getPageListM(oldNoteUUID)
        val newNoteUUID = noteRepository.generateNoteUUID()
        // The audio is copied before the page list is checked, so it runs even when the source has
        // no pages.
        NoteAudioCopier.copyNoteAudio(sourceNote.noteId, newNoteUUID)

        // An empty string marks that no page was created; the check before the note row is written
        // relies on it.
        var firstPageId = ""
        // Holds one record list per copied page in page order, so the thumbnail loop can index it
        // by page index.
        val drawRecordLists = java.util.ArrayList<java.util.ArrayList<DrawRecord>>()
        val firstRecords = java.util.ArrayList<DrawRecord>()
        val secondRecords = java.util.ArrayList<DrawRecord>()
        val firstDigests = java.util.ArrayList<StrokeList.StrokeDigest>()
        val firstStrokeList = StrokeList()
        val secondDigests = java.util.ArrayList<StrokeList.StrokeDigest>()
        val secondStrokeList = StrokeList()
        // Index 0 is read directly below, and index 1 once the source has two
        // pages.
        if (pageList.isNotEmpty()) {
            // Page ids are random UUIDs, while the note id comes from
            // noteRepository.generateNoteUUID.
            firstPageId = UUID.randomUUID().toString()
            var firstBackground = ""
            // Only PDF_PAGE sources have background images to copy; other types pass an empty
            // background to createPdfPage.
            if (sourceNote.type == Note.Type.PDF_PAGE.type) {
                //复制图片
                firstBackground = path + "/" + firstPageId
                val bmp = BitmapFactory.decodeFile(pageList[0].backgroundUrl + ".jpg")
                val out = FileOutputStream("$firstBackground.jpg")
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                bmp.recycle()
                out.close()
                val thumbBmp = BitmapFactory.decodeFile(pageList[0].backgroundUrl + "_thumbnail.jpg")
                val thumbOut = FileOutputStream(firstBackground + "_thumbnail.jpg")
                thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbOut)
                thumbBmp.recycle()
                thumbOut.close()
            }
            // The page name follows the "<noteId>-<index>" pattern used by addNote, for example
            // "n-0" here.
            this.pageRepository.createPdfPage(firstPageId, newNoteUUID, "$newNoteUUID-0", 0, firstBackground)

            val firstStrokes = strokeRepository.getStrokesByPageId(pageList[0].pageId)
            // Strokes are inserted with their source position i as index, so the drawing order on
            // the new page matches the source.
            for (i in 0 until firstStrokes.size) {
                val stroke = firstStrokes[i]
                firstRecords.add(stroke.record)
                this.strokeRepository.insertDrawRecord(firstPageId, i, firstStrokes[i].record, accountId)
                val digest = StrokeList().StrokeDigest()
                digest.accountId = accountId
                digest.pageId = firstPageId
                digest.record = firstStrokes[i].record
                // Every copied digest starts with status 0 and records its strokeIndex as i.
                digest.status = 0
                // id of the stroke just stored for the new page
                digest.strokeId = strokeRepository.getStrokesByPageId(firstPageId).last().strokeId
                digest.strokeIndex = i
                firstDigests.add(digest)
            }
            // These two lists are the only ones that carry digests, tagged with the new note id
            // and an empty digest string.
            firstStrokeList.strokeDigestList = firstDigests
            firstStrokeList.noteId = newNoteUUID
            firstStrokeList.digest = ""
            drawRecordLists.add(firstRecords)

            // A one-page note has no second page to copy.
            if (pageList.size > 1) {
                val secondPageId = UUID.randomUUID().toString()
                var secondBackground = ""
                if (sourceNote.type == Note.Type.PDF_PAGE.type) {
                    //复制图片
                    secondBackground = path + "/" + secondPageId
                    val bmp = BitmapFactory.decodeFile(pageList[1].backgroundUrl + ".jpg")
                    val out = FileOutputStream("$secondBackground.jpg")
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                    bmp.recycle()
                    out.close()
                    val thumbBmp = BitmapFactory.decodeFile(pageList[1].backgroundUrl + "_thumbnail.jpg")
                    val thumbOut = FileOutputStream(secondBackground + "_thumbnail.jpg")
                    thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbOut)
                    thumbBmp.recycle()
                    thumbOut.close()
                }
                this.pageRepository.createPdfPage(secondPageId, newNoteUUID, "$newNoteUUID-1", 1, secondBackground)

                val secondStrokes = strokeRepository.getStrokesByPageId(pageList[1].pageId)
                for (i in 0 until secondStrokes.size) {
                    val stroke = secondStrokes[i]
                    secondRecords.add(stroke.record)
                    this.strokeRepository.insertDrawRecord(secondPageId, i, secondStrokes[i].record, accountId)
                    val digest = StrokeList().StrokeDigest()
                    digest.accountId = accountId
                    digest.pageId = secondPageId
                    digest.record = secondStrokes[i].record
                    digest.status = 0
                    digest.strokeId = strokeRepository.getStrokesByPageId(secondPageId).last().strokeId
                    digest.strokeIndex = i
                    secondDigests.add(digest)
                }
                secondStrokeList.strokeDigestList = secondDigests
                secondStrokeList.noteId = newNoteUUID
                secondStrokeList.digest = ""
                drawRecordLists.add(secondRecords)
            }

            // Pages from index 2 on get fresh ids and copied strokes but no digests; for a
            // three-page source this loop runs once, for index 2.
            for (pageIndex in 2 until pageList.size) {
                val pageId = UUID.randomUUID().toString()
                var background = ""
                if (sourceNote.type == Note.Type.PDF_PAGE.type) {
                    //复制图片
                    background = path + "/" + pageId
                    val bmp = BitmapFactory.decodeFile(pageList[pageIndex].backgroundUrl + ".jpg")
                    val out = FileOutputStream("$background.jpg")
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
                    bmp.recycle()
                    out.close()
                    val thumbBmp = BitmapFactory.decodeFile(pageList[pageIndex].backgroundUrl + "_thumbnail.jpg")
                    val thumbOut = FileOutputStream(background + "_thumbnail.jpg")
                    thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbOut)
                    thumbBmp.recycle()
                    thumbOut.close()
                }
                val drawRecordList = java.util.ArrayList<DrawRecord>()
                this.pageRepository.createPdfPage(pageId, newNoteUUID, "$newNoteUUID-$pageIndex", pageIndex, background)
                val strokes = strokeRepository.getStrokesByPageId(pageList[pageIndex].pageId)
                for (i in 0 until strokes.size) {
                    val stroke = strokes[i]
                    drawRecordList.add(stroke.record)
                    this.strokeRepository.insertDrawRecord(pageId, i, strokes[i].record, accountId)
                }
                drawRecordLists.add(drawRecordList)
            }

            //刷新缩略图
            for (index in 0 until pageList.size) {
                Log.i("notecopy", "copy")
                // Each thumbnail is drawn from scratch on a blank 213 by 297 ARGB_8888 bitmap.
                val bm = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
                // The lock makes thumbnail drawing through this instance run one at a time.
                synchronized(lock) {
                    DrawPanelUtils.drawRecordListOnBitmap(drawRecordLists[index], bitmap = bm)
                }
                // The new page is looked up by note id and index, because only pages 0 and 1 keep
                // their ids in local variables.
                val page = this.pageRepository.getPageByIndexSync(newNoteUUID, index)
                // The file is named "<path>/<pageId>-tn.png", keyed by the new page's id.
                ThumbnailUtils.savePageThumbnail(bm, path + "/" + page.pageId + "-tn.png")
                bm.recycle()
            }
        }

        if (firstPageId == "") return
        // sourceNote.type holds the raw type value, so it is compared against each enum's type
        // field.
        if (sourceNote.type == Note.Type.NORMAL.type) {
            noteRepository.createNote(newNoteUUID, sourceNote.name, firstPageId, Note.Type.NORMAL, userId, backgroundUrl)
        } else if (sourceNote.type == Note.Type.PDF_PAGE.type) {
            val pageCount = pageList.size
            // The PDF branch uses the overload that also takes the page count, such as 3 for a
            // three-page source.
            noteRepository.createNote(newNoteUUID, sourceNote.name, firstPageId, sourceNote.type, pageCount, userId, backgroundUrl)
        }

        // commit() writes synchronously, so the flag keyed by the new note id is stored at once;
        // the list LiveData shows the new note by itself.
        sharedPreferences.edit().putBoolean(newNoteUUID,true).commit()
    }
}
