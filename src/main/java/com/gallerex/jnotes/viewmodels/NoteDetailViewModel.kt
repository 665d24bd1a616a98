package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallerex.drawpanel.draw.DrawRecord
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

class NoteDetailViewModel (private val noteRepository: NoteRepository,
                           private val pageRepository: PageRepository,
                           private val strokeRepository: StrokeRepository,
                           private val noteId: String,
                           private val path: String) : ViewModel() {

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
    var markpenSizeIndex = MutableLiveData<Int>()
    var markpenColorIndex = MutableLiveData<Int>()
    var eraserSizeIndex = MutableLiveData<Int>()
    var ballpointPenSizeIndex = MutableLiveData<Int>()
    var ballpointPenColorIndex = MutableLiveData<Int>()

    var undoListCallback: UndoListCallback? = null

    var saveFilePath = "/sdcard/Documents"
    var savePdfName = ""

    var pdfFile : File? = null
    private val addDrawRecordLock = Any()

    // generate note thumbnail
    private val tnChannel = Channel<DrawRecord>(100)

    init {
        // ink pen
        toolDict[EditToolPanel.TOOL_TYPE_PEN] = Pen.getInkPen()
        // mark pen
        toolDict[EditToolPanel.TOOL_TYPE_MARKPEN] = Pen.getMarkPen()
        // eraser
        toolDict[EditToolPanel.TOOL_TYPE_ERASER] = Pen.getEraser()
        // ballpoint pen
        toolDict[EditToolPanel.TOOL_TYPE_BALLPOINTPEN] = Pen.getBallpointPen()

        pageIndex.value = 0
        pen.value = Pen.getInkPen()
        toolType.value = EditToolPanel.TOOL_TYPE_PEN
        penSizeIndex.value = 0
        penColorIndex.value = 0
        markpenSizeIndex.value = 0
        markpenColorIndex.value = 0
        eraserSizeIndex.value = 1
        ballpointPenSizeIndex.value = 0
        ballpointPenColorIndex.value = 0

        // Generate note thumbnail
        viewModelScope.launch {
          // Runs for the ViewModel's lifetime and is cancelled with viewModelScope. Every record
          // is drawn onto the thumbnail of whichever page is current when it is received.
          while (true) {
              val record = tnChannel.receive()
              val index = pageIndex.value!!
              val page = pageDict[index]!!.value!!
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
              var r = tnChannel.poll()
              while (r != null) {
                  DrawPanelUtils.drawRecordOnBitmap(r, bitmap = tn)
                  r = tnChannel.poll()
              }
              savePageThumbnail(tn, "$path/${page.pageId}-tn.png")
              tn.recycle()
          }
        }
    }

    fun setEraserSize(size : Float) {
        toolDict[EditToolPanel.TOOL_TYPE_ERASER]?.setWidth(size)
    }

    fun setPenSize(toolType: Int, size: Float) {
        toolDict[toolType]?.setWidth(size)
    }

    fun setPenColor(toolType: Int, color: Int) {
        toolDict[toolType]?.setColor(color)
    }

    fun createDrawRecords(index: Int) : MutableLiveData<ArrayList<DrawRecord>> {
        // Created once per page index; later calls return the same LiveData and list, which
        // addDrawRecord and loadPageAsync then mutate in place.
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

        // Caches the repository LiveData so each page is queried only once. Throws if the
        // repository returns null.
        if (pageDict[index] == null) {
            val page = pageRepository.getPageByIndex(noteId, index)!!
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
            addDrawRecord(record = record, refresh = true)
        }
    }

    fun getRedoListSize(index: Int) : Int {
        val undoList = undoListDict[index]
        return if (undoList == null) 0 else {
         if (undoList.isEmpty()) 0 else undoList.size
        }
    }

    /**
     * Needs loadPageAsync to have finished for this page, otherwise undoStartPos has no entry and
     * this throws. Example: 5 strokes loaded and 3 drawn since gives 8 - 5 = 3.
     */
    fun getUndoListSize(index: Int) : Int {
        val pageDrawRecords = recordsDict[index]!!.value
        val page = pages.value!![index]
        if (DEBUG) Log.d(TAG, "undo operation on page $index, id ${page.pageId}")
        val undoStartPosition = undoStartPos[page.pageId]!!
        return pageDrawRecords!!.size - undoStartPosition
    }

    fun undo(index: Int = pageIndex.value!!) {
        val pageDrawRecords = recordsDict[index]!!.value
        // Strokes that were stored before the page was loaded are never undone.
        if (getUndoListSize(index) == 0)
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
            deleteDrawRecord(record = record)
            viewModelScope.launch {
                // rebuild the page thumbnail from the remaining records
                val page = pageDict[index]!!.value!!
                // A thumbnail cannot be erased one stroke at a time, so it is deleted and rebuilt
                // from every remaining record.
                deletePageThumbnail("$path/${page.pageId}-tn.png")
                for (r in pageDrawRecords) {
                    tnChannel.send(r)
                }
            }
            undoListCallback?.onUndoListChanged(getUndoListSize(index), getRedoListSize(index))
        }
    }

    fun deleteDrawRecord(index: Int = pageIndex.value!!, record: DrawRecord) {
        viewModelScope.launch {
            val page = pageDict[index]!!.value!!
            strokeRepository.deleteStroke(page.pageId, record)
        }
    }

    fun deleteStrokeByPageId() {
        viewModelScope.launch {
            val page = pageDict[pageIndex.value!!]!!.value!!
            strokeRepository.deleteStrokeByPageId(page.pageId)
        }
    }

    fun deleteCurrentPage() {
        viewModelScope.launch {
            val page = pageDict[pageIndex.value!!]!!.value!!
            // Strokes and the thumbnail go before the page row, while page.pageId is still at
            // hand.
            strokeRepository.deleteStrokeByPageId(page.pageId)
            deletePageThumbnail("$path/${page.pageId}-tn.png")
            deletePageByPageId(page)
        }
    }

    fun addPage() {
        viewModelScope.launch {
            // The new page takes the next index and the id "<noteId>-<index>". Example: note "n1"
            // with 3 pages gets page "n1-3" at index 3. Before the count has loaded, index 0 is
            // used.
            val index = pageCount.value ?: 0
            val pageId = "$noteId-$index"
            pageRepository.createPage(noteId = noteId, pageId = pageId, index = index)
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

            undoListCallback?.onUndoListChanged(getUndoListSize(index), getRedoListSize(index))

            val page = pageDict[index]!!.value!!

            viewModelScope.launch {
                // store the stroke and draw it on the page thumbnail
                strokeRepository.insertStroke(page.pageId, records.indexOf(record), record)
                tnChannel.send(record)
            }
        }
    }

    fun loadPageAsync(index: Int, callback: LoadPageCallback) {
        // already loaded
        val records = recordsDict[index]!!.value!!
        // An empty list is taken to mean "not loaded yet", so a page that holds no strokes is
        // loaded again on every call.
        if (records.size != 0)
            return

        viewModelScope.launch {
            val page = pages.value!![index]
            records.addAll(strokeRepository.getDrawRecords(page.pageId))
            // only the records drawn after loading can be undone
            undoStartPos[page.pageId] = records.size
            callback.onPageLoaded(records)
        }
    }

    private suspend fun savePageThumbnail(tn: Bitmap, fileName: String) {
        if (DEBUG) Log.d(TAG, "savePageThumbnail $fileName")
        withContext(Dispatchers.IO) {
            FileOutputStream(fileName).use {
                // The quality argument has no effect for PNG, which is lossless.
                tn.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    private suspend fun deletePageThumbnail(fileName: String) {
        if (DEBUG) Log.d(TAG, "deletePageThumbnail $fileName")
        withContext(Dispatchers.IO) {
            val file = File(fileName)
            if (file.exists()) file.delete()
        }
    }

    fun exportPdfDocument() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val os = getOutputStream() ?: return@withContext
                val document = PdfDocument()
                pages.value?.forEachIndexed { i, page ->
                    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, i + 1).create()
                    val pdfPage = document.startPage(pageInfo)
                    val bitmap = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888)
                    // Filled with white; exportPdfDocumentWithoutBackground leaves this out, so
                    // strokes stay on a transparent page.
                    bitmap.eraseColor(Color.WHITE)
                    // Strokes are read back from storage, not from recordsDict, so pages never
                    // opened in this session are exported as well.
                    for (record in strokeRepository.getDrawRecords(page.pageId)) {
                        DrawPanelUtils.drawRecordOnBitmap(record, bitmap = bitmap)
                    }
                    pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    document.finishPage(pdfPage)
                    bitmap.recycle()
                }
                os.use { document.writeTo(it) }
                document.close()
            }
        }
    }

    fun exportPdfDocumentWithoutBackground() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val os = getOutputStream() ?: return@withContext
                val document = PdfDocument()
                pages.value?.forEachIndexed { i, page ->
                    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, i + 1).create()
                    val pdfPage = document.startPage(pageInfo)
                    val bitmap = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888)
                    for (record in strokeRepository.getDrawRecords(page.pageId)) {
                        DrawPanelUtils.drawRecordOnBitmap(record, bitmap = bitmap)
                    }
                    pdfPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    document.finishPage(pdfPage)
                    bitmap.recycle()
                }
                os.use { document.writeTo(it) }
                document.close()
            }
        }
    }

    /**
     * Creates saveFilePath if it is missing. Returns null when the file cannot be opened, and the
     * export then writes nothing.
     */
    private fun getOutputStream(): OutputStream? {
        var os: OutputStream? = null
        pdfFile = File(saveFilePath, savePdfName)
        val f = File(saveFilePath)
        if (!f.exists()) f.mkdirs()
        try {
            os = FileOutputStream(pdfFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return os
    }

    interface UndoListCallback {
        fun onUndoListChanged(undoSize: Int, redoSize: Int)
    }

    interface LoadPageCallback {
        fun onPageLoaded(records: ArrayList<DrawRecord>)
    }

    fun renameNote(name: String, note: Note) {
        if (DEBUG) Log.d(TAG, "rename note $name")
        viewModelScope.launch {
            noteRepository.renameNote(name, note)
        }
    }
}
