package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RetryHttpDao {
  @Query("SELECT * FROM RetryHttp")
  fun getRetryHttpList(): List<RetryHttp>

  /**
   * Observable; re-emits whenever the RetryHttp table changes.
   */
  @Query("SELECT * FROM RetryHttp WHERE retryHttpId = :id")
  fun getRetryHttpById(id: Int): LiveData<RetryHttp>

  /**
   * A row with an existing retryHttpId replaces the stored one; id 0 gets a newly generated id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertRetryHttp(RetryHttp: RetryHttp)

  @Delete
  fun deleteRetryHttp(RetryHttp: RetryHttp)

  @Query("DELETE from RetryHttp where retryHttpId = :id")
  fun deleteRetryHttpById(id:Int)

  @Query("DELETE from RetryHttp where uid = :uid")
  fun deleteRetryHttpByUid(uid: String)

  @Query("DELETE from RetryHttp")
  fun delete()
}
