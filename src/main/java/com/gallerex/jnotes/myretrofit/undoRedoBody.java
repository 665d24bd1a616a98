/*
 * Serializable carrier naming one stroke by digest, note, page, user and stroke index, together
 * with the status value to give it; public fields and the matching accessors read and write the
 * same storage.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： undo和redo时，用于修改笔画状态的类
 */

public class undoRedoBody implements Serializable {

    public String digest;
    public String noteId;
    public String pageId;
    /**
     * Primitive ints, so an unset status or strokeIndex reads as 0, never null, unlike the boxed
     * Integer fields of StrokeList.StrokeDigest.
     */
    public int status;
    public int strokeIndex;
    public String userId;

    public String getDigest() {
        return digest;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getPageId() {
        return pageId;
    }

    public int getStatus() {
        return status;
    }

    public int getStrokeIndex() {
        return strokeIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrokeIndex(int strokeIndex) {
        this.strokeIndex = strokeIndex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
