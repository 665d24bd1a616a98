/*
 * Holds user profile fields; only nickname and headimgurl can be reassigned after construction.
 */
package com.gallerex.jnotes.wxentity

data class WXUserInfo(
     val openid: String,
    var nickname: String,
    val sex: Int,
    val province: String,
    val city: String,
    val country: String,
    var headimgurl: String,
    val unionid: String
)
