package com.gallerex.jnotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gallerex.drawpanel.draw.DrawRecord
import java.util.Calendar

/**
 * Deleting or re-keying a Page cascades to its strokes. The page_id index keeps those cascades and
 * per-page queries from scanning the table.
 */
@Entity(
        tableName = "stroke",
        foreignKeys = [ForeignKey(entity = Page::class, parentColumns = ["id"], childColumns = ["page_id"], onDelete = CASCADE, onUpdate = CASCADE)],
        indices = [Index(value = "page_id")]
)
data class Stroke(
        @ColumnInfo(name = "page_id") val pageId: String,
        val index: Int,
        @TypeConverters(DrawRecordConverter::class) val record: DrawRecord,
        @TypeConverters(CalendarConverter::class) val createTimestamp: Calendar = Calendar.getInstance(),
        var userid: String = ""
) {
        /**
         * Keeping the default 0 lets Room generate the id on insert. Declared outside the
         * constructor, it is left out of equals and copy.
         */
        @PrimaryKey(autoGenerate = true) var strokeId: Int = 0
}
