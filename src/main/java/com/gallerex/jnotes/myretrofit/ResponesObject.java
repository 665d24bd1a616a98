/*
 * Generic reply envelope pairing the server status with a payload of type T.
 */
package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 服务器返回的外层对象：status为200时成功，data为内容
 */
public class ResponesObject<T> implements Serializable {

    public int status;
    public T data;
}
