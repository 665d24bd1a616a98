/*
 * Keeps the RoomDatabase it is given in __db and declares no query methods of its own.
 */
package com.gallerex.jnotes.data;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DragEditTexterDao_Impl implements DragEditTexterDao {
  public final RoomDatabase __db;

  public DragEditTexterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
