/*
 * Wraps a PageDao so that the page rows of a note can be created, read, updated and deleted. Every
 * suspend write switches to Dispatchers.IO before calling the DAO. The reads do not switch
 * threads: they return the DAO's LiveData, or query it directly on the caller's thread. One shared
 * instance is built through getInstance.
 */
package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository(private val pageDao: PageDao) {

    /**
     * Returns the id, generated here when omitted or null, so callers can refer to the new page.
     * The data file defaults to "<noteId>-<index>".
     */
    suspend fun createPage(
        pageId: String? = null,
        noteId: String,
        dataFile: String? = null,
        index: Int
    ) : String{
        val id = pageId ?: UUID.randomUUID().toString()
        withContext(Dispatchers.IO) {
            pageDao.insertPage(Page(pageId=id, noteId=noteId, dataFile=dataFile ?: "$noteId-$index", index=index))
        }
        return id
    }

    /**
     * Unlike createPage, the caller must supply the id and the data file, and the background URL
     * is stored on the row; the given pageId is returned unchanged.
     */
    suspend fun createPdfPage(
        pageId: String,
        noteId: String,
        dataFile: String,
        index: Int,
        backgroundUrl: String
    ) : String{
        withContext(Dispatchers.IO) {
            pageDao.insertPage(Page(pageId=pageId, noteId=noteId, dataFile=dataFile, index=index, backgroundUrl = backgroundUrl))
        }
        return pageId
    }


    suspend fun deletePageByPageId(pageId: String) {
        withContext(Dispatchers.IO){
            pageDao.deletePageByPageId(pageId)
        }
    }

    fun getPageByIndex (noteId:String, index:Int) : LiveData<Page> {
        return pageDao.getPageByIndex(noteId, index)
    }
    /**
     * Runs on the calling thread with no dispatcher switch, so the caller chooses the thread.
     */
    fun getPageListM(noteId: String): List<Page> {
        return pageDao.getPageListM(noteId)
    }
    /**
     * Takes the index first and then the pageId, and passes them to the DAO in that order.
     */
    suspend fun updatePageById(index: Int, pageId: String) {
        withContext(Dispatchers.IO){
            pageDao.updatePageById(index, pageId)
        }
    }

    /**
     * Same insert as createPdfPage but with no background URL and no returned id.
     */
    suspend fun insertPage(pageId: String, noteId:String, dataFile: String, index: Int) {
        withContext(Dispatchers.IO) {
            pageDao.insertPage(Page(pageId=pageId, noteId=noteId, dataFile=dataFile, index=index))
        }
    }

    suspend fun updatePage(page: Page) {
        withContext(Dispatchers.IO){
            pageDao.updatePage(page)
        }
    }

    fun getPageList(noteId:String) : LiveData<List<Page>> {
        return pageDao.getPageList(noteId)
    }

    fun getPageCount(noteId: String) : LiveData<Int> {
        return pageDao.getPageCount(noteId)
    }

    suspend fun deletePage(page:Page){
        withContext(Dispatchers.IO){
            pageDao.deletePage(page)
        }
    }

    /**
     * Returns a non-null Page directly, again with no thread switch.
     */
    fun getPageByIndexSync (noteId:String, index:Int) : Page {
        return pageDao.getPageByIndexSync(noteId, index)
    }


    companion object {
        // For Singleton instantiation
        @Volatile private var instance: PageRepository? = null

        /**
         * The outer check skips the lock once an instance exists, and the inner check stops two
         * racing threads from each building one. After the first call, the dao argument is
         * ignored.
         */
        fun getInstance(dao: PageDao) =
            instance ?: synchronized(this) {
                instance ?: PageRepository(dao).also { instance = it }
            }
    }
}
