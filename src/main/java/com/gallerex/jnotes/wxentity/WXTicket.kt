/*
 * Holds a ticket with its expires_in value and errcode/errmsg fields.
 */
package com.gallerex.jnotes.wxentity

data class WXTicket(
    val ticket: String,
    val expires_in: Int,
    val errcode: String,
    val errmsg: String
)
