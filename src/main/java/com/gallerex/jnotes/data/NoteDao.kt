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
     * Default conflict strategy aborts, so inserting an existing noteid throws.
     */
    @Insert
    fun insertNote(note: Note)

    /**
     * The text 'NULL' in userid marks a dustbin note; an SQL NULL userid matches neither this
     * filter nor the dustbin query.
     */
    @Query("select * from note where noteid = :noteId AND userid != \'NULL\'")
    fun getNote(noteId: String): LiveData<Note>

    /**
     * Returns null when no live note has this id.
     */
    @Query("select * from note where noteid = :noteId AND userid != \'NULL\'")
    fun getNoteM(noteId: String): Note?

    @Query("select backgroundurl from note where noteid = :noteId")
    fun getNoteBackGroundUrl(noteId: String): String?

    @Query("select * from note where userid != \'NULL\' ORDER BY lastModifyTimestamp DESC")
    fun getNoteList(): LiveData<List<Note>>      //降序排列

    @Query("select * from note where userid != \'NULL\' ORDER BY lastModifyTimestamp DESC")
    fun getNoteListM(): MutableList<Note>

    /**
     * Matches the text 'NULL', not SQL NULL values.
     */
    @Query("select * from note where userid = \'NULL\'")
    fun getDustbinNoteList(): LiveData<List<Note>>      //废纸篓中的笔记

    @Query("select * from note where userid = \'NULL\'")
    fun getDustbinNoteListM(): MutableList<Note>      //废纸篓中的笔记

    /**
     * Unlike getNoteListM, this also returns dustbin notes.
     */
    @Query("select * from note ORDER BY lastModifyTimestamp DESC")
    fun getAllNoteListM(): MutableList<Note>      //获取所有笔记，无论在哪个目录、无论用户id 降序时间序列

    // 按笔记id删除笔记
    @Query("delete from note where noteid = :noteId")
    fun deleteNoteById(noteId: String)

    /**
     * Matches rows by primary key; does nothing if no row matches.
     */
    @Update
    fun updateNote(note: Note)

    @Delete
    fun deleteNote(note: Note)

    /**
     * The Calendar is stored as epoch milliseconds through Converters.
     */
    @Query("update note set lastModifyTimestamp = :timestamp where noteid = :noteId")
    fun updateLastModifyTimestamp(noteId: String, timestamp: Calendar)

    // 删除该用户的所有笔记
    @Query("delete from note where userid = :userid")
    fun deleteUserNoteByUserId(userid: String)

    /**
     * Passing "NULL" returns the dustbin notes.
     */
    @Query("select * from note where userid = :userid")
    fun getAllUserNoteListM(userid: String): List<Note>

}
