package app.notes

import app.audio.AudioPaths
import java.io.File

object NoteAudioCopier {
    /**
     *  Copies the audio recording of note oldNoteId, if it has one,
     *  to the audio file of note newNoteId, replacing an existing one.
     */
    fun copyNoteAudio(oldNoteId: String, newNoteId: String) {
        // The id is appended directly to audioDir(), so each note maps to "<id>.mp3" there.
        val audioPath = AudioPaths.audioDir() + oldNoteId + ".mp3"
        // A note without audio leaves the target untouched, even if an old file is there.
        if (File(audioPath).exists()) {
            File(audioPath).copyTo(File(AudioPaths.audioDir() + newNoteId + ".mp3"), overwrite = true)
        }
    }

}
