/*
 * Saves, deletes and reindexes drawn strokes for note pages through one shared wrapper around
 * StrokeDao, storing each DrawRecord as a Stroke tagged with a page id and an index. The suspend
 * methods run their DAO calls on Dispatchers.IO, while getStrokesByPageId runs on its caller's
 * thread.
 */
package com.gallerex.jnotes.data

import android.util.Log
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.jnotes.utilities.DEBUG
import com.gallerex.jnotes.utilities.TAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StrokeRepository private constructor(private val strokeDao: StrokeDao) {

    companion object {
        /**
         * Volatile so that a write made under the lock is seen by the unlocked first read in
         * getInstance.
         */
        @Volatile
        private var instance: StrokeRepository? = null
        fun getInstance(strokeDao: StrokeDao): StrokeRepository =
            instance ?: synchronized(this) {
                // The second check under the lock stops two racing threads from both building an
                // instance; once the instance is set, later strokeDao arguments are ignored.
                instance ?: StrokeRepository(strokeDao).also { instance = it }
            }
    }

    suspend fun insertDrawRecord(pageId: String, index: Int, drawRecord: DrawRecord, msg: String = "") {
        withContext(Dispatchers.IO) {
            strokeDao.insertStroke(Stroke(pageId, index, drawRecord));
            if (DEBUG) {
                Log.d(TAG, "${pageId}, ${index}, ${drawRecord.points.size}");
            }
        }
    }

    suspend fun deleteDrawRecord(pageId: String, drawRecord: DrawRecord) {
        withContext(Dispatchers.IO) {
            strokeDao.deleteStrokeByPageIdAndRecord(pageId, drawRecord);
            if (DEBUG) {
                Log.d(TAG, "deleteDrawRecord ${pageId}, ${drawRecord}");
            }
        }
    }

    suspend fun deleteStrokeByPageId(pageId: String) {
        withContext(Dispatchers.IO) {
            strokeDao.deleteStrokeByPageId(pageId);
        }
    }

    /**
     * This method is not suspend and does not switch dispatcher, so the query runs on whatever
     * thread calls it.
     */
    fun getStrokesByPageId(pageId: String): List<Stroke> {
        return strokeDao.getStrokesByPageId(pageId);
    }

    suspend fun insertDrawRecordNet(pageId: String, index: Int, drawRecord: DrawRecord) {
        withContext(Dispatchers.IO) {
            strokeDao.insertStroke(Stroke(pageId, index, drawRecord));
            if (DEBUG) {
                Log.d(TAG, "${pageId}, ${index}, ${drawRecord.points.size}");
            }
        }
    }

    suspend fun updateStrokesIndexByPageId(index: Int, pageId: String) {
        withContext(Dispatchers.IO) {
            strokeDao.updateStrokesIndexByPageId(index, pageId);
        }
    }
}
