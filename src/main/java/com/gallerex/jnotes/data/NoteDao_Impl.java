/*
 * Maps Note objects to and from rows of the notes table through Room. Writes go through three
 * entity adapters and three shared statements built in the constructor, and each write method
 * wraps its one statement in a transaction that commits only if the statement returns normally.
 * Reads come in two forms: LiveData methods whose query runs again whenever the notes table is
 * invalidated, and blocking methods that query once on the calling thread. Every read finds column
 * positions by name, builds each Note from eleven constructor values, then sets networkMd5,
 * localMd5 and starLabel through setters. Timestamps pass through one shared Converters instance
 * in both directions.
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

/**
 * Every field is assigned once, either here or in the constructor, and all statements are tied to
 * the RoomDatabase passed in. The instance therefore carries no per-call state beyond the shared
 * statements, which are handed out through acquire and release.
 */
@SuppressWarnings("unchecked")
public final class NoteDao_Impl implements NoteDao {
  /**
   * Database that every adapter, statement and query in this class runs against. It also supplies
   * the transactions used by the write methods and the invalidation tracker that drives the
   * LiveData reads.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole Note with INSERT OR ABORT. A constraint conflict makes the insert throw instead
   * of replacing or skipping the existing row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNote;

  /**
   * Deletes by the Note's id alone; every other field of the Note passed in is ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;

  /**
   * Rewrites all fourteen columns of the row whose id equals the Note's id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfNote;

  /**
   * Deletes by a bare id string, so callers need no Note object.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteNoteById;

  /**
   * Changes only lastModifyTimestamp and leaves the other thirteen columns untouched.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateLastModifyTimestamp;

  /**
   * Deletes every row whose userid equals the bound value, in one statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserNoteByUserId;

  /**
   * One Converters instance does every Calendar conversion: Calendar to number on write and number
   * to Calendar on read. All methods share it, so reads mirror what the writes store.
   */
  public final Converters __converters = new Converters();

