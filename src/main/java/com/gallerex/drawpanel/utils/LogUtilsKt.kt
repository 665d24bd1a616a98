/*
 * Gives any object a log tag from its simple class name, cut to 23 characters, and a flag that is
 * true only in debug builds.
 */
@file:JvmName("LogUtilsKt")

package com.gallerex.drawpanel.utils

import com.gallerex.drawpanel.BuildConfig

internal val Any.TAG: String
    get() {
        val tag = javaClass.simpleName
        return if (tag.length <= 23) tag else tag.substring(0, 23)
    }

internal val Any.DEBUG
    get() = BuildConfig.BUILD_TYPE == "debug"
