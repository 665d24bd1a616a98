/*
 * Serializable pair of int totals, pages and strokes, with public fields and bean accessors; both
 * read 0 until set.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 辅助类，用于获取笔记总页数和总笔画数
 */

public class TotalPageStrokeBean implements Serializable {
    public int pageNum;
    public int strokeNum;

    public int getPageNum() {
        return pageNum;
    }

    public int getStrokeNum() {
        return strokeNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStrokeNum(int strokeNum) {
        this.strokeNum = strokeNum;
    }
}
