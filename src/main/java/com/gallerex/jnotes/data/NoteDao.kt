/*
 * Room queries for the notes table, mostly in pairs. The LiveData version is re-run by Room and
 * re-emitted when the table changes, while the M version returns plain values synchronously, which
 * Room rejects on the main thread unless the database allows it. A deleteFlag of 0 marks an active
 * note and -1 marks a note in the dustbin; the lists filter on this flag and sort newest first.
 */
package com.gallerex.jnotes.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import java.util.Calendar

/**
 * Dao : data access object
 *
 */
@Dao
interface NoteDao {

    /**
     * Default conflict strategy aborts, so inserting an existing id throws.
     */
    @Insert
    fun insertNote(note: Note)

    /**
     * The LiveData emits null while no row has this id.
     */
    @Query("select * from notes where id = :noteId")
    fun getNote(noteId: String): LiveData<Note>

    /**
     * Returns null when no note has this id.
     */
    @Query("select * from notes where id = :noteId")
    fun getNoteM(noteId: String): Note?

    @Query("select backgroundUrl from notes where id = :noteId")
    fun getNoteBackGroundUrl(noteId: String): String?

    @Query("select * from notes where deleteFlag = 0 ORDER BY lastModifyTimestamp DESC")
    fun getNoteList(): LiveData<List<Note>>      //降序排列

    /**
     * Returns the same rows as getNoteList, but at once on the calling thread.
     */
    @Query("select * from notes where deleteFlag = 0 ORDER BY lastModifyTimestamp DESC")
    fun getNoteListM(): MutableList<Note>

    /**
     * Sorted by deleteTimestamp, so the most recently binned note comes first.
     */
    @Query("select * from notes where deleteFlag = -1 ORDER BY deleteTimestamp DESC")
    fun getDustbinNoteList(): LiveData<List<Note>>      //废纸篓中的笔记

    @Query("select * from notes where deleteFlag = -1 ORDER BY deleteTimestamp DESC")
    fun getDustbinNoteListM(): MutableList<Note>      //废纸篓中的笔记

    @Query("select * from notes ORDER BY lastModifyTimestamp DESC")
    fun getAllNoteListM(): MutableList<Note>      //获取所有笔记，无论在哪个目录、无论用户id 降序时间序列

    // 按笔记id删除笔记
    @Query("delete from notes where id = :noteId")
    fun deleteNoteById(noteId: String)

    /**
     * Matches the row by primary key; if the note is absent, nothing changes and nothing is
     * thrown.
     */
    @Update
    fun updateNote(note: Note)

    @Delete
    fun deleteNote(note: Note)

    /**
     * Room binds the Calendar through Converters as epoch milliseconds, so it can be compared with
     * the stored column.
     */
    @Query("update notes set lastModifyTimestamp = :timestamp where id = :noteId")
    fun updateLastModifyTimestamp(noteId: String, timestamp: Calendar)

    // 删除该用户的所有笔记
    @Query("delete from notes where userid = :userid")
    fun deleteUserNoteByUserId(userid: String)

    /**
     * The user's dustbin notes are included.
     */
    @Query("select * from notes where userid = :userid")
    fun getAllUserNoteListM(userid: String): List<Note>

}
