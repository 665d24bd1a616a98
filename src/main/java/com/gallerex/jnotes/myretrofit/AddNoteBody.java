/*
 * Serializable holder for a note's data, passed as the request body of DataService.addNote and,
 * inside an ArrayList, of completelyAllDelete. Each field is public and is also reachable through
 * a getter and setter that read and write that same field, so either route sees the same value.
 * String and List fields stay null until set, and int fields stay 0. The nested Page type
 * describes one page of the note and is held in noteFormList.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;
import java.util.List;

public class AddNoteBody implements Serializable {

    public String accountId;
    public String backgroundUrl;
    public int deleteFlag;
    public String digest;
    public String firstPageId;
    public int maxPageNumber;
    public String noteId;
    public String noteName;
    public int type;
    /**
     * Pages of the note, null until set; Java serialization of the note succeeds only if the list
     * implementation and every Page in it are serializable.
     */
    public List<Page> noteFormList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getFirstPageId() {
        return firstPageId;
    }

    public void setFirstPageId(String firstPageId) {
        this.firstPageId = firstPageId;
    }

    public int getMaxPageNumber() {
        return maxPageNumber;
    }

    public void setMaxPageNumber(int maxPageNumber) {
        this.maxPageNumber = maxPageNumber;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Page> getNoteFormList() {
        return noteFormList;
    }

    public void setNoteFormList(List<Page> noteFormList) {
        this.noteFormList = noteFormList;
    }

    /**
     * Declared as an inner, non-static class, so each Page is created through an existing
     * AddNoteBody (outer.new Page()) and holds a hidden reference to it; Java serialization of a
     * Page therefore writes that enclosing note as well.
     */
    public class Page implements Serializable {

        public String accountId;
        public String dateFile;
        public String noteId;
        public String pageId;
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
}
