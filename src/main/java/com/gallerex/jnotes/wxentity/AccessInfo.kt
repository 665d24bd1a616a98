/*
 * Pairs a status string with a Data payload of token fields.
 */
package com.gallerex.jnotes.wxentity

data class AccessInfo(
    val status: String,
    val data: Data
)
