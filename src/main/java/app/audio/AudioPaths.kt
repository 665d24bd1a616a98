package app.audio

import com.gallerex.jnotes.JNotesApplication
import java.io.File

object AudioPaths {
    /**
     * The folder of the notes' audio memos, one "<noteId>.mp3" each. The path ends with a
     * separator, so callers append the file name directly.
     */
    fun audioDir(): String =
        JNotesApplication.context.getExternalFilesDir("audio")!!.absolutePath + File.separator
}
