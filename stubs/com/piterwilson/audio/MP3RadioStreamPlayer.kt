// Stands for MP3RadioStreamPlayer (com.piterwilson.audio, not served by a registry), a device: an MP3
// decoder and a speaker. This stand-in reads the file frame by frame (MPEG-1 Layer III, 1152 samples at
// 44.1 kHz each) in real time and reports the position; it plays no sound. Times are in microseconds.
package com.piterwilson.audio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

/**
 * Opens the url only as a local file path, unlike the real player, which streams it from a network
 * address; a missing file throws FileNotFoundException before any thread starts. After that, a
 * background thread moves curPosition forward one frame per sleep and calls the delegate when
 * playback starts, when a frame header's first byte is not 0xFF, and when playback stops.
 */
class MP3RadioStreamPlayer {
    private var url: String? = null
    private var delegate: MP3RadioStreamDelegate? = null
    @Volatile private var paused = false
    @Volatile private var stopped = true
    @Volatile var duration = 0L
        private set
    @Volatile var curPosition = 0L
        private set
    private var thread: Thread? = null

    fun setUrl(url: String) {
        this.url = url
    }

    fun setDelegate(delegate: MP3RadioStreamDelegate?) {
        this.delegate = delegate
    }

    @Throws(IOException::class)
    fun play() {
        val file = File(url ?: throw FileNotFoundException("no url"))
        if (!file.isFile) throw FileNotFoundException(file.path)
        val input = RandomAccessFile(file, "r")
        val frameSize = frameSize(input)
        duration = input.length() / frameSize * FRAME_US
        curPosition = 0
        stopped = false
        paused = false
        thread = Thread {
            delegate?.onRadioPlayerPlaybackStarted(this)
            val header = ByteArray(4)
            input.use {
                while (!stopped && curPosition < duration) {
                    if (!paused) {
                        it.seek(curPosition / FRAME_US * frameSize)
                        it.readFully(header)
                        if (header[0] != 0xFF.toByte()) {
                            delegate?.onRadioPlayerError(this)
                            break
                        }
                        curPosition += FRAME_US
                    }
                    try {
                        Thread.sleep(FRAME_US / 1000)
                    } catch (e: InterruptedException) {
                        break
                    }
                }
            }
            stopped = true
            delegate?.onRadioPlayerStopped(this)
        }.apply { start() }
    }

    fun setPause(pause: Boolean) {
        paused = pause
    }

    fun seekTo(position: Long) {
        curPosition = position.coerceIn(0, duration)
    }

    fun stop() {
        stopped = true
    }

    fun release() {
        stopped = true
        thread?.join()
        thread = null
    }

    companion object {
        private const val FRAME_US = 1152L * 1000000 / 44100

        /** Length of an MPEG-1 Layer III frame from its header: 144 * bitrate / sample rate (+ padding). */
        private fun frameSize(input: RandomAccessFile): Int {
            if (input.length() < 4) return 417
            val header = ByteArray(4)
            input.readFully(header)
            input.seek(0)
            val b2 = header[2].toInt() and 0xFF
            val bitrates = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)
            val rates = intArrayOf(44100, 48000, 32000, 44100)
            val bitrate = bitrates[b2 shr 4].takeIf { it > 0 } ?: 128
            return 144 * bitrate * 1000 / rates[(b2 shr 2) and 3] + ((b2 shr 1) and 1)
        }
    }
}
