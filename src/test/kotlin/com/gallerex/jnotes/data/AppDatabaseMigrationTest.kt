/*
 * Writes a version 2 SQLite file by hand, then opens it through AppDatabase.getInstance so the
 * migrations run, and checks that the rows survive with the added columns filled. The data
 * singletons are reset before each test so getInstance does not return a database kept from an
 * earlier test, and the handle is closed after. The plain Application config keeps
 * JNotesApplication's startup from running.
 */
package com.gallerex.jnotes.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.gallerex.drawpanel.draw.DrawRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {
    private var db: AppDatabase? = null

    @Before
    fun setUp() = resetDataSingletons()

    @After
    fun tearDown() {
        db?.close()
    }

    /** A version 2 file: the tables the migrations start from, without the columns they add. */
    @Test
    fun versionTwoFileIsMigratedToSixWithItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // The file is named jnotes-db to match what AppDatabase opens; its parent folder may not
        // exist yet in a fresh sandbox.
        val file = context.getDatabasePath("jnotes-db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `notes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `firstPageID` TEXT NOT NULL, `deleteFlag` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, `lastModifyTimestamp` INTEGER NOT NULL, `deleteTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `pages` (`id` TEXT NOT NULL, `noteId` TEXT NOT NULL, `dataFile` TEXT NOT NULL, `index` INTEGER NOT NULL, `createTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `strokes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pageId` TEXT NOT NULL, `index` INTEGER NOT NULL, `record` TEXT NOT NULL, `createTimestamp` INTEGER NOT NULL)")
            execSQL("INSERT INTO notes VALUES ('n1', 'old note', 'p1', 0, 1, 2, 3)")
            execSQL("INSERT INTO pages VALUES ('p1', 'n1', 'n1-0', 0, 1)")
            // The record is stored in the text form Converters produces, so the migrated stroke
            // DAO can read it back; its color 7 is checked at the end.
            execSQL("INSERT INTO strokes (pageId, `index`, record, createTimestamp) VALUES ('p1', 0, ?, 1)",
                arrayOf(Converters().recordToString(DrawRecord(1, 7, 2f))))
            // Setting version writes SQLite's user_version, which Room reads to choose the
            // migrations starting from 2.
            version = 2
            close()
        }

        val migrated = AppDatabase.getInstance(context).also { db = it }
        val note = io { NoteRepository.getInstance(migrated.noteDao()).getNoteM("n1") }!!
        assertEquals(6, migrated.openHelper.readableDatabase.version)
        // The migrations give the columns they add defaults: an empty userid and backgroundUrl,
        // the NORMAL type and a page limit of 100.
        assertEquals(listOf("old note", "p1", "", ""), listOf(note.name, note.firstPageID, note.userid, note.backgroundUrl))
        assertEquals(Note.Type.NORMAL.type to 100, note.type to note.maxPageNumber)
        assertEquals("n1-0", io { PageRepository.getInstance(migrated.pageDao()).getPageByIndexSync("n1", 0) }.dataFile)
        assertEquals(7, io { StrokeRepository.getInstance(migrated.strokeDao()).getStrokesByPageId("p1") }.single().record.color)
    }
}
