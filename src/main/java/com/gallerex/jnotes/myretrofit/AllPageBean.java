package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 笔记的全部笔记页 (response data of DataService; nothing reads its fields)
 */
public class AllPageBean implements Serializable {

}
