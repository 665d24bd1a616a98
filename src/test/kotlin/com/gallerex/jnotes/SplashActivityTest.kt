/*
 * Checks SplashActivity under Robolectric. The first test checks that its own thread starts
 * NoteListActivity no sooner than a second after creation and finishes the splash. The second
 * checks that ending the splash does not recycle the splash drawable's bitmap. Both tests start
 * the stub servers first, and Koin is stopped after each.
 */
package com.gallerex.jnotes

import android.graphics.drawable.BitmapDrawable
import com.gallerex.jnotes.stubs.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash hands over to the note list after a second. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun opensTheNoteListAfterASecondAndFinishes() {
        StubServers.start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val created = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNotNull(splash.get().findViewById(R.id.splash_imgv))
        // the splash's thread starts the note list, then finishes the splash
        while ((app.peekNextStartedActivity() == null || !splash.get().isFinishing) && System.currentTimeMillis() - created < 5000) {
            Thread.sleep(20)
        }
        // Measured from before the splash was built, so at least 1000 ms must have passed, with no
        // upper bound checked.
        assertTrue(System.currentTimeMillis() - created >= 1000)
        val next = app.nextStartedActivity
        assertEquals(NoteListActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)
        splash.destroy()
        // The note list is built from the intent the splash sent and destroyed at once, so its
        // lifecycle runs with what the splash passed.
        Robolectric.buildActivity(NoteListActivity::class.java, next).setup().destroy()
    }

    @Test
    fun leavingTheSplashLeavesTheSharedSplashImageWhole() {
        StubServers.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The bitmap is held before the splash ends, so its state can be read after destroy.
        val shared = splash.get().getDrawable(R.drawable.splash) as BitmapDrawable
        splash.get().finish()
        splash.pause().stop().destroy()
        assertFalse(shared.bitmap.isRecycled) // a splash shown again draws it
    }
}
