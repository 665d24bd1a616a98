/*
 * Room DAO on the retryhttp table: it lists rows, observes one row by id, inserts with
 * replacement, and deletes by entity, id, uid or all rows.
 */
package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RetryHttpDao {
  @Query("SELECT * FROM retryhttp ORDER BY createTimestamp ASC")
  fun getRetryHttpList(): List<RetryHttp>

  /**
   * Observable; re-emits whenever the retryhttp table changes.
   */
  @Query("SELECT * FROM retryhttp WHERE id = :id")
  fun getRetryHttpById(id: Int): LiveData<RetryHttp>

  /**
   * An entity with retryHttpId 0 gets a newly generated id, and REPLACE overwrites only when the
   * id already exists.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertRetryHttp(retryHttp: RetryHttp)

  @Delete
  fun deleteRetryHttp(retryHttp: RetryHttp)

  @Query("DELETE from retryhttp where id = :id")
  fun deleteRetryHttpById(id:Int)

  /**
   * uid has no unique constraint, so this can delete several rows.
   */
  @Query("DELETE from retryhttp where uid = :uid")
  fun deleteRetryHttpByUid(uid: String)

  @Query("DELETE from retryhttp")
  fun delete()
}
