/*
 * Room type converters: a Calendar is stored as its epoch-millisecond Long, and a DrawRecord is
 * stored as a Base64 string of its Java-serialized bytes. Each pair must stay an exact inverse,
 * because Room uses one direction when writing and the other when reading.
 */
package com.gallerex.jnotes.data

import android.util.Base64

import androidx.room.TypeConverter

import com.gallerex.drawpanel.draw.DrawRecord

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Calendar

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar  {
        // The time zone and locale come from device defaults, since only the instant is stored.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = value
        return calendar
    }

    @TypeConverter
    fun recordToString(record : DrawRecord) : String {

        val bos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bos)
        oos.writeObject(record)

        // Closing flushes the object stream's buffered block data into bos; reading the bytes
        // before this could leave them short.
        oos.close()

        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
    }

    @TypeConverter
    fun stringToRecord(data : String) :  DrawRecord {

        val bytes = Base64.decode(data,Base64.DEFAULT)
        val ois = ObjectInputStream(ByteArrayInputStream(bytes))
        val record = ois.readObject() as DrawRecord

        ois.close()

        return record
    }
}
