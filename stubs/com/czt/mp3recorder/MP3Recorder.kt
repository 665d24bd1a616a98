// Stands for MP3Recorder (com.czt.mp3recorder, not served by a registry), a device: a microphone and
// an MP3 encoder. This stand-in hears silence: while recording it writes one silent MPEG-1 Layer III
// frame (128 kbit/s, 44.1 kHz, mono) every 26 ms to the file and adds the sample level (0) to the wave list.
package com.czt.mp3recorder

import android.os.Handler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MP3Recorder(private val file: File) {
    private var dataList: ArrayList<Short>? = null
    private var maxSize = 0
    private var errorHandler: Handler? = null
    @Volatile private var paused = false
    @Volatile var isRecording = false
        private set
    private var thread: Thread? = null

    fun setDataList(dataList: ArrayList<Short>?, maxSize: Int) {
        this.dataList = dataList
        this.maxSize = maxSize
    }

    fun setErrorHandler(handler: Handler) {
        errorHandler = handler
    }

    fun setPause(pause: Boolean) {
        paused = pause
    }

    @Throws(IOException::class)
    fun start() {
        if (isRecording) return
        val out = FileOutputStream(file)
        isRecording = true
        thread = Thread {
            out.use {
                while (isRecording) {
                    if (!paused) {
                        it.write(SILENT_FRAME)
                        dataList?.let { list ->
                            synchronized(list) {
                                list.add(0)
                                if (maxSize > 0 && list.size > maxSize) list.removeAt(0)
                            }
                        }
                    }
                    try {
                        Thread.sleep(FRAME_MS)
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
        }.apply { start() }
    }

    fun stop() {
        isRecording = false
        thread?.join()
        thread = null
    }

    companion object {
        const val ERROR_TYPE = 22
        private const val FRAME_MS = 26L
        /** header FF FB 90 C0 (MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono), empty side info: 417 bytes */
        private val SILENT_FRAME = ByteArray(417).also {
            it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC0.toByte()
        }
    }
}
