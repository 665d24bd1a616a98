/*
 * Room entity for one drawn stroke on a page, whose DrawRecord and Calendar are stored through
 * Converters.
 */
package com.gallerex.jnotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gallerex.drawpanel.draw.DrawRecord
import java.util.Calendar

@Entity(tableName = "strokes")
data class Stroke(
        val pageId: String,
        val index: Int,
        @TypeConverters(Converters::class) val record: DrawRecord,
        @TypeConverters(Converters::class) val createTimestamp: Calendar = Calendar.getInstance(),
        var userid: String = ""
) {
        /**
         * Kept out of the constructor, so equals, hashCode and copy ignore it; 0 lets Room
         * generate it.
         */
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var strokeId: Int = 0
}
