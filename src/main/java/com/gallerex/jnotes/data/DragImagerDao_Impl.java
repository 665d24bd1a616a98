/*
 * Stores the RoomDatabase passed to its constructor in __db and declares no query methods.
 */
package com.gallerex.jnotes.data;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DragImagerDao_Impl implements DragImagerDao {
  public final RoomDatabase __db;

  public DragImagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
