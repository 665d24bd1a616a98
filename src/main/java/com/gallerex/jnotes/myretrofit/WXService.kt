package com.gallerex.jnotes.myretrofit

/**
 * Has no members, so nothing can be called through this type.
 */
interface WXService {
}
