package com.gallerex.jnotes.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * An image dragged onto a page. The fields in the body are the table's nullable columns.
 */
@Entity(tableName = "DragImager")
data class DragImager(
    @PrimaryKey val id: Int,
    val pageId: String,
    var x: Float,
    var y: Float,
    var width: Float,
    var height: Float,
    val fileType: String,
    var rotationAngle: Float,
    val backgroundUrl: String,
    val createTimestamp: Calendar = Calendar.getInstance(),
    var userid: String = ""
) {
    var xdpi: Float? = null
    var ydpi: Float? = null
    var bitDepth: Float? = null
    var colorType: String? = null
    var backgroundAlpha: Int? = null
}
