package com.gallerex.jnotes.myretrofit;

import java.io.Serializable;

/**
 *
 * 描述： 云端版本信息 (response data of DataService; nothing reads its fields)
 */
public class VersionBean implements Serializable {

}
