/*
 * Serializable request body for DataService.addPage, carrying the note and page ids, the page
 * position, a dateFile string and a digest. Fields are public and mirrored by plain getters and
 * setters; pageIndex defaults to 0 and the String fields to null when not set.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

public class AddPageBody implements Serializable {

    public String accountId;
    public String dateFile;
    public String digest;
    public String noteId;
    public String pageId;
    /**
     * Same fields as AddNoteBody.Page plus digest, but as a top-level class, so it needs no
     * enclosing instance.
     */
    public int pageIndex;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDateFile() {
        return dateFile;
    }

    public void setDateFile(String dateFile) {
        this.dateFile = dateFile;
    }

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
