/*
 * Open base activity for the app's screens; its two overrides only pass through to
 * AppCompatActivity and add nothing.
 */
package com.gallerex.jnotes.base

import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * Android calls this two-argument overload only for activities set to persist across reboots,
     * so other activities never reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }
}
