package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 用户的全部笔记 (response data of DataService; nothing reads its fields)
 */
public class AllNoteBean implements Serializable {

}
