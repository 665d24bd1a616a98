/*
 * Has the same six fields as Data, under a separate class name.
 */
package com.gallerex.jnotes.wxentity

data class wxTokenBean(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
)
