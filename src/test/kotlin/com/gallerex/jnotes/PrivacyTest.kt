/*
 * Drives StartActivity through the privacy dialog under Robolectric and checks where each answer
 * leads. The answer helper builds a StartActivity, takes the dialog intent it started, builds that
 * dialog, clicks one button and hands back the StartActivity controller. The tests then read the
 * next started activity and the isFirstPrivacy flag. Koin is stopped after each test so the next
 * test's application can start it again.
 */
package com.gallerex.jnotes

import android.view.View
import com.gallerex.jnotes.views.dialogs.UserPrivacyDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privacy terms on the first start. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * Takes the next intent off the shadow's queue, so each call sees a later start; gives null
     * when nothing was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /** Answers the dialog that a new StartActivity opens; returns the StartActivity's controller. */
    private fun answer(button: Int) = Robolectric.buildActivity(StartActivity::class.java).setup().also {
        val dialogIntent = shadowOf(app).nextStartedActivity
        assertEquals(UserPrivacyDialog::class.java.name, dialogIntent.component!!.className)
        // The dialog is built from the intent the StartActivity sent, so it sees the same extras.
        val dialog = Robolectric.buildActivity(UserPrivacyDialog::class.java, dialogIntent).setup().get()
        dialog.findViewById<View>(button).performClick()
        assertTrue(dialog.isFinishing)
    }

    @Test
    fun confirmOpensTheSplashAndTheNextStartSkipsTheDialog() {
        val start = answer(R.id.confirm)
        // The read defaults to true when the key is absent, so false proves the confirm stored the
        // answer.
        assertFalse(JNotesApplication.firstActionPrefs!!.getBoolean("isFirstPrivacy", true))
        assertEquals(SplashActivity::class.java.name, nextStarted())
        assertTrue(start.get().isFinishing)
        start.destroy()

        // A second start in the same process now goes straight to the splash, with no dialog
        // intent queued in between.
        val again = Robolectric.buildActivity(StartActivity::class.java).setup()
        assertEquals(SplashActivity::class.java.name, nextStarted())
        assertTrue(again.get().isFinishing)
        again.destroy()
    }

    @Test
    fun cancelEndsTheApp() {
        val start = answer(R.id.cancel)
        assertTrue(start.get().isFinishing)
        assertNull(nextStarted())
        // Cancelling leaves the flag true, so the next start still counts as a first one.
        assertTrue(JNotesApplication.firstActionPrefs!!.getBoolean("isFirstPrivacy", true))
        start.destroy()
    }
}
