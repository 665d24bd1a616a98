/*
 * Serializable pair of counts, notes and days online, kept as strings rather than numbers, so
 * callers must parse them and handle null when unset.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 用于获取用户笔记的总数和总已使用天数的类
 */

public class UserNoteAndUseDaysCount implements Serializable {
    public String noteCount;
    public String onLineDay;

    public String getNoteCount() {
        return noteCount;
    }

    public String getOnLineDay() {
        return onLineDay;
    }

    public void setNoteCount(String noteCount) {
        this.noteCount = noteCount;
    }

    public void setOnLineDay(String onLineDay) {
        this.onLineDay = onLineDay;
    }
}
