/*
 * Room queries for pages, found by id or by noteId and index, with lists sorted by index in
 * ascending order. LiveData methods re-emit when the table changes, and the plain methods run
 * synchronously off the main thread.
 */
package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PageDao {
    /**
     * Default conflict strategy aborts, so a duplicate page id throws.
     */
    @Insert
    fun insertPage(page: Page)

    @Query("select * from pages where id = :pageId")
    fun getPageById(pageId: String): LiveData<Page>

    @Query("delete from pages where id = :pageId")
    fun deletePageByPageId(pageId: String)

    /**
     * The backticks are needed because index is an SQL keyword.
     */
    @Query("select * from pages where noteId = :noteId ORDER BY `index`")
    fun getPageList(noteId: String): LiveData<List<Page>>

    @Query("select * from pages where noteId = :noteId ORDER BY `index`")
    fun getPageListM(noteId: String): List<Page>

    @Query("select * from pages where noteId = :noteId And `index` = :index")
    fun getPageByIndex(noteId: String, index: Int): LiveData<Page>

    @Query("select * from pages where noteId = :noteId And `index` = :index")
    fun getPageByIndexSync(noteId: String, index: Int): Page

    /**
     * Uses count(id), so a note with no pages emits 0 rather than null.
     */
    @Query("select count(id) from pages where noteId = :noteId")
    fun getPageCount(noteId: String): LiveData<Int>

    /**
     * Only the index column changes; the other fields keep their stored values.
     */
    @Query("update pages set `index` = :index where id = :pageId")
    fun updatePageById(index : Int , pageId : String)

    @Update
    fun updatePage(page: Page)

    @Delete
    fun deletePage(page: Page)
}
