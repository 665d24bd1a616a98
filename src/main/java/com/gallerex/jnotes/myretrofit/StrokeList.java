/*
 * Holds one note's strokes as a note id, a digest string and a list of entries, each giving one
 * stroke's account and page ids, drawn record, and status, id and index numbers. Every field is
 * public and also has a plain getter and setter over the same storage, so direct access and
 * bean-style code see the same values.
 */
package com.gallerex.jnotes.myretrofit;

import com.gallerex.drawpanel.draw.DrawRecord;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 描述： 笔画列表数据的类
 */

public class StrokeList implements Serializable {
    public String digest;
    public String noteId;
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * change this object.
     */
    public List<StrokeDigest> strokeDigestList;

    public String getDigest() {
        return digest;
    }

    public String getNoteId() {
        return noteId;
    }

    public List<StrokeDigest> getStrokeDigestList() {
        return strokeDigestList;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setStrokeDigestList(List<StrokeDigest> strokeDigestList) {
        this.strokeDigestList = strokeDigestList;
    }

    /**
     * Non-static inner class: each entry holds a hidden reference to a StrokeList, must be created
     * through an outer instance, and Java serialization of an entry also writes that outer object.
     */
    public class StrokeDigest implements Serializable {
        public String accountId;
        public String pageId;
        public DrawRecord record;
        /**
         * These boxed Integers stay null when absent, and unboxing a null throws
         * NullPointerException.
         */
        public Integer status;
        public Integer strokeId;
        public Integer strokeIndex;

        public String getAccountId() {
            return accountId;
        }

        public String getPageId() {
            return pageId;
        }

        public DrawRecord getRecord() {
            return record;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getStrokeId() {
            return strokeId;
        }

        public Integer getStrokeIndex() {
            return strokeIndex;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setRecord(DrawRecord record) {
            this.record = record;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStrokeId(Integer strokeId) {
            this.strokeId = strokeId;
        }

        public void setStrokeIndex(Integer strokeIndex) {
            this.strokeIndex = strokeIndex;
        }
    }

}
