/*
 * Holds access and refresh tokens, expires_in, openid, scope and unionid.
 */
package com.gallerex.jnotes.wxentity

data class Data(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
)
