/*
 * Serializable carrier of four strings, account id, digest, note id and new note name, exposed
 * both as public fields and through getters and setters over the same storage; any field never set
 * stays null, and nothing here checks the values.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 更新笔记名称的辅助类
 */

public class UpdateNoteNameBody implements Serializable {
    public String accountId;
    public String digest;
    public String noteId;
    public String noteName;

    public String getAccountId() {
        return accountId;
    }

    public String getDigest() {
        return digest;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
