/*
 * Defines the app's Room database over six entity tables at schema version 6, shares one instance
 * per process, and holds the SQL that upgrades files created at versions 2 through 5. Callers get
 * the database from getInstance, which builds it once through buildDatabase and returns the cached
 * object after that. Each table is reached through an abstract DAO getter that Room implements.
 * When an older file is opened, Room picks a path through the registered Migration objects from
 * the file's version to 6 and runs the chosen migrate bodies before the first query completes. The
 * migrate bodies issue only raw ALTER TABLE, CREATE TABLE and UPDATE statements, so the tables
 * they leave behind must match what Room derives from the entity classes.
 */
package com.gallerex.jnotes.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room compares this version with the one stored in the database file. With 6 as the target, an
 * older file needs a registered path of migrations ending at 6. No migration starts at version 1,
 * so a file at that version has no path. exportSchema = false means Room writes no schema JSON
 * file. Raising the version means adding migrations that end at the new number.
 */
@Database(entities = [Note::class, Page::class, Stroke::class,
                      RetryHttp::class, DragEditTexter::class, DragImager::class], version = 6, exportSchema = false)
/**
 * Converters supplies the mappings Room uses for entity field types that SQLite cannot store
 * directly. How those columns are encoded is decided by its code, not by anything in this class.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies the implementation of each abstract DAO getter. Each one returns an accessor
     * bound to this database instance, so callers first go through getInstance and then pick the
     * DAO for the table they need.
     */
    abstract fun dragEditTexterDao(): DragEditTexterDao
    abstract fun noteDao(): NoteDao
    abstract fun pageDao(): PageDao
    abstract fun strokeDao(): StrokeDao
    abstract fun retryHttpDao(): RetryHttpDao
    abstract fun dragImagerDao(): DragImagerDao

    /**
     * The migrations are vals in the companion, so they exist as soon as the class is loaded.
     * buildDatabase is the only place they are registered with Room.
     */
    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * This is a double-checked lookup. The first read skips locking once the database exists.
         * If it is null, the thread enters the monitor of the companion object. The second read
         * inside stops a thread that waited on the lock from building a second database after
         * another thread already stored one. Only the context from the call that actually builds
         * the database is used; later contexts are ignored.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            // also stores the new database before it is returned, so the assignment happens inside
            // the lock and every later caller receives the same object.
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Upgrades a version-2 file to 3 by adding the type and max_page_number columns to Notes.
         * On its own it only reaches 3, so reaching 6 from there would need further migrations
         * that start at 3.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite rejects adding a NOT NULL column to an existing table unless the column
                // has a non-null default. Existing rows take that default, so a note saved before
                // the upgrade reads type 1.
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN type INTEGER NOT NULL DEFAULT(1)")
                // Sets type to 1 on every row, the same value the column default already gave
                // them. The lowercase notes refers to the same table as Notes because SQLite
                // compares identifiers without regard to case.
                database.execSQL("update notes set type = 1")
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN max_page_number INTEGER NOT NULL DEFAULT(100)")
                database.execSQL("update notes set max_page_number = 100")
            }
        }
        /**
         * Version 3 to 4 creates the retryhttp table. Its text columns default to empty strings
         * and createTimestamp defaults to 0. The table has no userid column; migrations starting
         * at 4 add it with a separate ALTER.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // CREATE TABLE without IF NOT EXISTS fails if retryhttp already exists, and that
                // failure aborts the upgrade. The upgrade runs inside the open helper's
                // transaction, so statements already executed are rolled back. AUTOINCREMENT on id
                // makes SQLite track the largest id in sqlite_sequence, so ids of deleted rows are
                // not handed out again.
                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
            }
        }
        /**
         * Jumps from version 2 to 4 in one migration: the Notes changes of MIGRATION_2_3 followed
         * by the retryhttp table of MIGRATION_3_4, in that order. Room runs either this object or
         * that pair, never both. Their statements therefore have to be kept identical by hand.
         */
        val MIGRATION_2_4 = object : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each ALTER must target a column that does not exist yet. On a file that already
                // has type, this statement fails with a duplicate column error and the whole
                // upgrade is rolled back.
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN type INTEGER NOT NULL DEFAULT(1)")
                database.execSQL("update notes set type = 1")
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN max_page_number INTEGER NOT NULL DEFAULT(100)")
                database.execSQL("update notes set max_page_number = 100")

                // The retryhttp definition is repeated word for word from MIGRATION_3_4, so a file
                // reaching 4 by either path ends with the same table layout.
                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
            }
        }

        /**
         * Version 2 to 5 in one step: the version-3 and version-4 additions, then the columns and
         * two tables introduced at 5. Statement order matters, because the ALTER on retryhttp
         * further down needs the table created above it.
         */
        val MIGRATION_2_5 = object : Migration(2, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN type INTEGER NOT NULL DEFAULT(1)")
                database.execSQL("update notes set type = 1")
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN max_page_number INTEGER NOT NULL DEFAULT(100)")
                database.execSQL("update notes set max_page_number = 100")

                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
                // Adds four Notes columns, all NOT NULL with defaults. Each existing note receives
                // an empty networkMd5, an empty localMd5, starLabel 0 and an empty userid.
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // pages gains userid and backgroundUrl, each defaulting to an empty string for
                // rows already stored.
                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                // strokes gets the same userid column, so every existing table touched at version
                // 5 carries one.
                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Adds userid to retryhttp after its CREATE above. Placed before that CREATE, this
                // statement would fail because the table would not exist yet.
                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // DragEditTexter rows are keyed by the text column pageId and hold position,
                // rotation, text and style columns, with the four flag columns stored as INTEGER
                // defaulting to 0. Columns written without NOT NULL, such as backgroundUrl,
                // typeface, gravityTypr and the border fields, accept NULL. Room checks
                // nullability when it validates the migrated table, so the matching entity fields
                // must agree.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // DragImager rows are keyed by pageId and hold position, size, rotation, fileType
                // and backgroundUrl. xdpi, ydpi, bitDepth, colorType and backgroundAlpha accept
                // NULL; every other column is NOT NULL.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
            }
        }

        /**
         * Version 4 to 5 runs exactly the version-5 part of MIGRATION_2_5, starting from a file
         * that already has retryhttp and the version-3 Notes columns. A file at 4 going through
         * this object ends with the same statements applied as one at 2 going through
         * MIGRATION_2_5.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These ALTERs assume the columns are absent, so this migration only succeeds on a
                // file that really is at version 4. A file that already has networkMd5 would stop
                // here.
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // This ALTER relies on retryhttp having been created at version 4 by MIGRATION_3_4
                // or MIGRATION_2_4.
                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // The DragEditTexter and DragImager definitions below repeat those in
                // MIGRATION_2_5 column for column. A change to one copy must be made in every
                // migration that creates these tables; otherwise files upgraded along different
                // paths end up with different layouts.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // Same DragImager layout as in the other migrations that create it, including
                // which columns accept NULL.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
            }
        }

        /**
         * Takes a version-2 file straight to the current 6: the statements of MIGRATION_2_5
         * followed by MIGRATION_5_6's backgroundUrl column on Notes. Room prefers the registered
         * migration that reaches the highest version at or below the target. From 2 that is this
         * one, so Room runs this body instead of chaining shorter steps.
         */
        val MIGRATION_2_6 = object : Migration(2, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Worked example: a note row at version 2 leaves this migration with type 1,
                // max_page_number 100, starLabel 0, and empty networkMd5, localMd5, userid and
                // backgroundUrl.
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN type INTEGER NOT NULL DEFAULT(1)")
                database.execSQL("update notes set type = 1")
                database.execSQL(
                        "ALTER TABLE Notes ADD COLUMN max_page_number INTEGER NOT NULL DEFAULT(100)")
                database.execSQL("update notes set max_page_number = 100")

                // retryhttp must be created before the ALTER further down that adds its userid
                // column.
                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
                // These Notes columns are added only after type and max_page_number exist,
                // matching the order in which versions 3 and 5 introduced them.
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Valid only because retryhttp was created earlier in this same body.
                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // The text-item table is created here for the first time, in the same layout the
                // version-5 migrations use.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // Same DragImager layout as in the version-5 migrations.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
                // Notes gains backgroundUrl last. pages received a column with the same name
                // earlier in this body; they are separate columns on separate tables.
                database.execSQL("ALTER TABLE Notes ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")
            }
        }
        /**
         * Version 3 to 5: the retryhttp table from MIGRATION_3_4 plus the version-5 changes, for
         * files that already have type and max_page_number.
         */
        val MIGRATION_3_5 = object : Migration(3, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // There are no type or max_page_number statements here. A version-3 file already
                // has those columns, and adding them again would fail on duplicate column names.
                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Runs after the CREATE at the top of this body, so retryhttp exists when userid
                // is added.
                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Same DragEditTexter layout as in the other migrations that create it.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // Same DragImager layout as in the other migrations that create it.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
            }
        }

        /**
         * Version 3 to 6 is the migration Room picks for a version-3 file, because it reaches the
         * target directly. It runs MIGRATION_3_5's statements and then adds the Notes
         * backgroundUrl column.
         */
        val MIGRATION_3_6 = object : Migration(3, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates retryhttp first, because the userid ALTER further down depends on it.
                database.execSQL(
                        "CREATE TABLE retryhttp(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "httpName TEXT NOT NULL DEFAULT ''," +
                                "httpParams TEXT NOT NULL DEFAULT ''," +
                                "uid TEXT NOT NULL DEFAULT ''," +
                                "moreParam1 TEXT NOT NULL DEFAULT ''," +
                                "moreParam2 TEXT NOT NULL DEFAULT ''," +
                                "moreParam3 TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0)"
                )
                // The version-5 Notes columns, each defaulting so existing notes stay valid under
                // NOT NULL.
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Text-item table in the shared layout; nullable columns here must stay nullable
                // in the entity.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // Image-item table in the shared layout.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
                // The single version-6 change, added after all version-5 statements, just as
                // MIGRATION_5_6 applies it on top of a version-5 file.
                database.execSQL("ALTER TABLE Notes ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Version 4 to 6 is the migration Room picks for a version-4 file. Its body is
         * MIGRATION_4_5 followed by MIGRATION_5_6's single statement.
         */
        val MIGRATION_4_6 = object : Migration(4, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Assumes a genuine version-4 Notes table without these columns; an existing
                // networkMd5 column would abort the upgrade.
                database.execSQL("ALTER TABLE Notes ADD COLUMN networkMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN localMd5 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE Notes ADD COLUMN starLabel INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Notes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE pages ADD COLUMN userid TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE pages ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")

                database.execSQL("ALTER TABLE strokes ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Depends on retryhttp having been created when the file reached version 4.
                database.execSQL("ALTER TABLE retryhttp ADD COLUMN userid TEXT NOT NULL DEFAULT ''")

                // Same DragEditTexter layout as in every other migration that creates it.
                database.execSQL(
                        "CREATE TABLE DragEditTexter(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "textContent TEXT NOT NULL DEFAULT ''," +
                                "textColor INTEGER NOT NULL DEFAULT 0," +
                                "textSize INTEGER NOT NULL DEFAULT 18," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT," +
                                "backgroundAlpha INTEGER ," +
                                "typeface TEXT ," +
                                "isBold INTEGER NOT NULL DEFAULT 0," +
                                "isItalic INTEGER NOT NULL DEFAULT 0," +
                                "isStrikethrough INTEGER NOT NULL DEFAULT 0," +
                                "isUnderline INTEGER NOT NULL DEFAULT 0," +
                                "gravityTypr TEXT," +
                                "borderPaddingTop REAL," +
                                "borderPaddingBottom REAL," +
                                "borderPaddingLeft REAL," +
                                "borderPaddingRight REAL," +
                                "borderColor INTEGER," +
                                "borderBold REAL," +
                                "borderType TEXT" +
                                ")"
                )
                // Same DragImager layout as in every other migration that creates it.
                database.execSQL(
                        "CREATE TABLE DragImager(" +
                                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "pageId TEXT NOT NULL DEFAULT ''," +
                                "x REAL NOT NULL DEFAULT ''," +
                                "y REAL NOT NULL DEFAULT ''," +
                                "width REAL NOT NULL DEFAULT ''," +
                                "height REAL NOT NULL DEFAULT ''," +
                                "fileType TEXT NOT NULL DEFAULT ''," +
                                "rotationAngle REAL NOT NULL DEFAULT ''," +
                                "backgroundUrl TEXT NOT NULL DEFAULT ''," +
                                "createTimestamp INTEGER NOT NULL DEFAULT 0," +
                                "userid TEXT NOT NULL DEFAULT ''," +
                                "xdpi REAL ,ydpi REAL" +
                                ",bitDepth REAL" +
                                ",colorType TEXT" +
                                ",backgroundAlpha INTEGER" +
                                ")"
                )
                // Finishes with the same Notes change that MIGRATION_5_6 makes.
                database.execSQL("ALTER TABLE Notes ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Version 5 to 6 adds one Notes column. It is the only difference between 5 and 6, and
         * every migration that ends at 6 finishes with this same statement.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing notes get an empty-string backgroundUrl. The NOT NULL column with that
                // default is what lets the ALTER succeed on a table that already has rows.
                database.execSQL("ALTER TABLE Notes ADD COLUMN backgroundUrl TEXT NOT NULL DEFAULT ''")
            }
        }

        /**
         * Builds the Room database named jnotes-db in the app's database directory and registers
         * all ten migrations. Room chooses among them by start and end version, not by the order
         * of these calls. No destructive fallback is set, so a file whose version has no path to
         * 6, such as version 1, makes opening fail instead of erasing data. getInstance is the
         * only caller, and it calls this inside its lock.
         */
        private fun buildDatabase(context: Context): AppDatabase =
                Room.databaseBuilder(context, AppDatabase::class.java, "jnotes-db")
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_2_4)
                    .addMigrations(MIGRATION_2_5)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_3_5)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_2_6)
                        .addMigrations(MIGRATION_3_6)
                        .addMigrations(MIGRATION_4_6)
                        .addMigrations(MIGRATION_5_6)
                    .build()
    }
}
