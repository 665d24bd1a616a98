/*
 * Checks the application's start. Koin must serve the repositories, the network service, a view
 * model and a pen, and an RxJava error handler must be set. The user id and device id are read
 * from and written to the idSp preferences, and StartActivity then shows its image.
 */
package com.gallerex.jnotes

import android.content.Context
import android.provider.Settings
import com.gallerex.drawpanel.draw.InkPen
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.myretrofit.JNotesService
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application's start, then the first screen. */
@RunWith(RobolectricTestRunner::class)
class JNotesApplicationTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startsKoinOpensThePreferencesAndShowsTheStartScreen() {
        StubServers.start()  // before anything makes a network service
        val app = RuntimeEnvironment.getApplication() as JNotesApplication
        val koin = GlobalContext.get()
        assertNotNull(koin.get<NoteRepository>())
        assertNotNull(koin.get<JNotesService>())
        assertNotNull(koin.get<ActivityNoteListViewModel>())
        assertNotNull(koin.get<InkPen>())
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertSame(app, JNotesApplication.context)
        // With no stored user, the id is empty.
        assertEquals("", JNotesApplication.userId)

        // a stored user is read at the next start, and the device id is kept for the screens
        stopKoin()
        val idSp = app.getSharedPreferences("idSp", Context.MODE_PRIVATE)
        idSp.edit().putString("userId", "u1").commit()
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1")
        app.onCreate()
        assertEquals("u1", JNotesApplication.userId)
        // onCreate copies the device's ANDROID_ID into idSp under androidId.
        assertEquals("a1", idSp.getString("androidId", null))

        val start = Robolectric.buildActivity(StartActivity::class.java).setup()
        assertNotNull(start.get().findViewById(R.id.start_activity_imgv))
        start.destroy()
    }
}
