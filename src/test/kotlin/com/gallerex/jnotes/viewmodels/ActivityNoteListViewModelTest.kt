/*
 * Drives ActivityNoteListViewModel's QR sign-in from start to finish under Robolectric, against
 * the servers StubServers starts. requestWxToken yields a QR bitmap, and a scan on StubServers.wx
 * yields an auth code. fetchAccessToken then turns that code into user info, which it also writes
 * into JNotesApplication.idPrefs. Each step is awaited with waitFor, because results are posted to
 * the main looper after the network work. setUp starts the servers and resets the data singletons
 * before resolving the view model from Koin, and tearDown stops Koin so each test gets a fresh
 * context.
 */
package com.gallerex.jnotes.viewmodels

import com.gallerex.jnotes.JNotesApplication
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.myretrofit.DataService
import com.gallerex.jnotes.myretrofit.RetrofitServiceManager
import com.gallerex.jnotes.stubs.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The WeChat QR sign-in as the note list's left menu drives it, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class ActivityNoteListViewModelTest {
    private lateinit var vm: ActivityNoteListViewModel

    @Before
    fun setUp() {
        StubServers.start()
        resetDataSingletons()
        // Resolved from the Koin context that is already running when setUp runs, not constructed
        // here.
        vm = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun qrSignInStoresTheUser() {
        vm.requestWxToken()
        waitFor { vm.qrcodeBitmap.value != null }
        // assertTrue checks that StubServers.wx accepted the scan before the test starts waiting
        // on authCode.
        assertTrue(StubServers.wx.scan("Alice"))
        waitFor { vm.authCode.value != null }
        val idSp = JNotesApplication.idPrefs!!
        // The code is passed back together with idPrefs, the preferences that fetchAccessToken
        // fills with the signed-in user.
        vm.fetchAccessToken(vm.authCode.value!!, idSp)
        waitFor { vm.wxUserInfo.value != null }
        val user = vm.wxUserInfo.value!!
        assertEquals("Alice", user.nickname)
        // userId holds the openid the server returned, so this compares against that value rather
        // than a fixed one.
        assertEquals(user.openid, idSp.getString("userId", ""))
        assertEquals("Alice", idSp.getString("nickname", ""))
        assertEquals(user.headimgurl, idSp.getString("headimgurl", ""))
        // the head image downloads as the file's own bytes
        val image = RetrofitServiceManager.getInstance().create(DataService::class.java).retrofitDownloadFile(user.headimgurl)
        // Bytes 1 to 3 of a PNG file are the ASCII letters P, N and G, so String(bytes, 1, 3)
        // checks that the download is the image file itself.
        assertEquals("PNG", String(image.map { it.bytes() }.blockingFirst(), 1, 3))
    }

    @Test
    fun cancelledScanGivesAFreshQrCodeAndARefusedCodeSignsNobodyIn() {
        vm.requestWxToken()
        waitFor { vm.qrcodeBitmap.value != null }
        val first = vm.qrcodeBitmap.value
        assertTrue(StubServers.wx.scan("Bob", cancel = true))
        // Compares by identity (!==), so any new bitmap counts as the fresh code, even one equal
        // in content.
        waitFor { vm.qrcodeBitmap.value !== first }

        // A refused code changes no LiveData to wait on. Instead the test waits until OkHttp's
        // dispatcher has no running calls, then idles the main looper once so any posted result is
        // delivered before asserting.
        vm.fetchAccessToken("not-a-code", JNotesApplication.idPrefs!!)
        val calls = RetrofitServiceManager.getInstance().okHttpClient.dispatcher()
        waitFor { calls.runningCallsCount() == 0 }
        ShadowLooper.idleMainLooper()
        assertNull(vm.wxUserInfo.value)
        // An empty default means userId was never written.
        assertEquals("", JNotesApplication.idPrefs!!.getString("userId", ""))
    }
}
