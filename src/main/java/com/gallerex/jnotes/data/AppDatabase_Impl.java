package com.gallerex.jnotes.data;

import android.content.Context;

import androidx.room.RoomDatabase;

import e.t.g_2;
import e.t.i_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room-style database implementation for six tables: notes, pages, strokes, retryhttp,
 * DragEditTexter and DragImager. Every table name appears in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing all five.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a thread reading one outside the lock in the getters below
  // never sees a half-built instance.
  public volatile NoteDao _noteDao;

  public volatile PageDao _pageDao;

  public volatile StrokeDao _strokeDao;

  public volatile RetryHttpDao _retryHttpDao;

  public volatile DragEditTexterDao _dragEditTexterDao;

  public volatile DragImagerDao _dragImagerDao;

  @Override
  public e.v.a.c_2 createOpenHelper(e.t.a configuration) {
    // The first hash after the callback is the same string that createAllTables writes into
    // room_master_table; keep the two equal whenever either changes.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(6) {
      @Override
      public void createAllTables(e.v.a.b _db) {
        final e.v.a.g.a _frameworkDb = (e.v.a.g.a) _db;
        // IF NOT EXISTS makes this harmless on a file that already has the tables. `index` is
        // backtick-quoted because INDEX is an SQL keyword.
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`networkMd5` TEXT NOT NULL, `localMd5` TEXT NOT NULL, `starLabel` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstPageID` TEXT NOT NULL, `type` INTEGER NOT NULL, `max_page_number` INTEGER NOT NULL, `deleteFlag` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `lastModifyTimestamp` INTEGER NOT NULL, `deleteTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, `backgroundUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` TEXT NOT NULL, `noteId` TEXT NOT NULL, `dataFile` TEXT NOT NULL, `index` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `backgroundUrl` TEXT NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // strokes and retryhttp ids use AUTOINCREMENT, so SQLite never reuses the id of a deleted
        // row.
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `strokes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `index` INTEGER NOT NULL, `record` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL)");
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `retryhttp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `httpName` TEXT NOT NULL, `httpParams` TEXT NOT NULL, `uid` TEXT NOT NULL, `moreParam1` TEXT NOT NULL, `moreParam2` TEXT NOT NULL, `moreParam3` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL)");
        // The columns without NOT NULL here are the ones validateMigration marks false. The id is
        // a plain INTEGER PRIMARY KEY with no AUTOINCREMENT, unlike strokes.
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `DragEditTexter` (`backgroundUrl` TEXT, `backgroundAlpha` INTEGER, `typeface` TEXT, `isBold` INTEGER NOT NULL, `isItalic` INTEGER NOT NULL, `isStrikethrough` INTEGER NOT NULL, `isUnderline` INTEGER NOT NULL, `gravityTypr` TEXT, `borderPaddingTop` REAL, `borderPaddingBottom` REAL, `borderPaddingLeft` REAL, `borderPaddingRight` REAL, `borderColor` INTEGER, `borderBold` REAL, `borderType` TEXT, `id` INTEGER NOT NULL, `pageId` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `textContent` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `textSize` INTEGER NOT NULL, `rotationAngle` REAL NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `DragImager` (`xdpi` REAL, `ydpi` REAL, `bitDepth` REAL, `colorType` TEXT, `backgroundAlpha` INTEGER, `id` INTEGER NOT NULL, `pageId` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `fileType` TEXT NOT NULL, `rotationAngle` REAL NOT NULL, `backgroundUrl` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL, `userid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps the table at one row with id 42, so running this again
        // overwrites that row rather than adding a duplicate.
        _frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b293a7f654f192258f0b3fef67693eca')");
      }

      @Override
      public void dropAllTables(e.v.a.b _db) {
        final e.v.a.g.a _frameworkDb = (e.v.a.g.a) _db;
        // No foreign keys are declared, so the drop order does not matter. room_master_table is
        // not dropped here.
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `notes`");
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `pages`");
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `strokes`");
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `retryhttp`");
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `DragEditTexter`");
        _frameworkDb.a.execSQL("DROP TABLE IF EXISTS `DragImager`");
      }

      @Override
      public void onCreate(e.v.a.b _db) {
        // mCallbacks may be null when no callbacks were registered, so it is checked before the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).a();
          }
        }
      }

      @Override
      public void onOpen(e.v.a.b _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(e.v.a.b _db) {
        e.t.o.a.a(_db);
      }

      @Override
      public void onPostMigrate(e.v.a.b _db) {
      }

      // Rebuilds the expected description of each table and compares it with the one read from the
      // open database. The first mismatch throws, and the message shows both descriptions.
      @Override
      public void validateMigration(e.v.a.b _db) {
        // The initial capacity equals the column count. For example, notes has 14 columns, so the
        // map is sized 14, and pages has 7.
        final HashMap<String, e.t.o.b.a> _columnsNotes = new HashMap<String, e.t.o.b.a>(14);
        _columnsNotes.put("networkMd5", new e.t.o.b.a("networkMd5", "TEXT", true, 0));
        _columnsNotes.put("localMd5", new e.t.o.b.a("localMd5", "TEXT", true, 0));
        _columnsNotes.put("starLabel", new e.t.o.b.a("starLabel", "INTEGER", true, 0));
        // The last argument is 1 only for the id column of each table and 0 for every other
        // column.
        _columnsNotes.put("id", new e.t.o.b.a("id", "TEXT", true, 1));
        _columnsNotes.put("name", new e.t.o.b.a("name", "TEXT", true, 0));
        _columnsNotes.put("firstPageID", new e.t.o.b.a("firstPageID", "TEXT", true, 0));
        _columnsNotes.put("type", new e.t.o.b.a("type", "INTEGER", true, 0));
        _columnsNotes.put("max_page_number", new e.t.o.b.a("max_page_number", "INTEGER", true, 0));
        _columnsNotes.put("deleteFlag", new e.t.o.b.a("deleteFlag", "INTEGER", true, 0));
        _columnsNotes.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("lastModifyTimestamp", new e.t.o.b.a("lastModifyTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("deleteTimestamp", new e.t.o.b.a("deleteTimestamp", "INTEGER", true, 0));
        _columnsNotes.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        _columnsNotes.put("backgroundUrl", new e.t.o.b.a("backgroundUrl", "TEXT", true, 0));
        // Both sets are empty because no foreign keys or indices are declared. Any foreign key or
        // index in the existing table therefore makes the comparison fail.
        final HashSet<e.t.o.b.b_2> _foreignKeysNotes = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesNotes = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoNotes = new e.t.o.b("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final e.t.o.b _existingNotes = e.t.o.b.a(_db, "notes");
        // A missing column, an extra column or a change in type, nullability or key flag all cause
        // the IllegalStateException.
        if (! _infoNotes.equals(_existingNotes)) {
          throw new IllegalStateException("Migration didn't properly handle notes(com.gallerex.jnotes.data.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, e.t.o.b.a> _columnsPages = new HashMap<String, e.t.o.b.a>(7);
        _columnsPages.put("id", new e.t.o.b.a("id", "TEXT", true, 1));
        _columnsPages.put("noteId", new e.t.o.b.a("noteId", "TEXT", true, 0));
        _columnsPages.put("dataFile", new e.t.o.b.a("dataFile", "TEXT", true, 0));
        _columnsPages.put("index", new e.t.o.b.a("index", "INTEGER", true, 0));
        _columnsPages.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsPages.put("backgroundUrl", new e.t.o.b.a("backgroundUrl", "TEXT", true, 0));
        _columnsPages.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        final HashSet<e.t.o.b.b_2> _foreignKeysPages = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesPages = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoPages = new e.t.o.b("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final e.t.o.b _existingPages = e.t.o.b.a(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          throw new IllegalStateException("Migration didn't properly handle pages(com.gallerex.jnotes.data.Page).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        final HashMap<String, e.t.o.b.a> _columnsStrokes = new HashMap<String, e.t.o.b.a>(6);
        _columnsStrokes.put("id", new e.t.o.b.a("id", "INTEGER", true, 1));
        _columnsStrokes.put("pageId", new e.t.o.b.a("pageId", "TEXT", true, 0));
        _columnsStrokes.put("index", new e.t.o.b.a("index", "INTEGER", true, 0));
        _columnsStrokes.put("record", new e.t.o.b.a("record", "TEXT", true, 0));
        _columnsStrokes.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsStrokes.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        final HashSet<e.t.o.b.b_2> _foreignKeysStrokes = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesStrokes = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoStrokes = new e.t.o.b("strokes", _columnsStrokes, _foreignKeysStrokes, _indicesStrokes);
        final e.t.o.b _existingStrokes = e.t.o.b.a(_db, "strokes");
        if (! _infoStrokes.equals(_existingStrokes)) {
          throw new IllegalStateException("Migration didn't properly handle strokes(com.gallerex.jnotes.data.Stroke).\n"
                  + " Expected:\n" + _infoStrokes + "\n"
                  + " Found:\n" + _existingStrokes);
        }
        final HashMap<String, e.t.o.b.a> _columnsRetryhttp = new HashMap<String, e.t.o.b.a>(9);
        _columnsRetryhttp.put("id", new e.t.o.b.a("id", "INTEGER", true, 1));
        _columnsRetryhttp.put("httpName", new e.t.o.b.a("httpName", "TEXT", true, 0));
        _columnsRetryhttp.put("httpParams", new e.t.o.b.a("httpParams", "TEXT", true, 0));
        _columnsRetryhttp.put("uid", new e.t.o.b.a("uid", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam1", new e.t.o.b.a("moreParam1", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam2", new e.t.o.b.a("moreParam2", "TEXT", true, 0));
        _columnsRetryhttp.put("moreParam3", new e.t.o.b.a("moreParam3", "TEXT", true, 0));
        _columnsRetryhttp.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsRetryhttp.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        final HashSet<e.t.o.b.b_2> _foreignKeysRetryhttp = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesRetryhttp = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoRetryhttp = new e.t.o.b("retryhttp", _columnsRetryhttp, _foreignKeysRetryhttp, _indicesRetryhttp);
        final e.t.o.b _existingRetryhttp = e.t.o.b.a(_db, "retryhttp");
        if (! _infoRetryhttp.equals(_existingRetryhttp)) {
          throw new IllegalStateException("Migration didn't properly handle retryhttp(com.gallerex.jnotes.data.RetryHttp).\n"
                  + " Expected:\n" + _infoRetryhttp + "\n"
                  + " Found:\n" + _existingRetryhttp);
        }
        final HashMap<String, e.t.o.b.a> _columnsDragEditTexter = new HashMap<String, e.t.o.b.a>(25);
        // false matches the nullable columns in the CREATE statement. If a column is made NOT NULL
        // in one place but not the other, validation fails.
        _columnsDragEditTexter.put("backgroundUrl", new e.t.o.b.a("backgroundUrl", "TEXT", false, 0));
        _columnsDragEditTexter.put("backgroundAlpha", new e.t.o.b.a("backgroundAlpha", "INTEGER", false, 0));
        _columnsDragEditTexter.put("typeface", new e.t.o.b.a("typeface", "TEXT", false, 0));
        _columnsDragEditTexter.put("isBold", new e.t.o.b.a("isBold", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isItalic", new e.t.o.b.a("isItalic", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isStrikethrough", new e.t.o.b.a("isStrikethrough", "INTEGER", true, 0));
        _columnsDragEditTexter.put("isUnderline", new e.t.o.b.a("isUnderline", "INTEGER", true, 0));
        _columnsDragEditTexter.put("gravityTypr", new e.t.o.b.a("gravityTypr", "TEXT", false, 0));
        _columnsDragEditTexter.put("borderPaddingTop", new e.t.o.b.a("borderPaddingTop", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingBottom", new e.t.o.b.a("borderPaddingBottom", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingLeft", new e.t.o.b.a("borderPaddingLeft", "REAL", false, 0));
        _columnsDragEditTexter.put("borderPaddingRight", new e.t.o.b.a("borderPaddingRight", "REAL", false, 0));
        _columnsDragEditTexter.put("borderColor", new e.t.o.b.a("borderColor", "INTEGER", false, 0));
        _columnsDragEditTexter.put("borderBold", new e.t.o.b.a("borderBold", "REAL", false, 0));
        _columnsDragEditTexter.put("borderType", new e.t.o.b.a("borderType", "TEXT", false, 0));
        _columnsDragEditTexter.put("id", new e.t.o.b.a("id", "INTEGER", true, 1));
        _columnsDragEditTexter.put("pageId", new e.t.o.b.a("pageId", "TEXT", true, 0));
        _columnsDragEditTexter.put("x", new e.t.o.b.a("x", "REAL", true, 0));
        _columnsDragEditTexter.put("y", new e.t.o.b.a("y", "REAL", true, 0));
        _columnsDragEditTexter.put("textContent", new e.t.o.b.a("textContent", "TEXT", true, 0));
        _columnsDragEditTexter.put("textColor", new e.t.o.b.a("textColor", "INTEGER", true, 0));
        _columnsDragEditTexter.put("textSize", new e.t.o.b.a("textSize", "INTEGER", true, 0));
        _columnsDragEditTexter.put("rotationAngle", new e.t.o.b.a("rotationAngle", "REAL", true, 0));
        _columnsDragEditTexter.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsDragEditTexter.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        final HashSet<e.t.o.b.b_2> _foreignKeysDragEditTexter = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesDragEditTexter = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoDragEditTexter = new e.t.o.b("DragEditTexter", _columnsDragEditTexter, _foreignKeysDragEditTexter, _indicesDragEditTexter);
        final e.t.o.b _existingDragEditTexter = e.t.o.b.a(_db, "DragEditTexter");
        if (! _infoDragEditTexter.equals(_existingDragEditTexter)) {
          throw new IllegalStateException("Migration didn't properly handle DragEditTexter(com.example.jidedemoapplication.data.DragEditTexter).\n"
                  + " Expected:\n" + _infoDragEditTexter + "\n"
                  + " Found:\n" + _existingDragEditTexter);
        }
        // The capacity of 16 equals the number of DragImager columns.
        final HashMap<String, e.t.o.b.a> _columnsDragImager = new HashMap<String, e.t.o.b.a>(16);
        _columnsDragImager.put("xdpi", new e.t.o.b.a("xdpi", "REAL", false, 0));
        _columnsDragImager.put("ydpi", new e.t.o.b.a("ydpi", "REAL", false, 0));
        _columnsDragImager.put("bitDepth", new e.t.o.b.a("bitDepth", "REAL", false, 0));
        _columnsDragImager.put("colorType", new e.t.o.b.a("colorType", "TEXT", false, 0));
        _columnsDragImager.put("backgroundAlpha", new e.t.o.b.a("backgroundAlpha", "INTEGER", false, 0));
        _columnsDragImager.put("id", new e.t.o.b.a("id", "INTEGER", true, 1));
        _columnsDragImager.put("pageId", new e.t.o.b.a("pageId", "TEXT", true, 0));
        _columnsDragImager.put("x", new e.t.o.b.a("x", "REAL", true, 0));
        _columnsDragImager.put("y", new e.t.o.b.a("y", "REAL", true, 0));
        _columnsDragImager.put("width", new e.t.o.b.a("width", "REAL", true, 0));
        _columnsDragImager.put("height", new e.t.o.b.a("height", "REAL", true, 0));
        _columnsDragImager.put("fileType", new e.t.o.b.a("fileType", "TEXT", true, 0));
        _columnsDragImager.put("rotationAngle", new e.t.o.b.a("rotationAngle", "REAL", true, 0));
        _columnsDragImager.put("backgroundUrl", new e.t.o.b.a("backgroundUrl", "TEXT", true, 0));
        _columnsDragImager.put("createTimestamp", new e.t.o.b.a("createTimestamp", "INTEGER", true, 0));
        _columnsDragImager.put("userid", new e.t.o.b.a("userid", "TEXT", true, 0));
        final HashSet<e.t.o.b.b_2> _foreignKeysDragImager = new HashSet<e.t.o.b.b_2>(0);
        final HashSet<e.t.o.b.d> _indicesDragImager = new HashSet<e.t.o.b.d>(0);
        final e.t.o.b _infoDragImager = new e.t.o.b("DragImager", _columnsDragImager, _foreignKeysDragImager, _indicesDragImager);
        final e.t.o.b _existingDragImager = e.t.o.b.a(_db, "DragImager");
        if (! _infoDragImager.equals(_existingDragImager)) {
          throw new IllegalStateException("Migration didn't properly handle DragImager(com.example.jidedemoapplication.data.DragImager).\n"
                  + " Expected:\n" + _infoDragImager + "\n"
                  + " Found:\n" + _existingDragImager);
        }
      }
    }, "b293a7f654f192258f0b3fef67693eca", "b9d0380099ebfceb5d3b02a66d2996d6");
    // The context is checked before the open helper is built. A null context fails here with an
    // IllegalArgumentException.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final e.v.a.c_2.b _sqliteConfig = new e.v.a.c_2.b(_context, _name, _openCallback);
    // configuration.a must be an e.v.a.g.c_2. Any other type throws a ClassCastException here.
    return ((e.v.a.g.c_2) configuration.a).a(_sqliteConfig);
  }

  @Override
  public g_2 createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker covers only the tables named here. A new table left out of this list is not part
    // of what it tracks.
    return new g_2(this, _shadowTablesMap, _viewTables, "notes","pages","strokes","retryhttp","DragEditTexter","DragImager");
  }

  @Override
  public void clearAllTables() {
    // Fails immediately if called on the main thread, before any rows are touched.
    super.assertNotMainThread();
    final e.v.a.b _db = ((e.v.a.g.b) super.getOpenHelper()).a();
    try {
      // All six deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `notes`");
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `pages`");
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `strokes`");
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `retryhttp`");
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `DragEditTexter`");
      ((e.v.a.g.a) _db).a.execSQL("DELETE FROM `DragImager`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws. Without setTransactionSuccessful, the deletes
      // are not committed.
      super.endTransaction();
      final e.v.a.g.a _frameworkDb = (e.v.a.g.a) _db;
      // The cursor returned for the checkpoint is closed at once. It runs even when the deletes
      // failed.
      _frameworkDb.a("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when b() returns false. It rebuilds the file so space freed by the
      // deletes is given back.
      if (!_frameworkDb.b()) {
        _frameworkDb.a.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first read skips the lock once the DAO exists. The second check
  // inside the lock keeps two threads from each creating one.
  @Override
  public NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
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

  // Same lazy pattern as noteDao. The method name stays as the overridden declaration spells it.
  @Override
  public DragEditTexterDao DragEidtTexterDao() {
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
  public DragImagerDao DragImagerDao() {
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
