/*
 * Holds an access token with expires_in and errcode/errmsg fields.
 */
package com.gallerex.jnotes.wxentity

data class WXToken(
    val access_token: String,
    val expires_in: Int,
    val errcode: String,
    val errmsg: String
)
