package com.gallerex.jnotes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.gallerex.drawpanel.draw.DrawRecord

@Dao
interface StrokeDao {

    /**
     * An insert whose strokeId already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStroke(stroke: Stroke)

    @Query("select * from stroke where page_id = :pageId order by `index`")
    @TypeConverters(CalendarConverter::class)
    fun getStrokesByPageIndex(pageId: String): List<Stroke>

    /**
     * Rows with index 0 or below are kept. Only positive indices are deleted.
     */
    @Query("delete from stroke where page_id = :pageId and `index` > 0")
    fun deleteStrokeByPageId(pageId: String)

    @Query("delete from stroke where page_id = :pageId and `index` > 0 and record = :record")
    @TypeConverters(DrawRecordConverter::class)
    fun deleteStrokeByPageIdAndRecord(pageId: String, record: DrawRecord)

    @Delete(entity = Stroke::class)
    fun deleteStroke(stroke: Stroke)

    /**
     * Closes the gap after removing the stroke at :index. For example, after removing index 3,
     * rows 4 and 5 become 3 and 4.
     */
    @Query("update stroke set `index` = `index` - 1 where page_id = :pageId and `index` > :index")
    fun updateStroksIndexByPageId(index: Int, pageId: String)
}
