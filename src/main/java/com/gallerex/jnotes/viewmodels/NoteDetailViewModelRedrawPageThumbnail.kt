/*
 * Repaints a page's thumbnail by drawing its list of draw records onto a new bitmap inside the
 * view model's coroutine scope, then passes the bitmap and page index to undoThumbnailTask.
 */
package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.utils.DrawPanelUtils

import kotlinx.coroutines.launch

fun NoteDetailViewModel.redrawPageThumbnail(pathList: ArrayList<DrawRecord>, index: Int) {
    viewModelScope.launch {
        // The thumbnail is a fixed 213 by 297 pixels, regardless of the page's size.
        val thumbnail = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
        // Drawing happens under addDrawRecordLock, so it cannot overlap other blocks synchronized
        // on the same lock.
        synchronized(addDrawRecordLock) {
            DrawPanelUtils.drawRecordListOnBitmap(pathList, bitmap = thumbnail)
        }
        // The thumbnail of page index is written off the main thread.
        undoThumbnailTask(index, thumbnail)
    }
}
