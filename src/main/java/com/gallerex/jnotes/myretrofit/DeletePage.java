package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 * Mirrors the pageId, noteId, pageIndex and digest query parameters of DataService.deletePage,
 * which takes them one by one rather than as a body.
 */
public class DeletePage implements Serializable {

    public String digest;
    public String noteId;
    public String pageId;
    public int pageIndex;

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
