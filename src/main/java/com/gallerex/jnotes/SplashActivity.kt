/*
 * Shows a splash image for about one second, then opens NoteListActivity and finishes, unless the
 * user has already left. The wait and the hand-off run on a plain background thread, so the UI
 * thread stays free. onDestroy frees the bitmap that onCreate decoded, first detaching it from the
 * view.
 */
package com.gallerex.jnotes

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import com.gallerex.jnotes.base.BaseActivity

class SplashActivity : BaseActivity(){//首屏

    private lateinit var imgView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        imgView = findViewById(R.id.splash_imgv)
        // A bitmap of its own, not the shared resource cache's, as onDestroy recycles it.
        imgView.setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.splash))
        val prefs = getSharedPreferences("firstAction", Context.MODE_PRIVATE)
            Thread(Runnable {
                Thread.sleep(1000)
                if (this@SplashActivity.isFinishing) return@Runnable // left with Back meanwhile
                val intent = Intent(
                    this@SplashActivity.applicationContext,
                    NoteListActivity::class.java
                )
                startActivity(intent)
                this@SplashActivity.finish()
            }).start()
    }

    override fun onDestroy() {
        // The cast holds because setImageBitmap wraps the decoded bitmap in a BitmapDrawable.
        if (imgView.drawable != null) {
            val drawable = imgView.drawable as BitmapDrawable
            val bitmap = drawable.bitmap
            // The bitmap is detached before recycling so the view never draws a recycled bitmap.
            imgView.setImageDrawable(null)
            if (bitmap != null)
                bitmap.recycle()
        }
        System.gc()
        super.onDestroy()
    }
}
