/*
 * Tests the account part of the note list's left menu: QR sign-in, reloading the list when a
 * "synchronize" event arrives, and sign-out. Each test starts the StubServers and resets the data
 * singletons, then builds NoteListActivity, and stops Koin afterwards. Sign-in state lives in
 * JNotesApplication.idPrefs under userId, nickname, accessToken and headimgurl. Tests either seed
 * those keys before the activity is built, or assert on them after a UI action. Server replies and
 * list loads arrive asynchronously, so each check that depends on them goes through waitFor.
 */
package com.gallerex.jnotes

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.notes.PageBackgrounds
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.data.Note
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.waitFor
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** WeChat sign-in and sign-out from the note list's left menu, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class NoteListAccountTest {
    @Before
    fun setUp() {
        StubServers.start()
        resetDataSingletons()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the view's text as a String, so assertEquals compares against plain string literals
     * and not a CharSequence.
     */
    private fun NoteListActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun qrSignInShowsTheUser() {
        val activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        // Tapping the sign-in text starts the QR flow; the QR image is set only once the server
        // has answered.
        activity.findViewById<View>(R.id.wxlogin_text).performClick()
        waitFor { activity.findViewById<ImageView>(R.id.qr_code).drawable != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wxlogin).visibility)
        // Simulates scanning the shown QR code; the test requires the server to accept it.
        assertTrue(StubServers.wx.scan("Alice"))
        // The name appears asynchronously after the scan; by then the QR panel is hidden, logout
        // is offered and the nickname is stored.
        waitFor { activity.text(R.id.user_name) == "Alice" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wxlogin).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.account_logout).visibility)
        assertEquals("Alice", JNotesApplication.idPrefs!!.getString("nickname", ""))
        // The avatar loads after the name, so this waits separately for it to become a bitmap.
        waitFor { activity.findViewById<ImageView>(R.id.head).drawable is BitmapDrawable }
    }

    @Test
    fun synchronizeShowsTheNotesOfTheUserNowStored() {
        // The note belongs to owner o2 but no user is stored yet, so the first list that loads is
        // empty.
        runBlocking {
            GlobalContext.get().get<NoteRepository>()
                .createNote("n2", "Carol's", "p2", Note.Type.NORMAL, "o2", PageBackgrounds.whiteBlankPaper)
        }
        val activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        val empty = activity.findViewById<View>(R.id.notelist_empty)
        waitFor { empty.visibility == View.VISIBLE }
        // as ActivityNoteListViewModel.fetchUserInfo does once the signed-in user is stored
        JNotesApplication.idPrefs!!.edit().putString("userId", "o2").putString("nickname", "Carol").commit()
        // Only after this event does the list reload for the now-stored user, which makes n2
        // visible and shows the nickname.
        EventBus.getDefault().post(EventBusMsg("synchronize", ""))
        waitFor { empty.visibility == View.GONE }
        assertEquals("Carol", activity.text(R.id.user_name))
    }

    @Test
    fun signOutForgetsTheStoredUser() {
        // Seeding the prefs before the activity is built makes it start signed in as o1; the
        // avatar URL points at the stub server so its load can succeed.
        JNotesApplication.idPrefs!!.edit().putString("userId", "o1").putString("accessToken", "t1")
            .putString("nickname", "Bob").putString("headimgurl", StubServers.wx.url + "headimg/o1").commit()
        runBlocking {
            GlobalContext.get().get<NoteRepository>()
                .createNote("n1", "Bob's", "p1", Note.Type.NORMAL, "o1", PageBackgrounds.whiteBlankPaper)
        }
        val activity = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        assertEquals("Bob", activity.text(R.id.user_name))
        val empty = activity.findViewById<View>(R.id.notelist_empty)
        waitFor { empty.visibility == View.GONE }
        activity.findViewById<View>(R.id.account_logout).performClick()
        // Runs the main-thread work queued by the click, so the assertions below see the
        // signed-out state without waiting.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, empty.visibility) // the list shows the signed-out user's notes
        assertEquals("未登录", activity.text(R.id.user_name))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wxlogin_text).visibility)
        // Sign-out clears both keys; they are read back with "" as the default.
        assertEquals("", JNotesApplication.idPrefs!!.getString("userId", ""))
        assertEquals("", JNotesApplication.idPrefs!!.getString("nickname", ""))
    }
}
