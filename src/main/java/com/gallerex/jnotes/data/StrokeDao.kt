/*
 * Room queries for one page's strokes: read in index order, insert with replace, and delete by
 * page, by record or by entity.
 */
package com.gallerex.jnotes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gallerex.drawpanel.draw.DrawRecord

@Dao
interface StrokeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStroke(stroke: Stroke)

    @Query("select * from strokes where pageId = :pageId order by `index`")
    fun getStrokesByPageId(pageId: String): List<Stroke>

    @Query("delete from strokes where pageId = :pageId")
    fun deleteStrokeByPageId(pageId: String)

    @Query("delete from strokes where pageId = :pageId and record = :record")
    fun deleteStrokeByPageIdAndRecord(pageId: String, record: DrawRecord)

    @Delete(entity = Stroke::class)
    fun deleteStroke(stroke: Stroke)

    /**
     * Closes the gap after a removal: deleting index 2 from 0..4 shifts 3 and 4 to 2 and 3, so the
     * deleted stroke's index must be passed.
     */
    @Query("update strokes set `index` = `index` - 1 where pageId = :pageId and `index` > :index")
    fun updateStrokesIndexByPageId(index: Int, pageId: String)
}
