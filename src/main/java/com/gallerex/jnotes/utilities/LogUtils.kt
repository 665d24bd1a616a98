/*
 * Adds TAG, the receiver's simple class name cut to 23 characters, and DEBUG, true on debug
 * builds.
 */
package com.gallerex.jnotes.utilities

import com.gallerex.jnotes.BuildConfig

val Any.TAG: String
    get() {
        var tag = javaClass.simpleName
        if (tag.length > 23) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

val Any.DEBUG: Boolean
    get() = ("debug" == BuildConfig.BUILD_TYPE)
