/*
 * Maps Page objects to and from rows of the `pages` table through Room. The constructor builds
 * three entity adapters and two shared statements that the write methods reuse. The adapters
 * insert, delete by id, and rewrite a whole row by id; the shared statements delete by id and set
 * `index` by id. Each write runs in its own transaction. Reads come in two forms: LiveData methods
 * give Room a Callable that re-runs the query whenever `pages` is invalidated, while blocking
 * methods run the query once and release it. The Calendar createTimestamp passes through one
 * shared Converters instance in both directions and is stored as a long column.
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

public final class PageDao_Impl implements PageDao {
  /**
   * Converts the Calendar createTimestamp into the long bound to the createTimestamp column, and
   * converts the stored long back when rows are read. One instance serves every adapter and query
   * in this class.
   */
  public final Converters __converters = new Converters();

  /**
   * The database every statement runs on; transactions, invalidation tracking and queries all go
   * through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfPage;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPage;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfPage;

  public final SharedSQLiteStatement __preparedStmtOfDeletePageByPageId;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePageById;

  public PageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values at positions 1 to 7, which must stay aligned with the INSERT column list.
    // Under OR ABORT, a row that breaks a table constraint fails the statement and insert throws,
    // so insertPage ends its transaction without marking it successful.
    this.__insertionAdapterOfPage = new EntityInsertionAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `pages`(`id`,`noteId`,`dataFile`,`index`,`createTimestamp`,`backgroundUrl`,`userid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        // Each nullable string field binds SQL NULL instead of passing null to bindString.
        if (value.getPageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPageId());
        }
        if (value.getNoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoteId());
        }
        if (value.getDataFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataFile());
        }
        // index and the converted timestamp are bound as numbers with no null branch.
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, __converters.calendarToDatestamp(value.getCreateTimestamp()));
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundUrl());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserid());
        }
      }
    };
    // Matches on the id column only, so the other fields of the passed Page play no part. A Page
    // with a null id binds NULL, which `id = ?` never matches, so nothing is deleted.
    this.__deletionAdapterOfPage = new EntityDeletionOrUpdateAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pages` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        if (value.getPageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPageId());
        }
      }
    };
    // Rewrites every column of the row whose id matches. The same getter binds the id twice: at
    // position 1 for SET and at position 8 for WHERE, so the stored id stays the same. A Page
    // whose id has no row updates nothing, and a null id matches no row.
    this.__updateAdapterOfPage = new EntityDeletionOrUpdateAdapter<Page>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pages` SET `id` = ?,`noteId` = ?,`dataFile` = ?,`index` = ?,`createTimestamp` = ?,`backgroundUrl` = ?,`userid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Page value) {
        if (value.getPageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPageId());
        }
        if (value.getNoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNoteId());
        }
        if (value.getDataFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataFile());
        }
        stmt.bindLong(4, value.getIndex());
        stmt.bindLong(5, __converters.calendarToDatestamp(value.getCreateTimestamp()));
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackgroundUrl());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserid());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPageId());
        }
      }
    };
    // Compiled once and reused by deletePageByPageId. acquire hands out the compiled statement and
    // release returns it for the next call.
    this.__preparedStmtOfDeletePageByPageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pages where id = ?";
        return _query;
      }
    };
    // Used by updatePageById: parameter 1 is the new `index` and parameter 2 the id. `index` is
    // quoted in backticks because INDEX is an SQL keyword.
    this.__preparedStmtOfUpdatePageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update pages set `index` = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deletePage(final Page page) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      __deletionAdapterOfPage.handle(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePageByPageId(String pageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in the finally, after
    // endTransaction, so the compiled statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePageByPageId.acquire();
    int _argIndex = 1;
    if (pageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePageByPageId.release(_stmt);
    }
  }

  @Override
  public LiveData<Page> getPageById(String pageId) {
    // The query is bound once and kept for the life of the LiveData. It is not released after each
    // run, because the Callable re-runs it every time a table in the array changes, and that array
    // lists only `pages`. finalize releases it when the Callable is collected.
    final String _sql = "select * from pages where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"pages"}, false, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the code does not depend on the column order of
          // `select *`. getColumnIndexOrThrow throws if a column is missing.
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfDataFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFile");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final Page _result;
          // Only the first row is read. When no page has this id, the LiveData emits null rather
          // than throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            final String _tmpNoteId;
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpDataFile;
            _tmpDataFile = _cursor.getString(_cursorIndexOfDataFile);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final Calendar _tmpCreateTimestamp;
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            // The Page constructor takes the seven values in table column order: id, noteId,
            // dataFile, index, createTimestamp, backgroundUrl, userid.
            _result = new Page(_tmpPageId,_tmpNoteId,_tmpDataFile,_tmpIndex,_tmpCreateTimestamp,_tmpBackgroundUrl,_tmpUserid);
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
  public LiveData<Page> getPageByIndex(String noteId, int index) {
    // Finds a page by its position inside a note: noteId is parameter 1 and index is parameter 2.
    // If several rows share the same noteId and index, only the first row the cursor returns is
    // used, and the query does not fix which one that is.
    final String _sql = "select * from pages where noteId = ? and `index` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pages"}, false, new Callable<Page>() {
      @Override
      public Page call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfDataFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFile");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final Page _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            final String _tmpNoteId;
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpDataFile;
            _tmpDataFile = _cursor.getString(_cursorIndexOfDataFile);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final Calendar _tmpCreateTimestamp;
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _result = new Page(_tmpPageId,_tmpNoteId,_tmpDataFile,_tmpIndex,_tmpCreateTimestamp,_tmpBackgroundUrl,_tmpUserid);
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
  public Page getPageByIndexSync(String noteId, int index) {
    // Same query as getPageByIndex, but blocking: it runs once on the calling thread and returns
    // the Page or null. Nothing holds the statement afterwards, so it is released in the finally
    // together with the cursor.
    final String _sql = "select * from pages where noteId = ? and `index` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfDataFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFile");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final Page _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpDataFile;
        _tmpDataFile = _cursor.getString(_cursorIndexOfDataFile);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final Calendar _tmpCreateTimestamp;
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _result = new Page(_tmpPageId,_tmpNoteId,_tmpDataFile,_tmpIndex,_tmpCreateTimestamp,_tmpBackgroundUrl,_tmpUserid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getPageCount(String noteId) {
    // COUNT(id) counts the rows with a non-null id for this note and yields a single row. A note
    // with three pages gives 3 and one with none gives 0. A null noteId also gives 0, because
    // `noteId = NULL` matches nothing.
    final String _sql = "select COUNT(id) from pages where noteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"pages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // The count is read by position 0, since the query names no column to look up.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public LiveData<List<Page>> getPageList(String noteId) {
    // Rows come back sorted by `index`, so the list follows page order within the note; pages with
    // equal `index` come in no guaranteed order. The list is presized from the cursor count and is
    // empty, not null, when the note has no pages.
    final String _sql = "select * from pages where noteId = ? order by `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"pages"}, false, new Callable<List<Page>>() {
      @Override
      public List<Page> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
          final int _cursorIndexOfDataFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFile");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Page _item;
            final String _tmpPageId;
            _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
            final String _tmpNoteId;
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpDataFile;
            _tmpDataFile = _cursor.getString(_cursorIndexOfDataFile);
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final Calendar _tmpCreateTimestamp;
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            _item = new Page(_tmpPageId,_tmpNoteId,_tmpDataFile,_tmpIndex,_tmpCreateTimestamp,_tmpBackgroundUrl,_tmpUserid);
            _result.add(_item);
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
  public List<Page> getPageListM(String noteId) {
    // Blocking counterpart of getPageList with the same query and ordering. It builds a new list
    // on each call and releases the statement in the finally.
    final String _sql = "select * from pages where noteId = ? order by `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
      final int _cursorIndexOfDataFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dataFile");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final List<Page> _result = new ArrayList<Page>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Page _item;
        final String _tmpPageId;
        _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpDataFile;
        _tmpDataFile = _cursor.getString(_cursorIndexOfDataFile);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        final Calendar _tmpCreateTimestamp;
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        _item = new Page(_tmpPageId,_tmpNoteId,_tmpDataFile,_tmpIndex,_tmpCreateTimestamp,_tmpBackgroundUrl,_tmpUserid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertPage(final Page page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws out of insert and skips
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfPage.insert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePage(final Page page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Touches only the row whose id equals the id of the passed page.
      __updateAdapterOfPage.handle(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePageById(int index, String pageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePageById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, index);
    _argIndex = 2;
    if (pageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePageById.release(_stmt);
    }
  }
}
