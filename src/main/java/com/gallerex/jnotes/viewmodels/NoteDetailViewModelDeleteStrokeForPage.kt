/*
 * Clears every stroke of one page, in memory and in storage, then redraws the page thumbnail from
 * the now-cleared record list and saves it next to the page, so the stored thumbnail matches the
 * cleared page.
 */
package com.gallerex.jnotes.viewmodels

import android.graphics.Bitmap
import com.gallerex.drawpanel.draw.DrawRecord
import com.gallerex.drawpanel.utils.DrawPanelUtils
import java.util.Calendar

internal suspend fun NoteDetailViewModel.deleteStrokeForPage(
    index: Int,
    recordsList: ArrayList<DrawRecord>,
    pageId: String
) {
    undoListDict[index]?.clear()
    recordsList.clear()
    strokeRepository.deleteStrokeByPageId(pageId)
    noteRepository.updateLastModifyTimestamp(noteId, Calendar.getInstance())

    // 绘制页面缩略图
    val bitmap = Bitmap.createBitmap(213, 297, Bitmap.Config.ARGB_8888)
    // Drawing is held under addDrawRecordLock so it does not overlap other holders of that lock.
    synchronized(addDrawRecordLock) {
        DrawPanelUtils.drawRecordListOnBitmap(recordsList, bitmap = bitmap)
    }

    pageRepository.getPageByIndexSync(noteId, index).apply {
        val thumbnailPath = path + "/" + this.pageId + "-tn.png"
        savePageThumbnail(bitmap, thumbnailPath)
        bitmap.recycle()
    }
}
