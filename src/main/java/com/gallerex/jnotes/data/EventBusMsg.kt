/*
 * Generic message that pairs a string code, empty by default, with a payload.
 */
package com.gallerex.jnotes.data

class EventBusMsg<T>(private var code: String = "", private var msg : T) {
    fun getCode() = code
    fun getMsg() = msg
}
