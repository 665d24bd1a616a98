/*
 * Room entity for the pages table: each row belongs to a note through noteId and takes its place
 * within that note by index.
 */
package com.gallerex.jnotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity

import java.util.Calendar

@Entity(tableName = "pages", primaryKeys = ["id"])
data class Page(@ColumnInfo(name = "id") val pageId:String, val noteId:String, val dataFile : String, var index : Int,
                val createTimestamp: Calendar = Calendar.getInstance(), var backgroundUrl : String = "" , var userid : String = "")
