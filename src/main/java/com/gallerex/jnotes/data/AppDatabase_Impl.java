/*
 * Builds and opens the app's SQLite store through Room for six tables: notes, pages, strokes,
 * retryhttp, DragEditTexter and DragImager. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates the tables on first open and drops them when a destructive migration is allowed. After a
 * migration the delegate compares each live table against the expected columns and stops the open
 * on any mismatch. createInvalidationTracker registers the same six tables so observers hear about
 * writes, clearAllTables empties them in one transaction, and each DAO accessor builds its
 * implementation lazily, once per database instance.
 */
package com.gallerex.jnotes.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until noteDao() first runs. It is volatile so a thread reading it outside the
  // lock sees a fully constructed object written by another thread. The five fields below follow
  // the same pattern with their own accessors.
  public volatile NoteDao _noteDao;

  public volatile PageDao _pageDao;

  public volatile StrokeDao _strokeDao;

  public volatile RetryHttpDao _retryHttpDao;

  public volatile DragEditTexterDao _dragEditTexterDao;

  public volatile DragImagerDao _dragImagerDao;

  // RoomDatabase calls this during initialisation, and the helper it returns is what
  // getOpenHelper() later hands back, for example in clearAllTables.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version is 6. The two strings passed after the delegate are the identity hash and
    // the legacy hash. On open, RoomOpenHelper checks the value stored in room_master_table
    // against them, so the first string must stay identical to the one inserted at the end of
    // createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // notes and pages use TEXT primary keys, so the caller must supply the id, and a second
        // row with the same id breaks the primary-key constraint. Every notes column is NOT NULL,
        // so an insert must fill all 14 columns, including the three timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`networkMd5` TEXT NOT NULL, `localMd5` TEXT NOT NULL, `starLabel` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstPageID` TEXT NOT NULL, `type` INTEGER NOT NULL, `max_page_number` INTEGER NOT NULL, `deleteFlag` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `lastModifyTimestamp` INTEGER NOT NULL, `deleteTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, `backgroundUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // `index` is back-quoted because INDEX is an SQL keyword, and any hand-written query on
        // pages or strokes needs the same quoting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `noteId` TEXT NOT NULL, `dataFile` TEXT NOT NULL, `index` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // strokes and retryhttp use AUTOINCREMENT integer ids, so SQLite assigns them and does not
        // hand out a value again after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `strokes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `index` INTEGER NOT NULL, `record` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `retryhttp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `httpName` TEXT NOT NULL, `httpParams` TEXT NOT NULL, `uid` TEXT NOT NULL, `moreParam1` TEXT NOT NULL, `moreParam2` TEXT NOT NULL, `moreParam3` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL)");
        // In DragEditTexter the styling and border columns lack NOT NULL and may hold null, while
        // the four is* flags are INTEGER NOT NULL. Its integer id has no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DragEditTexter` (`backgroundUrl` TEXT, `backgroundAlpha` INTEGER, `typeface` TEXT, `isBold` INTEGER NOT NULL, `isItalic` INTEGER NOT NULL, `isStrikethrough` INTEGER NOT NULL, `isUnderline` INTEGER NOT NULL, `gravityTypr` TEXT, `borderPaddingTop` REAL, `borderPaddingBottom` REAL, `borderPaddingLeft` REAL, `borderPaddingRight` REAL, `borderColor` INTEGER, `borderBold` REAL, `borderType` TEXT, `id` INTEGER NOT NULL, `pageId` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `textContent` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `textSize` INTEGER NOT NULL, `rotationAngle` REAL NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DragImager` (`xdpi` REAL, `ydpi` REAL, `bitDepth` REAL, `colorType` TEXT, `backgroundAlpha` INTEGER, `id` INTEGER NOT NULL, `pageId` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `fileType` TEXT NOT NULL, `rotationAngle` REAL NOT NULL, `backgroundUrl` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row
        // rather than adding a second one when createAllTables runs again after a drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b293a7f654f192258f0b3fef67693eca')");
      }

      // Drops only the six data tables and leaves room_master_table in place. Its row is replaced
      // when createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `strokes`");
        _db.execSQL("DROP TABLE IF EXISTS `retryhttp`");
        _db.execSQL("DROP TABLE IF EXISTS `DragEditTexter`");
        _db.execSQL("DROP TABLE IF EXISTS `DragImager`");
      }

      // Runs only when the file is newly created, after createAllTables. It forwards the event to
      // each registered RoomDatabase.Callback in list order, and a null mCallbacks means none are
      // registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so code
        // they trigger can reach the open connection through this instance.
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, so writes to the tables listed in
        // createInvalidationTracker are detected from this point on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before the migration steps run. onPostMigrate
      // does nothing afterward.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after the migration steps. For each table it builds the expected TableInfo, reads the
      // live schema with TableInfo.read and throws IllegalStateException, carrying both
      // descriptions, at the first mismatch. A migration that misses a column, a nullability
      // change or a key position therefore stops the open instead of leaving rows that later
      // queries would misread. The tables are checked in the order notes, pages, strokes,
      // retryhttp, DragEditTexter, DragImager.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 14 equals the number of notes columns put below.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(14);
        _columnsNotes.put("networkMd5", new TableInfo.Column("networkMd5", "TEXT", true, 0));
        _columnsNotes.put("localMd5", new TableInfo.Column("localMd5", "TEXT", true, 0));
        _columnsNotes.put("starLabel", new TableInfo.Column("starLabel", "INTEGER", true, 0));
        // The third argument true means NOT NULL. The last argument is the 1-based position in the
        // primary key, with 0 meaning not part of it. id is the only key column, so it gets 1 and
        // every other column gets 0.
        _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsNotes.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsNotes.put("firstPageID", new TableInfo.Column("firstPageID", "TEXT", true, 0));
        _columnsNotes.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsNotes.put("max_page_number", new TableInfo.Column("max_page_number", "INTEGER", true, 0));
        _columnsNotes.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", true, 0));
        _columnsNotes.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("lastModifyTimestamp", new TableInfo.Column("lastModifyTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("deleteTimestamp", new TableInfo.Column("deleteTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        _columnsNotes.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", true, 0));
        // Empty sets mean the expected notes schema declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        // Reads the live table's columns, foreign keys and indices from the open database.
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        // The comparison covers each column's name, type affinity, NOT NULL flag and key position.
        // For example, a notes.userid left nullable after a migration throws, and the message
        // prints the Expected and Found descriptions side by side.
        if (! _infoNotes.equals(_existingNotes)) {
          throw new IllegalStateException("Migration didn't properly handle notes(com.gallerex.jnotes.data.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(7);
        _columnsPages.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPages.put("noteId", new TableInfo.Column("noteId", "TEXT", true, 0));
        _columnsPages.put("dataFile", new TableInfo.Column("dataFile", "TEXT", true, 0));
        _columnsPages.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsPages.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsPages.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", true, 0));
        _columnsPages.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          throw new IllegalStateException("Migration didn't properly handle pages(com.gallerex.jnotes.data.Page).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        final HashMap<String, TableInfo.Column> _columnsStrokes = new HashMap<String, TableInfo.Column>(6);
        _columnsStrokes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStrokes.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0));
        _columnsStrokes.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsStrokes.put("record", new TableInfo.Column("record", "TEXT", true, 0));
        _columnsStrokes.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsStrokes.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStrokes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStrokes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStrokes = new TableInfo("strokes", _columnsStrokes, _foreignKeysStrokes, _indicesStrokes);
        final TableInfo _existingStrokes = TableInfo.read(_db, "strokes");
        if (! _infoStrokes.equals(_existingStrokes)) {
          throw new IllegalStateException("Migration didn't properly handle strokes(com.gallerex.jnotes.data.Stroke).\n"
                  + " Expected:\n" + _infoStrokes + "\n"
                  + " Found:\n" + _existingStrokes);
        }
        final HashMap<String, TableInfo.Column> _columnsRetryhttp = new HashMap<String, TableInfo.Column>(9);
        _columnsRetryhttp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRetryhttp.put("httpName", new TableInfo.Column("httpName", "TEXT", true, 0));
        _columnsRetryhttp.put("httpParams", new TableInfo.Column("httpParams", "TEXT", true, 0));
        _columnsRetryhttp.put("uid", new TableInfo.Column("uid", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam1", new TableInfo.Column("moreParam1", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam2", new TableInfo.Column("moreParam2", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam3", new TableInfo.Column("moreParam3", "TEXT", true, 0));
        _columnsRetryhttp.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsRetryhttp.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetryhttp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetryhttp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetryhttp = new TableInfo("retryhttp", _columnsRetryhttp, _foreignKeysRetryhttp, _indicesRetryhttp);
        final TableInfo _existingRetryhttp = TableInfo.read(_db, "retryhttp");
        if (! _infoRetryhttp.equals(_existingRetryhttp)) {
          throw new IllegalStateException("Migration didn't properly handle retryhttp(com.gallerex.jnotes.data.RetryHttp).\n"
                  + " Expected:\n" + _infoRetryhttp + "\n"
                  + " Found:\n" + _existingRetryhttp);
        }
        // There are 25 columns. The first 15, backgroundUrl through borderType, are nullable, so
        // any migration that adds them must create them without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDragEditTexter = new HashMap<String, TableInfo.Column>(25);
        _columnsDragEditTexter.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", false, 0));
        _columnsDragEditTexter.put("backgroundAlpha", new TableInfo.Column("backgroundAlpha", "INTEGER", false, 0));
        _columnsDragEditTexter.put("typeface", new TableInfo.Column("typeface", "TEXT", false, 0));
        // These four flags are stored as INTEGER NOT NULL, so they can never be null, even though
        // the style fields around them can.
        _columnsDragEditTexter.put("isBold", new TableInfo.Column("isBold", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isItalic", new TableInfo.Column("isItalic", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isStrikethrough", new TableInfo.Column("isStrikethrough", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isUnderline", new TableInfo.Column("isUnderline", "INTEGER", true, 0));
        _columnsDragEditTexter.put("gravityTypr", new TableInfo.Column("gravityTypr", "TEXT", false, 0));
        _columnsDragEditTexter.put("borderPaddingTop", new TableInfo.Column("borderPaddingTop", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingBottom", new TableInfo.Column("borderPaddingBottom", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingLeft", new TableInfo.Column("borderPaddingLeft", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingRight", new TableInfo.Column("borderPaddingRight", "REAL", false, 0));
        _columnsDragEditTexter.put("borderColor", new TableInfo.Column("borderColor", "INTEGER", false, 0));
        _columnsDragEditTexter.put("borderBold", new TableInfo.Column("borderBold", "REAL", false, 0));
        _columnsDragEditTexter.put("borderType", new TableInfo.Column("borderType", "TEXT", false, 0));
        _columnsDragEditTexter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDragEditTexter.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0));
        _columnsDragEditTexter.put("x", new TableInfo.Column("x", "REAL", true, 0));
        _columnsDragEditTexter.put("y", new TableInfo.Column("y", "REAL", true, 0));
        _columnsDragEditTexter.put("textContent", new TableInfo.Column("textContent", "TEXT", true, 0));
        _columnsDragEditTexter.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0));
        _columnsDragEditTexter.put("textSize", new TableInfo.Column("textSize", "INTEGER", true, 0));
        _columnsDragEditTexter.put("rotationAngle", new TableInfo.Column("rotationAngle", "REAL", true, 0));
        _columnsDragEditTexter.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsDragEditTexter.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDragEditTexter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDragEditTexter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDragEditTexter = new TableInfo("DragEditTexter", _columnsDragEditTexter, _foreignKeysDragEditTexter, _indicesDragEditTexter);
        final TableInfo _existingDragEditTexter = TableInfo.read(_db, "DragEditTexter");
        if (! _infoDragEditTexter.equals(_existingDragEditTexter)) {
          throw new IllegalStateException("Migration didn't properly handle DragEditTexter(com.gallerex.jnotes.data.DragEditTexter).\n"
                  + " Expected:\n" + _infoDragEditTexter + "\n"
                  + " Found:\n" + _existingDragEditTexter);
        }
        // DragImager has 16 columns, and the five leading optional ones, xdpi through
        // backgroundAlpha, are nullable. Its backgroundUrl is NOT NULL, while the column of the
        // same name in DragEditTexter is nullable.
        final HashMap<String, TableInfo.Column> _columnsDragImager = new HashMap<String, TableInfo.Column>(16);
        _columnsDragImager.put("xdpi", new TableInfo.Column("xdpi", "REAL", false, 0));
        _columnsDragImager.put("ydpi", new TableInfo.Column("ydpi", "REAL", false, 0));
        _columnsDragImager.put("bitDepth", new TableInfo.Column("bitDepth", "REAL", false, 0));
        _columnsDragImager.put("colorType", new TableInfo.Column("colorType", "TEXT", false, 0));
        _columnsDragImager.put("backgroundAlpha", new TableInfo.Column("backgroundAlpha", "INTEGER", false, 0));
        _columnsDragImager.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDragImager.put("pageId", new TableInfo.Column("pageId", "TEXT", true, 0));
        _columnsDragImager.put("x", new TableInfo.Column("x", "REAL", true, 0));
        _columnsDragImager.put("y", new TableInfo.Column("y", "REAL", true, 0));
        _columnsDragImager.put("width", new TableInfo.Column("width", "REAL", true, 0));
        _columnsDragImager.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsDragImager.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0));
        _columnsDragImager.put("rotationAngle", new TableInfo.Column("rotationAngle", "REAL", true, 0));
        _columnsDragImager.put("backgroundUrl", new TableInfo.Column("backgroundUrl", "TEXT", true, 0));
        _columnsDragImager.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0));
        _columnsDragImager.put("userid", new TableInfo.Column("userid", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDragImager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDragImager = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDragImager = new TableInfo("DragImager", _columnsDragImager, _foreignKeysDragImager, _indicesDragImager);
        final TableInfo _existingDragImager = TableInfo.read(_db, "DragImager");
        if (! _infoDragImager.equals(_existingDragImager)) {
          throw new IllegalStateException("Migration didn't properly handle DragImager(com.gallerex.jnotes.data.DragImager).\n"
                  + " Expected:\n" + _infoDragImager + "\n"
                  + " Found:\n" + _existingDragImager);
        }
      }
    }, "b293a7f654f192258f0b3fef67693eca", "b9d0380099ebfceb5d3b02a66d2996d6");
    // configuration.name may be null, and SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is required to build the helper configuration, so a missing one fails here with
    // a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Passes the RoomOpenHelper to the SQLite layer as its open callback, so create, upgrade,
    // downgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory comes from the builder configuration, which is where the actual SQLite
    // implementation is chosen.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Tracks the six tables by name. The two empty maps mean no FTS shadow tables and no views are
  // mapped onto them.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","pages","strokes","retryhttp","DragEditTexter","DragImager");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting every row and vacuuming both block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole set, so the tables are never left partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `strokes`");
      _db.execSQL("DELETE FROM `retryhttp`");
      _db.execSQL("DELETE FROM `DragEditTexter`");
      _db.execSQL("DELETE FROM `DragImager`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally, so the transaction closes on both success and failure. The
      // checkpoint and the VACUUM attempt after it run even when the deletes rolled back.
      super.endTransaction();
      // Moves the whole write-ahead log into the main file before VACUUM. The cursor is closed at
      // once because only the checkpoint's side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction. It rebuilds the file so space freed by the
      // deletes is given back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The unlocked read returns at once after the first creation, and the lock is taken only while
  // the field is still null. The second null check inside the lock stops two racing threads from
  // each building a NoteDao_Impl. The five accessors below follow the same steps.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      // All six accessors lock the same database instance, so creating one DAO briefly blocks the
      // creation of another.
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public PageDao pageDao() {
    if (_pageDao != null) {
      return _pageDao;
    } else {
      synchronized(this) {
        if(_pageDao == null) {
          _pageDao = new PageDao_Impl(this);
        }
        return _pageDao;
      }
    }
  }

  @Override
  public StrokeDao strokeDao() {
    if (_strokeDao != null) {
      return _strokeDao;
    } else {
      synchronized(this) {
        if(_strokeDao == null) {
          _strokeDao = new StrokeDao_Impl(this);
        }
        return _strokeDao;
      }
    }
  }

  @Override
  public RetryHttpDao retryHttpDao() {
    if (_retryHttpDao != null) {
      return _retryHttpDao;
    } else {
      synchronized(this) {
        if(_retryHttpDao == null) {
          _retryHttpDao = new RetryHttpDao_Impl(this);
        }
        return _retryHttpDao;
      }
    }
  }

  @Override
  public DragEditTexterDao dragEditTexterDao() {
    if (_dragEditTexterDao != null) {
      return _dragEditTexterDao;
    } else {
      synchronized(this) {
        if(_dragEditTexterDao == null) {
          _dragEditTexterDao = new DragEditTexterDao_Impl(this);
        }
        return _dragEditTexterDao;
      }
    }
  }

  @Override
  public DragImagerDao dragImagerDao() {
    if (_dragImagerDao != null) {
      return _dragImagerDao;
    } else {
      synchronized(this) {
        if(_dragImagerDao == null) {
          _dragImagerDao = new DragImagerDao_Impl(this);
        }
        return _dragImagerDao;
      }
    }
  }
}
