package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.gallerex.drawpanel.utils.DrawPanelUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun NoteDetailViewModel.undo(pathList: ArrayList<Any>, index: Int) {
    viewModelScope.launch {
        val bg = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        // Holding addDrawRecordLock keeps records from being added to pathList while it is drawn
        // onto the bitmap.
        synchronized(addDrawRecordLock) {
            DrawPanelUtils.drawRecordListOnBitmap(pathList, bitmap = bg)
        }
        // Writing the undo file and storing the operation run off the main thread.
        withContext(Dispatchers.IO) {
            val filePath = strokeRepository.undoPathList(bg, index)
            strokeRepository.setUndoOperation(index, filePath, pathList.size)
        }
    }
}