  /**
   * No SQL runs here. Each adapter and statement only records its query text and, for the
   * adapters, how to bind a Note. They run later through the write methods.
   */
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The bind method below fills these fourteen placeholders in exactly this column order.
        // Adding or moving a column means changing this list and every bind index together;
        // otherwise values land in the wrong columns.
        return "INSERT OR ABORT INTO `notes`(`networkMd5`,`localMd5`,`starLabel`,`id`,`name`,`firstPageID`,`type`,`max_page_number`,`deleteFlag`,`createTimestamp`,`lastModifyTimestamp`,`deleteTimestamp`,`userid`,`backgroundUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getNetworkMd5() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNetworkMd5());
        }
        if (value.getLocalMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalMd5());
        }
        // starLabel is bound directly as a number with no null branch, unlike the String columns
        // around it.
        stmt.bindLong(3, value.getStarLabel());
        if (value.getNoteId() == null) {
          stmt.bindNull(4);
        } else {
          // The note id fills position 4 because `id` is fourth in the INSERT column list, not
          // first.
          stmt.bindString(4, value.getNoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getFirstPageID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstPageID());
        }
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getMaxPageNumber());
        stmt.bindLong(9, value.getDeleteFlag());
        // Positions 10 to 12 store each Calendar as the number calendarToDatestamp gives. The
        // reads turn these numbers back into Calendars with datestampToCalendar.
        stmt.bindLong(10, __converters.calendarToDatestamp(value.getCreateTimestamp()));
        stmt.bindLong(11, __converters.calendarToDatestamp(value.getLastModifyTimestamp()));
        stmt.bindLong(12, __converters.calendarToDatestamp(value.getDeleteTimestamp()));
        if (value.getUserid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserid());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundUrl());
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound. A Note with a null id binds NULL, and because `id = NULL` is never
        // true in SQL, that call deletes nothing.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNoteId());
        }
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The SET list has fourteen placeholders and the WHERE clause a fifteenth. The id appears
        // in both, so the row is found by id and its id is written back with the same value.
        return "UPDATE OR ABORT `notes` SET `networkMd5` = ?,`localMd5` = ?,`starLabel` = ?,`id` = ?,`name` = ?,`firstPageID` = ?,`type` = ?,`max_page_number` = ?,`deleteFlag` = ?,`createTimestamp` = ?,`lastModifyTimestamp` = ?,`deleteTimestamp` = ?,`userid` = ?,`backgroundUrl` = ? WHERE `id` = ?";
      }

      // Positions 1 to 14 repeat the insert adapter's bindings one for one, so the two adapters
      // must be changed together when a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        if (value.getNetworkMd5() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNetworkMd5());
        }
        if (value.getLocalMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalMd5());
        }
        stmt.bindLong(3, value.getStarLabel());
        if (value.getNoteId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getFirstPageID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstPageID());
        }
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getMaxPageNumber());
        stmt.bindLong(9, value.getDeleteFlag());
        stmt.bindLong(10, __converters.calendarToDatestamp(value.getCreateTimestamp()));
        stmt.bindLong(11, __converters.calendarToDatestamp(value.getLastModifyTimestamp()));
        stmt.bindLong(12, __converters.calendarToDatestamp(value.getDeleteTimestamp()));
        if (value.getUserid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserid());
        }
        if (value.getBackgroundUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBackgroundUrl());
        }
        // Position 15 feeds WHERE `id` = ? and reads the same getNoteId as position 4, so this
        // adapter cannot move a row to a new id. With a null id no row matches and nothing
        // changes.
        if (value.getNoteId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNoteId());
        }
      }
    };
    this.__preparedStmtOfDeleteNoteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row itself rather than changing deleteFlag, so it vanishes from every read
        // in this class, including getAllNoteListM.
        final String _query = "delete from notes where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastModifyTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new timestamp and placeholder 2 the id; updateLastModifyTimestamp
        // binds them in that order.
        final String _query = "update notes set lastModifyTimestamp = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserNoteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder do not change the comparison. A null userId binds
        // NULL and matches no rows.
        final String _query = "delete from notes where userid =(?) ";
        return _query;
      }
    };
  }

  /**
   * Inserts inside its own transaction. If the insert throws, setTransactionSuccessful is skipped
   * and endTransaction in the finally block rolls back instead of committing.
   * assertNotSuspendingTransaction first checks that the caller is not running inside a suspending
   * Room transaction.
   */
  @Override
  public void insertNote(Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure comes out of this call as an exception because of INSERT OR ABORT,
      // and it passes on to the caller after the rollback.
      __insertionAdapterOfNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertNote, around a single DELETE by id.
   */
  @Override
  public void deleteNote(Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this Note. Its affected-row count is ignored, so an
      // unknown id, which deletes zero rows, is not an error.
      __deletionAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Touches one column of one note. The shared statement is acquired and bound before the
   * transaction opens, and released in the finally block after the transaction ends, so a failed
   * update still returns the statement for reuse.
   */
  @Override
  public void updateLastModifyTimestamp(String noteId, Calendar lastModifyTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastModifyTimestamp.acquire();
    int _argIndex = 1;
    // Argument 1 is the SET value. Converting lastModifyTime with the same Converters keeps the
    // stored number in the form the insert and update adapters write.
    _stmt.bindLong(_argIndex, __converters.calendarToDatestamp(lastModifyTime));
    _argIndex = 2;
    // A null noteId binds NULL, which no row's id equals, so the call changes nothing.
    if (noteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noteId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any note matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Every acquire needs a matching release; the release lets the next acquire hand out the
      // same prepared statement again.
      __preparedStmtOfUpdateLastModifyTimestamp.release(_stmt);
    }
  }

  /**
   * Overwrites every column from the Note, so callers must pass a fully populated object. A null
   * String field here becomes NULL in the row, and a stale timestamp replaces the stored one.
   */
  @Override
  public void updateNote(Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A note whose id is not in the table updates zero rows without any error, because the count
      // handle returns is ignored.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same acquire, bind, transaction and release sequence as updateLastModifyTimestamp, with the id
   * as the only argument. It deletes the row outright, whatever its deleteFlag.
   */
  @Override
  public void deleteNoteById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNoteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNoteById.release(_stmt);
    }
  }

  /**
   * Removes all of one user's rows with a single statement inside one transaction, so on failure
   * none of them are removed.
   */
  @Override
  public void deleteUserNoteByUserId(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserNoteByUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Zero matching rows, including the case of a null userId, completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserNoteByUserId.release(_stmt);
    }
  }

  /**
   * Returns observable rows with deleteFlag 0, highest stored lastModifyTimestamp first. The query
   * does not run here. The Callable runs while the LiveData is active and again each time a write
   * through Room invalidates the notes table, such as insertNote, updateNote or any delete above.
   */
  @Override
  public LiveData<List<Note>> getNoteList() {
    final String _sql = "select * from notes where deleteFlag = 0  order by `lastModifyTimestamp` DESC";
    // The second argument is 0 because the SQL has no placeholders. The same _statement object is
    // reused for every run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the notes table trigger a reload; writes to any other table do not. The false
    // argument runs each query without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Note> call() {
        // Runs on Room's query executor rather than the caller's thread, once per refresh of the
        // LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the column order of select *
          // does not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
          final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
          final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
          final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          // The list is sized to the row count before copying. An empty result gives an empty
          // list, never null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final String _tmpNoteId;
            // Values are read in the constructor's argument order, not the table's column order,
            // which is why the index variables exist.
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstPageID;
            _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpMaxPageNumber;
            _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final Calendar _tmpCreateTimestamp;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            // Each stored number goes back through the same Converters instance used on write, so
            // reads mirror the conversion the insert and update adapters apply.
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final Calendar _tmpLastModifyTimestamp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
            _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
            final Calendar _tmpDeleteTimestamp;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
            _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            // The constructor covers eleven of the fourteen columns. networkMd5, localMd5 and
            // starLabel are set right after, so whatever the constructor gives them is overwritten
            // by the stored values.
            _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
            final String _tmpNetworkMd5;
            _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
            _item.setNetworkMd5(_tmpNetworkMd5);
            final String _tmpLocalMd5;
            _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
            _item.setLocalMd5(_tmpLocalMd5);
            final int _tmpStarLabel;
            _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
            _item.setStarLabel(_tmpStarLabel);
            // Rows are appended in cursor order, so the ORDER BY clause fixes the list order. With
            // stored values 300, 100 and 200, the list holds them as 300, 200, 100.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws
          // partway through the loop.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same observation as getNoteList, but it selects rows whose deleteFlag is -1 and orders them by
   * stored deleteTimestamp, highest first. A row with a flag other than 0 or -1 appears in neither
   * observable list.
   */
  @Override
  public LiveData<List<Note>> getDustbinNoteList() {
    // Example: stored deleteTimestamp values 500, 900 and 700 come out as 900, 700, 500.
    // lastModifyTimestamp plays no part in this ordering.
    final String _sql = "select * from notes where deleteFlag = -1 order by `deleteTimestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
      @Override
      public void finalize() {
        // Released only when the Callable is collected, for the same reason as in getNoteList.
        _statement.release();
      }

      @Override
      public List<Note> call() {
        // Each refresh builds a completely new list, so observers receive fresh Note objects
        // rather than edits to earlier ones.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
          final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
          final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
          final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final String _tmpNoteId;
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstPageID;
            _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpMaxPageNumber;
            _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final Calendar _tmpCreateTimestamp;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final Calendar _tmpLastModifyTimestamp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
            _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
            final Calendar _tmpDeleteTimestamp;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
            _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
            final String _tmpNetworkMd5;
            _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
            _item.setNetworkMd5(_tmpNetworkMd5);
            final String _tmpLocalMd5;
            _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
            _item.setLocalMd5(_tmpLocalMd5);
            final int _tmpStarLabel;
            _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
            _item.setStarLabel(_tmpStarLabel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes one note by id. The id is bound once here, before the LiveData exists, so every
   * refresh queries that same id; watching a different note needs a new call to getNote.
   */
  @Override
  public LiveData<Note> getNote(String id) {
    final String _sql = "select * from notes where id = ?";
    // The second argument is 1, the count of placeholders in the SQL; binding a position beyond it
    // would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null id binds NULL, which matches no row, so this LiveData only ever delivers null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any write to the notes table re-runs this query, even one that touches a different note, so
    // observers can receive the same Note again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<Note>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Note call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
          final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
          final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
          final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
          final Note _result;
          // Only the first row is read; if several rows shared the id, the others would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpNoteId;
            _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFirstPageID;
            _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpMaxPageNumber;
            _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final Calendar _tmpCreateTimestamp;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
            final Calendar _tmpLastModifyTimestamp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
            _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
            final Calendar _tmpDeleteTimestamp;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
            _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
            final String _tmpUserid;
            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
            final String _tmpBackgroundUrl;
            _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            _result = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
            final String _tmpNetworkMd5;
            _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
            _result.setNetworkMd5(_tmpNetworkMd5);
            final String _tmpLocalMd5;
            _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
            _result.setLocalMd5(_tmpLocalMd5);
            final int _tmpStarLabel;
            _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
            _result.setStarLabel(_tmpStarLabel);
          } else {
            // When no row matches, for example after deleteNoteById removes the note, the LiveData
            // emits null, so observers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking one-column read on the calling thread; the query runs exactly once and the statement
   * is released before returning.
   */
  @Override
  public String getNoteBackGroundUrl(String id) {
    final String _sql = "select backgroundUrl from notes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs right away on the caller's thread, so calling this from a thread Room forbids for
    // queries fails here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 works because the query selects only backgroundUrl, so no name lookup is needed.
        _result = _cursor.getString(0);
      } else {
        // Returns null when no row has this id, including when id itself is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the blocking reads release the statement as soon as the cursor
      // is closed, since it will not run again.
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getNoteList: same deleteFlag 0 filter and ordering, but the query runs
   * once on the caller's thread and the plain list it returns never refreshes.
   */
  @Override
  public List<Note> getNoteListM() {
    final String _sql = "select * from notes where deleteFlag = 0 order by `lastModifyTimestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
      final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
      final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      // An empty table or no rows with deleteFlag 0 gives an empty list rather than null.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstPageID;
        _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMaxPageNumber;
        _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        final Calendar _tmpCreateTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final Calendar _tmpLastModifyTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
        final Calendar _tmpDeleteTimestamp;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
        _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        // Each row maps exactly as in the LiveData reads, so a change to the Note constructor must
        // be made in all seven row-mapping blocks of this class.
        _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
        final String _tmpNetworkMd5;
        _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
        _item.setNetworkMd5(_tmpNetworkMd5);
        final String _tmpLocalMd5;
        _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
        _item.setLocalMd5(_tmpLocalMd5);
        final int _tmpStarLabel;
        _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
        _item.setStarLabel(_tmpStarLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the statement only once the cursor no longer needs it.
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getDustbinNoteList: rows with deleteFlag -1, highest stored
   * deleteTimestamp first, read once on the caller's thread.
   */
  @Override
  public List<Note> getDustbinNoteListM() {
    final String _sql = "select * from notes where deleteFlag = -1 order by `deleteTimestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, so if opening it throws, there is no cursor to
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
      final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
      final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstPageID;
        _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMaxPageNumber;
        _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        final Calendar _tmpCreateTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final Calendar _tmpLastModifyTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
        final Calendar _tmpDeleteTimestamp;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
        _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
        final String _tmpNetworkMd5;
        _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
        _item.setNetworkMd5(_tmpNetworkMd5);
        final String _tmpLocalMd5;
        _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
        _item.setLocalMd5(_tmpLocalMd5);
        final int _tmpStarLabel;
        _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
        _item.setStarLabel(_tmpStarLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for one user regardless of deleteFlag, so it covers both the deleteFlag 0
   * and the deleteFlag -1 sets. The SQL has no ORDER BY, so row order is whatever SQLite yields
   * and must not be relied on.
   */
  @Override
  public List<Note> getAllUserNoteListM(String userId) {
    final String _sql = "select * from notes  where userid = (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL; `userid = (NULL)` is never true, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
      final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
      final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      // A user with no rows gives an empty list, not null.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstPageID;
        _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMaxPageNumber;
        _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        final Calendar _tmpCreateTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final Calendar _tmpLastModifyTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
        final Calendar _tmpDeleteTimestamp;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
        _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
        final String _tmpNetworkMd5;
        _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
        _item.setNetworkMd5(_tmpNetworkMd5);
        final String _tmpLocalMd5;
        _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
        _item.setLocalMd5(_tmpLocalMd5);
        final int _tmpStarLabel;
        _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
        _item.setStarLabel(_tmpStarLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table, whatever its deleteFlag, highest stored lastModifyTimestamp
   * first. For example, rows flagged 0 and -1 with stored values 40 and 90 come out as the -1 row,
   * then the 0 row.
   */
  @Override
  public List<Note> getAllNoteListM() {
    final String _sql = "select * from notes  order by `lastModifyTimestamp` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No user filter applies, so rows of every userid, including NULL, are returned together.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
      final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
      final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstPageID;
        _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMaxPageNumber;
        _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        final Calendar _tmpCreateTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final Calendar _tmpLastModifyTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
        final Calendar _tmpDeleteTimestamp;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
        _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        _item = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
        final String _tmpNetworkMd5;
        _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
        _item.setNetworkMd5(_tmpNetworkMd5);
        final String _tmpLocalMd5;
        _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
        _item.setLocalMd5(_tmpLocalMd5);
        final int _tmpStarLabel;
        _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
        _item.setStarLabel(_tmpStarLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of getNote: same single-row mapping, read once on the caller's thread. It
   * returns null when no row has this id or when id is null.
   */
  @Override
  public Note getNoteM(String id) {
    final String _sql = "select * from notes where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNetworkMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "networkMd5");
      final int _cursorIndexOfLocalMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "localMd5");
      final int _cursorIndexOfStarLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "starLabel");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstPageID = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageID");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaxPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "max_page_number");
      final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteFlag");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
      final int _cursorIndexOfDeleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteTimestamp");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundUrl");
      final Note _result;
      // If several rows match, only the first is mapped, as in getNote.
      if(_cursor.moveToFirst()) {
        final String _tmpNoteId;
        _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpFirstPageID;
        _tmpFirstPageID = _cursor.getString(_cursorIndexOfFirstPageID);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpMaxPageNumber;
        _tmpMaxPageNumber = _cursor.getInt(_cursorIndexOfMaxPageNumber);
        final int _tmpDeleteFlag;
        _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
        final Calendar _tmpCreateTimestamp;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _tmpCreateTimestamp = __converters.datestampToCalendar(_tmp);
        final Calendar _tmpLastModifyTimestamp;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifyTimestamp);
        _tmpLastModifyTimestamp = __converters.datestampToCalendar(_tmp_1);
        final Calendar _tmpDeleteTimestamp;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfDeleteTimestamp);
        _tmpDeleteTimestamp = __converters.datestampToCalendar(_tmp_2);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpBackgroundUrl;
        _tmpBackgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
        _result = new Note(_tmpNoteId,_tmpName,_tmpFirstPageID,_tmpType,_tmpMaxPageNumber,_tmpDeleteFlag,_tmpCreateTimestamp,_tmpLastModifyTimestamp,_tmpDeleteTimestamp,_tmpUserid,_tmpBackgroundUrl);
        final String _tmpNetworkMd5;
        _tmpNetworkMd5 = _cursor.getString(_cursorIndexOfNetworkMd5);
        _result.setNetworkMd5(_tmpNetworkMd5);
        final String _tmpLocalMd5;
        _tmpLocalMd5 = _cursor.getString(_cursorIndexOfLocalMd5);
        _result.setLocalMd5(_tmpLocalMd5);
        final int _tmpStarLabel;
        _tmpStarLabel = _cursor.getInt(_cursorIndexOfStarLabel);
        _result.setStarLabel(_tmpStarLabel);
      } else {
        // A null return is the only signal that no note was found; no exception is thrown.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released even when mapping throws, because the release sits in the
      // finally block after the cursor is closed.
      _statement.release();
    }
  }
}
