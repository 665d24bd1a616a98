/*
 * Room data access interface that declares no database operations.
 */
package com.gallerex.jnotes.data

import androidx.room.Dao

@Dao
interface DragImagerDao {
}
