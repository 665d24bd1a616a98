package com.gallerex.jnotes.data

import androidx.room.Entity

import java.util.Calendar

/**
 * Nothing here keeps index unique within a note.
 */
@Entity(primaryKeys = ["pageid"])
data class Page(val pageId:String, val noteId:String, val dataFile : String, var index : Int,
                val createTimestamp: Calendar = Calendar.getInstance(), var backgroundUrl : String = "" , var userid : String = "")
