/*
 * Extension properties that read the horizontal and vertical scale entries from a Matrix's nine
 * values, allocating a fresh array on every read.
 */
@file:JvmName("DrawPanelUtilsKt")

package com.gallerex.drawpanel.utils

import android.graphics.Matrix

val Matrix.scaleX: Float
    get() {
        val values = FloatArray(9)
        getValues(values)
        return values[Matrix.MSCALE_X]
    }

val Matrix.scaleY: Float
    get() {
        val values = FloatArray(9)
        getValues(values)
        return values[Matrix.MSCALE_Y]
    }
