package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 笔记页的全部笔画 (response data of DataService; nothing reads its fields)
 */
public class PageStrokeBean implements Serializable {

}
