/*
 * Stores and removes rows of the `retryhttp` table through Room. Each row holds an integer id,
 * several string fields and a creation timestamp stored as a long. Inserts go through one adapter
 * that lets SQLite pick the id for new entries. Deletions work by whole object, by id, by uid or
 * for the whole table, each in its own transaction; all but the object form use a reused shared
 * statement. getRetryHttpList reads every row at once in ascending createTimestamp order, and
 * getRetryHttpById watches one row as LiveData. The Calendar timestamp passes through the shared
 * Converters instance on write and on read.
 */
package com.gallerex.jnotes.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

public final class RetryHttpDao_Impl implements RetryHttpDao {
  /**
   * Turns the Calendar createTimestamp into the long stored on insert, and turns the stored long
   * back into a Calendar when rows are read.
   */
  public final Converters __converters = new Converters();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfRetryHttp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRetryHttp;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRetryHttpById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRetryHttpByUid;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public RetryHttpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetryHttp = new EntityInsertionAdapter<RetryHttp>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id itself. A new
        // RetryHttp with id 0 is stored under a fresh id. A nonzero id is stored as given, and a
        // row that already has that id is replaced.
        return "INSERT OR REPLACE INTO `retryhttp`(`id`,`httpName`,`httpParams`,`uid`,`moreParam1`,`moreParam2`,`moreParam3`,`createTimestamp`,`userid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetryHttp value) {
        // Binds the id as a plain long with no null branch. The nine positions must follow the
        // INSERT column list, with the id first so that it reaches nullif.
        stmt.bindLong(1, value.getRetryHttpId());
        if (value.getHttpName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHttpName());
        }
        if (value.getHttpParams() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHttpParams());
        }
        if (value.getUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUid());
        }
        if (value.getMoreParam1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoreParam1());
        }
        if (value.getMoreParam2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoreParam2());
        }
        if (value.getMoreParam3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMoreParam3());
        }
        stmt.bindLong(8, __converters.calendarToDatestamp(value.getCreateTimestamp()));
        if (value.getUserid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserid());
        }
      }
    };
    // Deletes by id alone; the other fields of the passed entity play no part. An id with no
    // matching row deletes nothing and raises no error.
    this.__deletionAdapterOfRetryHttp = new EntityDeletionOrUpdateAdapter<RetryHttp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `retryhttp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetryHttp value) {
        stmt.bindLong(1, value.getRetryHttpId());
      }
    };
    // Compiled once and reused by deleteRetryHttpById.
    this.__preparedStmtOfDeleteRetryHttpById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from retryhttp where id = ?";
        return _query;
      }
    };
    // Removes every row with the given uid, which may be several. A null uid matches nothing,
    // because `uid = NULL` is never true.
    this.__preparedStmtOfDeleteRetryHttpByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from retryhttp where uid = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM retryhttp";
        return _query;
      }
    };
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Clears every row in one transaction. The statement is released in the finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteRetryHttp(final RetryHttp retryHttp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, the transaction ends without being marked successful and is rolled back.
      __deletionAdapterOfRetryHttp.handle(retryHttp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRetryHttpById(int id) {
    __db.assertNotSuspendingTransaction();
    // Same effect as deleteRetryHttp, but takes the id directly, so the caller needs no entity.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetryHttpById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetryHttpById.release(_stmt);
    }
  }

  @Override
  public void deleteRetryHttpByUid(String uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetryHttpByUid.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetryHttpByUid.release(_stmt);
    }
  }

  @Override
  public LiveData<RetryHttp> getRetryHttpById(int id) {
    // The bound query is kept for the life of the LiveData and re-run whenever `retryhttp`
    // changes; finalize releases it when the Callable is collected. The LiveData emits null when
    // no row has the id.
    final String _sql = "select * from retryhttp where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"retryhttp"}, false, new Callable<RetryHttp>() {
      @Override
      public RetryHttp call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRetryHttpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpName = CursorUtil.getColumnIndexOrThrow(_cursor, "httpName");
          final int _cursorIndexOfHttpParams = CursorUtil.getColumnIndexOrThrow(_cursor, "httpParams");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfMoreParam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam1");
          final int _cursorIndexOfMoreParam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam2");
          final int _cursorIndexOfMoreParam3 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam3");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final RetryHttp _result;
          if (_cursor.moveToFirst()) {
            final String _tmpHttpName;
            _tmpHttpName = _cursor.getString(_cursorIndexOfHttpName);
            final String _tmpHttpParams;
            _tmpHttpParams = _cursor.getString(_cursorIndexOfHttpParams);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpMoreParam1;
            _tmpMoreParam1 = _cursor.getString(_cursorIndexOfMoreParam1);
            final String _tmpMoreParam2;
            _tmpMoreParam2 = _cursor.getString(_cursorIndexOfMoreParam2);
            final String _tmpMoreParam3;
            _tmpMoreParam3 = _cursor.getString(_cursorIndexOfMoreParam3);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final Calendar _tmpCreateTimestamp;
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            // The constructor does not take the id, so the id is read from the cursor and set
            // afterwards. deleteRetryHttp matches only on id, so it relies on this setter to
            // target this row.
            _result = new RetryHttp(_tmpHttpName,_tmpHttpParams,_tmpUid,_tmpMoreParam1,_tmpMoreParam2,_tmpMoreParam3,_tmpCreateTimestamp,_tmpUserid);
            final int _tmpRetryHttpId;
            _tmpRetryHttpId = _cursor.getInt(_cursorIndexOfRetryHttpId);
            _result.setRetryHttpId(_tmpRetryHttpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RetryHttp> getRetryHttpList() {
    // Reads the whole table in one blocking query, sorted by the stored createTimestamp long in
    // ascending order; rows with equal timestamps come in no fixed order. Returns an empty list,
    // not null, when the table is empty. The statement is used once, so it is released in the
    // finally.
    final String _sql = "select * from retryhttp order by `createTimestamp` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRetryHttpId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHttpName = CursorUtil.getColumnIndexOrThrow(_cursor, "httpName");
      final int _cursorIndexOfHttpParams = CursorUtil.getColumnIndexOrThrow(_cursor, "httpParams");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMoreParam1 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam1");
      final int _cursorIndexOfMoreParam2 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam2");
      final int _cursorIndexOfMoreParam3 = CursorUtil.getColumnIndexOrThrow(_cursor, "moreParam3");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final List<RetryHttp> _result = new ArrayList<RetryHttp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RetryHttp _item;
        final String _tmpHttpName;
        _tmpHttpName = _cursor.getString(_cursorIndexOfHttpName);
        final String _tmpHttpParams;
        _tmpHttpParams = _cursor.getString(_cursorIndexOfHttpParams);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpMoreParam1;
        _tmpMoreParam1 = _cursor.getString(_cursorIndexOfMoreParam1);
        final String _tmpMoreParam2;
        _tmpMoreParam2 = _cursor.getString(_cursorIndexOfMoreParam2);
        final String _tmpMoreParam3;
        _tmpMoreParam3 = _cursor.getString(_cursorIndexOfMoreParam3);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final Calendar _tmpCreateTimestamp;
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _item = new RetryHttp(_tmpHttpName,_tmpHttpParams,_tmpUid,_tmpMoreParam1,_tmpMoreParam2,_tmpMoreParam3,_tmpCreateTimestamp,_tmpUserid);
        final int _tmpRetryHttpId;
        _tmpRetryHttpId = _cursor.getInt(_cursorIndexOfRetryHttpId);
        // Same id handling as in getRetryHttpById: the id is set after construction from the
        // cursor's id column.
        _item.setRetryHttpId(_tmpRetryHttpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRetryHttp(final RetryHttp retryHttp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE, a nonzero id already in the table overwrites that row instead of
      // failing. This method does not return the id SQLite assigns to a new row.
      __insertionAdapterOfRetryHttp.insert(retryHttp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
