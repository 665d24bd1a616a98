/*
 * Room entity for the retryhttp table, where each row stores a network request's name and
 * parameter string.
 */
package com.gallerex.jnotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * retryHttpId is declared in the class body, so equals, hashCode and copy ignore it. It stays 0
 * until Room generates it on insert.
 */
@Entity(tableName = "retryhttp")
data class RetryHttp(
    // 网络请求名称
    var httpName: String,
    // 网络请求参数
    var httpParams: String,
    // 数据库自身的uid
    var uid: String = "",
    var moreParam1: String = "",
    var moreParam2: String = "",
    var moreParam3: String = "",
    val createTimestamp: Calendar = Calendar.getInstance(),
    var userid: String = "") {
  // 重试的数据库中存储的id
  @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var retryHttpId = 0
}
