// Stands for FileUtils of the RecordWave library (com.shuyu.waveview, not served by a registry): the member the app calls.
package com.shuyu.waveview

import java.io.File

object FileUtils {
    @JvmStatic
    fun deleteFile(path: String) {
        val file = File(path)
        if (file.isFile) file.delete()
    }
}
