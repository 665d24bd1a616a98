package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 * Mirrors the pageId, noteId and digest query parameters of DataService.deleteStroke, which takes
 * them one by one.
 */
public class DeleteStroke implements Serializable {

    public String digest;
    public String noteId;
    public String pageId;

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
}
