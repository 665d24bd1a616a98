package com.gallerex.jnotes.data

/**
 * Because code has a default but comes first, omitting it requires passing msg by name.
 */
class EventBusMsg<T>(var code: String = "", var msg : T)
