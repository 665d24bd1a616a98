package com.gallerex.jnotes.utils

import io.reactivex.disposables.Disposable

/**
 * The subscription of the running interval timer, shared so that the screen that started it can
 * dispose it when it goes away.
 */
object RxTimer {
    var disposable: Disposable? = null
}
