package com.gallerex.jnotes.myretrofit

/**
 * Declares no members, so an implementation has nothing to provide.
 */
interface JNotesService {
}
