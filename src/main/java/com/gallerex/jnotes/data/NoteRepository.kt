/*
 * Wraps a NoteDao so callers read and write Note rows through one object. Reads pass straight
 * through to the DAO on the caller's thread, while every write runs inside
 * withContext(Dispatchers.IO) and suspends until the DAO call returns. Writes either build a new
 * Note from parameters and insert it, or change fields on a Note the caller passes in and then
 * update it, so that caller's object is mutated in place. Trashing sets deleteFlag to -1 and
 * restoring sets it back to 0.
 */
package com.gallerex.jnotes.data

import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoteRepository(private val noteDao: NoteDao) {
    /**
     * These call the DAO on every call, so each read returns a fresh query result rather than a
     * cached one.
     */
    fun getNoteList() = noteDao.getNoteList()

    /**
     * Unlike the writes, there is no dispatcher switch here, so the DAO query runs on whatever
     * thread calls this.
     */
    fun getAllUserNoteListM(userId: String):List<Note>{
        return noteDao.getAllUserNoteListM(userId)
    }

    val noteListM get() = noteDao.getNoteListM()

    val allNoteListM get() = noteDao.getAllNoteListM()

    val dustbinNoteListM get() = noteDao.getDustbinNoteListM()

    fun getDustbinNoteList() = noteDao.getDustbinNoteList()

    fun getNoteById(noteId: String) = noteDao.getNote(noteId)
    fun getNoteM(noteId: String) = noteDao.getNoteM(noteId)

    suspend fun insertNote(
        noteId: String,
        name: String,
        firstPageIdString: String,
        type: Note.Type
    ) {
        withContext(Dispatchers.IO) {
            val newNote = Note(
                noteId = noteId,
                name = name,
                firstPageID = firstPageIdString,type= type.type,maxPageNumber = type.maxPageNumber
            )
            noteDao.insertNote(newNote)
        }
    }

    suspend fun insertNoteFromNet(
        noteId: String,
        name: String,
        firstPageIdString: String,
        type: Note.Type,
        deleteFlag: Int,
        userId: String
    ) {
        withContext(Dispatchers.IO) {
            // deleteFlag is not a constructor argument, so it is assigned in also before the
            // insert, letting the stored row keep the flag passed in.
            val newNote = Note(
                noteId = noteId,
                name = name,
                firstPageID = firstPageIdString,
                type = type.type,
                maxPageNumber = type.maxPageNumber,
                userid = userId
            ).also { it.deleteFlag = deleteFlag }
            noteDao.insertNote(newNote)
        }
    }

    suspend fun insertTrashNote(
        noteId: String,
        name: String,
        firstPageIdString: String,
        type: Note.Type
    ) {
        withContext(Dispatchers.IO) {
            val newNote = Note(
                noteId = noteId,
                name = name,
                firstPageID = firstPageIdString,
                type = type.type,
                maxPageNumber = type.maxPageNumber
            ).also {
                // Marks the new note as trashed, as intoTrashNote does, but deleteTimestamp is not
                // assigned here.
                it.deleteFlag = -1
            }
            noteDao.insertNote(newNote)
            // Writes the same object a second time right after the insert, inside the same IO
            // block.
            noteDao.updateNote(newNote)
        }
    }


    suspend fun deleteNoteById(id: String) {
        withContext(Dispatchers.IO) {
            noteDao.deleteNoteById(id)
        }
    }

    suspend fun intoTrashNote(note: Note){
        withContext(Dispatchers.IO){
            // The caller's Note is changed before the write, so it shows the trashed state even to
            // code that does not re-read it.
            note.deleteFlag = -1
            note.deleteTimestamp = Calendar.getInstance()
            noteDao.updateNote(note)
        }
    }

    suspend fun renameNote(name: String, note: Note){
        withContext(Dispatchers.IO){
            note.name = name
            noteDao.updateNote(note)
        }
    }

    suspend fun restoreNote(note: Note){
        withContext(Dispatchers.IO){
            // Only the flag is reset; deleteTimestamp keeps the time set by intoTrashNote.
            note.deleteFlag = 0
            noteDao.updateNote(note)
        }
    }

    suspend fun updateLastModifyTimestamp(noteId: String, timestamp: Calendar) {
        withContext(Dispatchers.IO) {
            noteDao.updateLastModifyTimestamp(noteId, timestamp)
        }
    }

    suspend fun createNote(
        noteId: String,
        name: String,
        firstPageId: String,
        type: Note.Type,
        userId: String,
        backgroundUrl: String
    ): String {
        withContext(Dispatchers.IO) {
            val note = Note(
                noteId = noteId,
                name = name,
                firstPageID = firstPageId,
                type = type.type,
                maxPageNumber = type.maxPageNumber,
                userid = userId,
                backgroundUrl = backgroundUrl
            )
            noteDao.insertNote(note)
        }
        // Returns the id it was given, once the insert has finished.
        return noteId
    }

    /**
     * Same as the overload above, but type and maxPageNumber are passed directly instead of being
     * read from a Note.Type.
     */
    suspend fun createNote(
        noteId: String,
        name: String,
        firstPageId: String,
        type: Int,
        maxPageNumber: Int,
        userId: String,
        backgroundUrl: String
    ): String {
        withContext(Dispatchers.IO) {
            val note = Note(
                noteId = noteId,
                name = name,
                firstPageID = firstPageId,
                type = type,
                maxPageNumber = maxPageNumber,
                userid = userId,
                backgroundUrl = backgroundUrl
            )
            noteDao.insertNote(note)
        }
        return noteId
    }

    suspend fun updateNote(note: Note) {
        withContext(Dispatchers.IO) {
            noteDao.updateNote(note)
        }
    }

    /**
     * Yields a random UUID string with hyphens, suitable as the noteId for createNote or
     * insertNote.
     */
    fun generateNoteUUID() = UUID.randomUUID().toString()

    fun getNoteBackGroundUrl(noteId: String) = noteDao.getNoteBackGroundUrl(noteId)

    companion object {

        // Volatile makes an instance published by one thread visible to others before they enter
        // the lock.
        @Volatile
        private var instance: NoteRepository? = null

        // Double-checked locking: the second null check inside synchronized stops two threads from
        // each building a repository. Once an instance exists, the noteDao argument of later calls
        // is ignored.
        fun getInstance(noteDao: NoteDao) =
            instance ?: synchronized(this) {
                instance ?: NoteRepository(
                    noteDao
                ).also { instance = it }
            }
    }
}
