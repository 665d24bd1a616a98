package com.gallerex.jnotes.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * A text box dragged onto a page. The fields in the body are the table's nullable columns and the
 * four text style flags.
 */
@Entity(tableName = "DragEditTexter")
data class DragEditTexter(
    @PrimaryKey val id: Int,
    val pageId: String,
    var x: Float,
    var y: Float,
    var textContent: String,
    var textColor: Int,
    var textSize: Int,
    var rotationAngle: Float,
    val createTimestamp: Calendar = Calendar.getInstance(),
    var userid: String = ""
) {
    var backgroundUrl: String? = null
    var backgroundAlpha: Int? = null
    var typeface: String? = null
    var isBold = false
    var isItalic = false
    var isStrikethrough = false
    var isUnderline = false
    var gravityTypr: String? = null
    var borderPaddingTop: Float? = null
    var borderPaddingBottom: Float? = null
    var borderPaddingLeft: Float? = null
    var borderPaddingRight: Float? = null
    var borderColor: Int? = null
    var borderBold: Float? = null
    var borderType: String? = null
}
