/*
 * Wraps a RetryHttpDao in a process-wide singleton that runs every DAO call on the IO dispatcher,
 * so callers suspend instead of blocking their own thread. Rows are built from a request name, its
 * parameters and a uid, which generateRetryUid can supply, so deleteRetryHttpByUid can later
 * remove them by that uid.
 */
package com.gallerex.jnotes.data

import android.util.Log
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetryHttpRepository private constructor(private val retryHttpDao: RetryHttpDao) {

    @WorkerThread
    suspend fun insertRetryHttp(httpName: String, httpParams: String, uid: String) {
        withContext(Dispatchers.IO) {
            val retryHttp = RetryHttp(httpName, httpParams, uid)
            Log.d("zpf", "retryHttp=" + retryHttp.toString())
            retryHttpDao.insertRetryHttp(retryHttp)
        }
    }

    @WorkerThread
    suspend fun insertUserRetryHttp(httpName: String, httpParams: String, uid: String,userId:String) {
        withContext(Dispatchers.IO) {
            // Same as insertRetryHttp but also fills userid by name; the other insert leaves it at
            // RetryHttp's default.
            val retryHttp = RetryHttp(httpName, httpParams, uid,userid = userId)
            retryHttpDao.insertRetryHttp(retryHttp)
        }
    }

    @WorkerThread
    suspend fun getRetryHttpById(id: Int): LiveData<RetryHttp> {
        return withContext(Dispatchers.IO) {
            retryHttpDao.getRetryHttpById(id)
        }
    }

    @WorkerThread
    suspend fun deleteRetryHttp(retryHttp: RetryHttp) {
        withContext(Dispatchers.IO) {
            retryHttpDao.deleteRetryHttp(retryHttp)
        }
    }

    @WorkerThread
    suspend fun deleteRetryHttpById(id: Int) {
        withContext(Dispatchers.IO) {
            retryHttpDao.deleteRetryHttpById(id)
        }
    }

    @WorkerThread
    suspend fun deleteRetryHttpByUid(uid: String) {
        withContext(Dispatchers.IO) {
            retryHttpDao.deleteRetryHttpByUid(uid)
        }
    }

    @WorkerThread
    suspend fun getRetryHttpList(): List<RetryHttp> {
        return withContext(Dispatchers.IO) {
            retryHttpDao.getRetryHttpList()
        }
    }

    @WorkerThread
    suspend fun delete() {
        withContext(Dispatchers.IO) {
            retryHttpDao.delete()
        }
    }

    /**
     * Returns a new random UUID string on each call; nothing here keeps it, so the caller must
     * hold it to delete the rows it tagged.
     */
    fun generateRetryUid(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        /**
         * Makes a write from one thread visible to the unlocked first read in getInstance.
         */
        @Volatile
        private var instance: RetryHttpRepository? = null

        /**
         * The second null check inside synchronized stops two racing threads from both building an
         * instance; any dao passed after the first call is ignored.
         */
        fun getInstance(retryHttpDao: RetryHttpDao): RetryHttpRepository =
            instance ?: synchronized(this) {
                instance ?: RetryHttpRepository(retryHttpDao).also { instance = it }
            }
    }
}
