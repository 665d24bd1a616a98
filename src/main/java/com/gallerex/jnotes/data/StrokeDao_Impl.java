/*
 * Implements StrokeDao on the Room `strokes` table. Writes go through an insertion adapter, a
 * deletion adapter and three reusable shared statements, all built once in the constructor against
 * the same database; reads go through a pooled query. Every write method binds its arguments, runs
 * the statement inside its own transaction and commits only if execution returns; the methods
 * using shared statements free them in finally. Converters turns DrawRecord values into the string
 * stored in `record` and Calendar values into the long stored in `createTimestamp`, and turns them
 * back when getStrokesByPageId rebuilds Stroke objects in `index` order.
 */
package com.gallerex.jnotes.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallerex.drawpanel.draw.DrawRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class StrokeDao_Impl implements StrokeDao {
   /**
    * Database that every statement and transaction in this class runs on; the adapters and shared
    * statements below are tied to it at construction.
    */
   public final RoomDatabase __db;

   /**
    * Writes one Stroke per insert call; its bind fills the six placeholders in the column order of
    * its INSERT text, so reordering one means reordering the other.
    */
   public final EntityInsertionAdapter __insertionAdapterOfStroke;

   /**
    * Deletes by `id` alone, so a Stroke whose strokeId matches no row deletes nothing, and its
    * other fields are never compared.
    */
   public final EntityDeletionOrUpdateAdapter __deletionAdapterOfStroke;

   /**
    * Each of the three SharedSQLiteStatement fields keeps one compiled statement for reuse;
    * acquire hands it out and release must give it back, which the methods below do in finally.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteStrokeByPageId;

   public final SharedSQLiteStatement __preparedStmtOfDeleteStrokeByPageIdAndRecord;

   public final SharedSQLiteStatement __preparedStmtOfUpdateStrokesIndexByPageId;

   /**
    * One converter instance serves both writes and reads, so deleteStrokeByPageIdAndRecord must
    * reproduce exactly the `record` text written by insertStroke for a row to match.
    */
   public final Converters __converters = new Converters();

   public StrokeDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfStroke = new EntityInsertionAdapter<Stroke>(__db) {
         @Override
         public String createQuery() {
            // A strokeId of 0 is bound as NULL through nullif, so the database assigns the id. Any
            // other id is inserted as given, and a row that already has that id is overwritten.
            return "INSERT OR REPLACE INTO `strokes`(`id`,`pageId`,`index`,`record`,`createTimestamp`,`userid`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Stroke value) {
            stmt.bindLong(1, value.getStrokeId());
            // bindString does not accept null, so each nullable value is checked and bound as SQL
            // NULL instead.
            if (value.getPageId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPageId());
            }
            stmt.bindLong(3, value.getIndex());
            final String _tmp;
            _tmp = __converters.recordToString(value.getRecord());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }
            final long _tmp_1;
            // calendarToDatestamp yields a primitive long, so column 5 has no NULL branch and
            // always receives a number.
            _tmp_1 = __converters.calendarToDatestamp(value.getCreateTimestamp());
            stmt.bindLong(5, _tmp_1);
            if (value.getUserid() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getUserid());
            }
         }
      };
      this.__deletionAdapterOfStroke = new EntityDeletionOrUpdateAdapter<Stroke>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `strokes` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Stroke value) {
            stmt.bindLong(1, value.getStrokeId());
         }
      };
      this.__preparedStmtOfDeleteStrokeByPageId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // When pageId is bound as NULL, `pageId = ?` is never true in SQL, so nothing is
            // deleted; the same holds for the other pageId filters in this class.
            final String _query = "delete from strokes where pageId = ?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteStrokeByPageIdAndRecord = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Compares the stored `record` text for equality: a record whose converted string
            // differs in any character removes no row, and a NULL record matches nothing.
            final String _query = "delete from strokes where pageId = ? and record = ?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateStrokesIndexByPageId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Closes the gap left by the stroke removed at the given index: later strokes of the
            // page move down by one.
            final String _query = "update strokes set `index` = `index` - 1 where pageId = ? and `index` > ?";
            return _query;
         }
      };
   }

   @Override
   public void insertStroke(Stroke stroke) {
      // Room throws here if a suspending transaction is in progress, since this method blocks the
      // calling thread.
      __db.assertNotSuspendingTransaction();
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back; inside an outer transaction this one nests, and the outer one decides the commit.
      __db.beginTransaction();
      try {
         __insertionAdapterOfStroke.insert(stroke);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void deleteStroke(Stroke stroke) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
         // handle binds the stroke's id and executes the DELETE; the row count it returns is not
         // used.
         __deletionAdapterOfStroke.handle(stroke);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   @Override
   public void deleteStrokeByPageId(String pageId) {
      __db.assertNotSuspendingTransaction();
      // Acquired before binding and released only after endTransaction, so the compiled statement
      // goes back for reuse even when execution throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeByPageId.acquire();
      int _argIndex = 1;
      if (pageId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, pageId);
      }
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is discarded; deleting
        // from a page with no strokes is not an error.
        _stmt. executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteStrokeByPageId.release(_stmt);
      }
   }

   @Override
   public void deleteStrokeByPageIdAndRecord(String pageId, DrawRecord record) {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStrokeByPageIdAndRecord.acquire();
      int _argIndex = 1;
      if (pageId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, pageId);
      }
      _argIndex = 2;
      final String _tmp;
      _tmp = __converters.recordToString(record);
      if (_tmp == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, _tmp);
      }
      __db.beginTransaction();
      try {
        _stmt. executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteStrokeByPageIdAndRecord.release(_stmt);
      }
   }

   @Override
   public void updateStrokesIndexByPageId(int strokeIndex, String pageId) {
      __db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStrokesIndexByPageId.acquire();
      int _argIndex = 1;
      if (pageId == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, pageId);
      }
      _argIndex = 2;
      // strokeIndex fills the second placeholder, though it is the first Java parameter. Example:
      // a page holds indexes 0,1,2,3 and its stroke at 1 was removed; passing 1 turns 2 into 1 and
      // 3 into 2, leaving 0,1,2. The statement only shifts rows, so if the stroke at strokeIndex
      // is still present, two rows end up sharing that index.
      _stmt.bindLong(_argIndex, strokeIndex);
      __db.beginTransaction();
      try {
        _stmt. executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfUpdateStrokesIndexByPageId.release(_stmt);
      }
   }

   @Override
   public List<Stroke> getStrokesByPageId(String pageId) {
      // Rows come back sorted by `index` ascending; a NULL or unknown pageId yields an empty list,
      // never null.
      final String _sql = "select * from strokes where pageId = ? order by `index`";
      // Taken from Room's shared query pool with one argument slot, and handed back by release in
      // finally.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (pageId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, pageId);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
         // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if a
         // column is missing from the result.
         final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
         final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
         final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
         final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
         final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
         final List<Stroke> _result = new ArrayList<Stroke>(_cursor.getCount());
         while(_cursor.moveToNext()) {
            final Stroke _item;
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final DrawRecord _tmpRecord;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecord);
            _tmpRecord = __converters.stringToRecord(_tmp);
            final Calendar _tmpCreateTimestamp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp_1);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            // The constructor takes no id, so the row id is applied afterwards with setStrokeId,
            // read from the cursor as an int.
            _item = new Stroke(_tmpPageId,_tmpIndex,_tmpRecord,_tmpCreateTimestamp,_tmpUserid);
            _item.setStrokeId(_cursor.getInt(_cursorIndexOfStrokeId));
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed before the query goes back to the pool, and both happen even if
         // mapping a row throws.
         _cursor.close();
         _statement.release();
      }
   }
}
