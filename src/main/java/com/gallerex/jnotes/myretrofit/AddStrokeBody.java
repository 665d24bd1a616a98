/*
 * Serializable holder for one stroke together with the note, page, account and user it belongs to,
 * plus a digest; fields are public and mirrored by getters and setters that touch the same field.
 */
package com.gallerex.jnotes.myretrofit;

import com.gallerex.drawpanel.draw.DrawRecord;

import java.io.Serializable;

public class AddStrokeBody implements Serializable{

    public String accountId;
    public String digest;
    public String noteId;
    public String pageId;
    /**
     * Held as the drawing object itself rather than as text, so Java serialization of this body
     * throws NotSerializableException unless the DrawRecord instance is serializable.
     */
    public DrawRecord record;
    /**
     * strokeId and strokeIndex default to 0 when not set.
     */
    public int strokeId;
    public int strokeIndex;
    public String userId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public DrawRecord getRecord() {
        return record;
    }

    public void setRecord(DrawRecord record) {
        this.record = record;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
    }

    public int getStrokeIndex() {
        return strokeIndex;
    }

    public void setStrokeIndex(int strokeIndex) {
        this.strokeIndex = strokeIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
