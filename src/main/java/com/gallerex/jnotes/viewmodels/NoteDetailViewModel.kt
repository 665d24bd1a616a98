package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.draw.PageBackground
import com.gallerex.drawpanel.draw.Pen
import com.gallerex.drawpanel.utils.DrawPanelUtils
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.Page
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.utilities.DEBUG
import com.gallerex.jnotes.utilities.TAG
import com.gallerex.jnotes.views.edittoolpanel.EditToolPanel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class NoteDetailViewModel (internal val noteRepository: NoteRepository,
                           internal val pageRepository: PageRepository,
                           internal val strokeRepository: StrokeRepository,
                           internal val noteId: String,
                           internal val path: String) : ViewModel() {

    val note = noteRepository.getNoteById(noteId)
    val pageDict = ConcurrentHashMap<Int, LiveData<Page>>()
    var pages : LiveData<List<Page>> = pageRepository.getPageList(noteId)
    val pageCount : LiveData<Int> = pageRepository.getPageCount(noteId)

    var pageIndex  = MutableLiveData<Int>() // current pageIndex
    var recordsDict = HashMap<Int, MutableLiveData<ArrayList<DrawRecord>>>() // records on each page
    var undoListDict = HashMap<Int, ArrayList<DrawRecord>>() // records for undo operation
    var undoStartPos = HashMap<String, Int>() // start position of undo operation on each page
    var toolDict = HashMap<Int, Pen>()
    var pen = MutableLiveData<Pen>()  // current pen
    var toolType = MutableLiveData<Int>() // current tool, pen,eraser, mark pen, or ballpoint pen
    var penSizeIndex = MutableLiveData<Int>()
    var penColorIndex = MutableLiveData<Int>()
    var markPenSizeIndex = MutableLiveData<Int>()
    var markPenColorIndex = MutableLiveData<Int>()
    var eraserSizeIndex = MutableLiveData<Int>()
    var ballpointPenSizeIndex = MutableLiveData<Int>()
    var ballpointPenColorIndex = MutableLiveData<Int>()

    // backgrounds of the note's pages and of their thumbnails, filled from the note by the screen
    val pageBackground = MutableLiveData<PageBackground?>()
    val pageThumbBackground = MutableLiveData<PageBackground?>()
    val refreshPage = MutableLiveData<Boolean>() // set when the note's paper changed
    val showProgress = MutableLiveData<Boolean>() // true while a PDF is being exported
    val shareResult = MutableLiveData<File>() // the PDF written for sharing

    private var undoListCallback: UndoRedoCallback? = null

    var saveFilePath = "/sdcard/Documents"
    var savePdfName = ""
    private var shareName = ""
    private var userId = ""

    var pdfFile : File? = null
    internal val addDrawRecordLock = Any()

    // generate note thumbnail
    internal val tnChannel = Channel<Pair<Page, DrawRecord>>(100)

    init {
        // ink pen
        toolDict[EditToolPanel.penId] = Pen.inkPen
        // mark pen
        toolDict[EditToolPanel.markpenId] = Pen.markPen
        // eraser
        toolDict[EditToolPanel.eraserId] = Pen.eraser
        // ballpoint pen
        toolDict[EditToolPanel.ballpointpenId] = Pen.ballpointPen
        // lasso
        toolDict[EditToolPanel.lassoId] = Pen.lasso

        pageIndex.value = 0
        initData()

        // Generate note thumbnail
        viewModelScope.launch {
          // Runs for the ViewModel's lifetime and is cancelled with viewModelScope. Every record
          // is drawn onto the thumbnail of the page it was drawn on.
          var next: Pair<Page, DrawRecord>? = null
          while (true) {
              val (page, record) = next ?: tnChannel.receive()
              val fileName = "${page.pageId}-tn.png"
              // Each page keeps its thumbnail as "<pageId>-tn.png" under path, so an existing file
              // is extended rather than redrawn from scratch.
              val file = File("$path/$fileName")
              val tn = if (file.exists()) {
                  val opts = BitmapFactory.Options()
                  opts.inPreferredConfig = Bitmap.Config.ARGB_8888
                  // The decoded bitmap must be mutable, because strokes are drawn straight onto
                  // it.
                  opts.inMutable = true
                  BitmapFactory.decodeFile(file.path, opts)
              } else {
                  // A new thumbnail starts as a blank 213x297 bitmap, about the 1:1.4 proportion
                  // of the exported 595x842 pages.
                  Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
              }
              DrawPanelUtils.drawRecordOnBitmap(record, bitmap = tn!!)
              // Drains every record already queued without suspending, so a burst of strokes costs
              // one file write instead of one per stroke.
              // A record of another page ends the drain and is drawn in the next round.
              var queuedRecord = tnChannel.tryReceive().getOrNull()
              while (queuedRecord != null && queuedRecord.first.pageId == page.pageId) {
                  DrawPanelUtils.drawRecordOnBitmap(queuedRecord.second, bitmap = tn)
                  queuedRecord = tnChannel.tryReceive().getOrNull()
              }
              next = queuedRecord
              savePageThumbnail(tn, "$path/${page.pageId}-tn.png")
              tn.recycle()
          }
        }
    }

    /**
     * Puts the tools back in the state a newly shown tool panel has: the ink pen, the first size
     * and colour of each pen, the middle eraser size.
     */
    fun initData() {
        pen.value = Pen.inkPen
        toolType.value = EditToolPanel.penId
        penSizeIndex.value = 0
        penColorIndex.value = 0
        markPenSizeIndex.value = 0
        markPenColorIndex.value = 0
        eraserSizeIndex.value = 1
        ballpointPenSizeIndex.value = 0
        ballpointPenColorIndex.value = 0
    }

    fun loadUserInfo(userId: String) {
        this.userId = userId
    }

    fun getUserId(): String = userId

    fun setUndoRedoCallback(callback: UndoRedoCallback) {
        undoListCallback = callback
    }

    fun setEraserSize(size : Float) {
        toolDict[EditToolPanel.eraserId]?.width = size
    }

    fun setPenSize(toolType: Int, size: Float) {
        toolDict[toolType]?.width = size
    }

    fun setPenColor(toolType: Int, color: Int) {
        toolDict[toolType]?.color = color
    }

    fun createDrawRecords(index: Int) : MutableLiveData<ArrayList<DrawRecord>> {
        // Created once per page index; later calls return the same LiveData, whose list
        // addDrawRecord mutates in place and loadPageAsync replaces with the stored strokes.
        if (recordsDict[index] == null) {
            val records = ArrayList<DrawRecord>()
            val liveRecord = MutableLiveData<ArrayList<DrawRecord>>()
            liveRecord.value = records
            recordsDict[index] = liveRecord
        }
        return recordsDict[index]!!
    }

    // page does not exists, load it from repository
    fun getPageByIndex(index: Int): LiveData<Page> {

        // Caches the repository LiveData so each page is queried only once.
        if (pageDict[index] == null) {
            val page = pageRepository.getPageByIndex(noteId, index)
            pageDict[index] = page
        }

        return pageDict[index]!!
    }

    fun redo(index: Int = pageIndex.value!!) {
        val undoList = undoListDict[index]
        if (undoList != null && undoList.isNotEmpty()) {
            val record = undoList.last()
            undoList.remove(record)
            // refresh posts the list, so observers see a redone stroke, which is not drawn by the
            // panel itself.
            addDrawRecord(index, record, refresh = true)
        }
    }

    fun redoCount(index: Int) : Int {
        val undoList = undoListDict[index]
        return if (undoList == null) 0 else {
         if (undoList.isEmpty()) 0 else undoList.size
        }
    }

    /**
     * Until loadPageAsync has finished for this page (a page jumped to from the page list), there
     * is nothing to undo. Example: 5 strokes loaded and 3 drawn since gives 8 - 5 = 3.
     */
    fun undoCount(index: Int) : Int {
        val pageDrawRecords = recordsDict[index]!!.value
        val page = pages.value!![index]
        if (DEBUG) Log.d(TAG, "undo operation on page $index, id ${page.pageId}")
        val undoStartPosition = undoStartPos[page.pageId] ?: return 0
        return pageDrawRecords!!.size - undoStartPosition
    }

    fun undo(index: Int = pageIndex.value!!) {
        val pageDrawRecords = recordsDict[index]!!.value
        // Strokes that were stored before the page was loaded are never undone.
        if (undoCount(index) == 0)
            return
        if (pageDrawRecords != null && pageDrawRecords.isNotEmpty()) {
            var undoList = undoListDict[index]
            if (undoList == null)
                undoList = ArrayList()
            undoListDict[index] = undoList
            val record = pageDrawRecords.last()
            undoList.add(record)
            // The record moves to the redo list before its stroke is deleted from storage, so redo
            // can insert it again.
            pageDrawRecords.remove(record)
            recordsDict[index]!!.value = pageDrawRecords
            deleteDrawRecord(index, record)
            // A thumbnail cannot be erased one stroke at a time, so it is redrawn from every
            // remaining record.
            redrawPageThumbnail(pageDrawRecords, index)
            undoListCallback?.onStackChanged(undoCount(index), redoCount(index))
        }
    }

    fun deleteDrawRecord(index: Int = pageIndex.value!!, record: DrawRecord) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the deletion on the IO dispatcher so the caller's thread is not blocked.
                deleteStoredDrawRecord(this@NoteDetailViewModel, index, record)
            }
        }
    }

    fun deleteStrokeByPageId() {
        viewModelScope.launch {
            // Throws if the current page index or pages list is unset.
            with(pageIndex.value!!){
                val pageId = pages.value!![this].pageId
                recordsDict[this]!!.value?.apply {
                    // Pages without strokes are skipped, leaving storage, timestamp and thumbnail
                    // untouched.
                    if (!isNullOrEmpty()) {
                        withContext(Dispatchers.IO) {
                            deleteStrokeForPage(this@with, this@apply, pageId)
                        }
                    }
                }
            }
        }
    }

    fun deleteCurrentPage() {
        viewModelScope.launch {
            deleteCurrentPageTask(this@NoteDetailViewModel)
        }
    }

    fun addPage(androidId: String, userId: String) {
        viewModelScope.launch {
            // The new page takes the next index and a new random id, as pages made elsewhere do;
            // an id built from the index would repeat one still in use once a page was deleted.
            // Before the count has loaded, index 0 is used.
            val index = pageCount.value ?: 0
            pageRepository.createPage(noteId = noteId, index = index)
        }
    }

    suspend fun deletePageByPageId(page: Page) {
        viewModelScope.launch {
            pageRepository.deletePageByPageId(page.pageId)
        }
    }

    fun addDrawRecord(index: Int = pageIndex.value!!, record: DrawRecord, refresh: Boolean = false) {
        // Guards the list changes and undo counts when strokes come from more than one thread.
        synchronized(addDrawRecordLock) {
            val liveRecords = recordsDict[index]!!
            val records = liveRecords.value!!
            records.add(record)
            if (refresh) liveRecords.postValue(records)
            // a new stroke (redo refreshes) ends what could be redone on this page
            else undoListDict[index]?.clear()

            undoListCallback?.onStackChanged(undoCount(index), redoCount(index))

            val page = pageDict[index]!!.value!!

            viewModelScope.launch {
                // store the stroke and draw it on the page thumbnail
                storeDrawRecord(this@NoteDetailViewModel, page, records, index, record, refresh)
            }
        }
    }

    fun loadPageAsync(index: Int, callback: LoadPageCallback?) {
        // already loaded
        val records = recordsDict[index]!!.value!!
        // An empty list is taken to mean "not loaded yet", so a page that holds no strokes is
        // loaded again on every call.
        if (records.size != 0)
            return

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val page = pageRepository.getPageByIndexSync(noteId, index)
                val list = strokeRepository.getStrokesByPageId(page.pageId)
                val pathList = list.map { it.record }

                // only the records drawn after loading can be undone
                undoStartPos[page.pageId] = pathList.size
                // The LiveData and the callback are updated on the main thread.
                withContext(Dispatchers.Main) {
                    recordsDict[index]!!.value = ArrayList(pathList)
                    if (callback != null) {
                        callback.onPageLoaded(ArrayList(pathList))
                    }
                }
            }
        }
    }

    internal suspend fun savePageThumbnail(tn: Bitmap, fileName: String) {
        if (DEBUG) Log.d(TAG, "savePageThumbnail $fileName")
        withContext(Dispatchers.IO) {
            // Written beside it, then put in its place: the thumbnail loop reads the file while
            // an undo may be writing it, and must not find it half-written.
            val part = File.createTempFile(File(fileName).name, null, File(fileName).parentFile)
            FileOutputStream(part).use {
                // The quality argument has no effect for PNG, which is lossless.
                tn.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            part.renameTo(File(fileName))
        }
    }

    /**
     * Exports pages start..end (indices, both included) as A4 pages on the ruled background.
     */
    fun exportPdf(start: Int, end: Int) {
        viewModelScope.launch {
            showProgress.value = true
            exportPdfDocument(start, end)
            showProgress.value = false
        }
    }

    /**
     * Exports pages start..end (indices, both included) as A4 pages holding the strokes alone.
     */
    fun exportSignedPdf(start: Int, end: Int) {
        viewModelScope.launch {
            showProgress.value = true
            exportPdfWithoutBackground(start, end)
            showProgress.value = false
        }
    }

    fun setExportName(name: String) {
        savePdfName = "$name.pdf"
    }

    fun setShareName(name: String) {
        shareName = name
    }

    /**
     * Writes pages start..end as a PDF named after the share name into path, then hands the file
     * on through shareResult.
     */
    fun sharePages(start: Int, end: Int) {
        viewModelScope.launch {
            val file = File(path, "$shareName.pdf")
            withContext(Dispatchers.IO) {
                exportPdfPages(start, end, FileOutputStream(file))
            }
            shareResult.value = file
        }
    }

    /**
     * Creates saveFilePath if it is missing. Returns null when the file cannot be opened, and the
     * export then writes nothing.
     */
    internal fun getOutputStream(): OutputStream? {
        var os: OutputStream? = null
        pdfFile = File(saveFilePath, savePdfName)
        val saveDir = File(saveFilePath)
        if (!saveDir.exists()) saveDir.mkdirs()
        try {
            os = FileOutputStream(pdfFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return os
    }

    interface UndoRedoCallback {
        fun onStackChanged(undoCount: Int, redoCount: Int)
    }

    interface LoadPageCallback {
        fun onPageLoaded(records: ArrayList<DrawRecord>)
    }

    fun updateNoteName(name: String, note: Note) {
        if (DEBUG) Log.d(TAG, "rename note $name")
        viewModelScope.launch {
            noteRepository.renameNote(name, note)
        }
    }

    fun updateNote(note: Note) {
        viewModelScope.launch {
            noteRepository.updateNote(note)
            refreshPage.value = true
        }
    }
}
