/*
 * Checks in Robolectric that an ApkDownloader whose download the shadow DownloadManager reports as
 * successful starts exactly one view activity, even when the download-complete broadcast arrives
 * twice.
 */
package app.notes

import android.app.DownloadManager
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ApkDownloaderTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun aFinishedDownloadOpensTheInstallerOnce() {
        val app = RuntimeEnvironment.getApplication()
        val downloader = ApkDownloader(app, "http://127.0.0.1/jnotes.apk", "Jnotes1")
        // Marks the downloader's own request as succeeded, so each broadcast finds the download
        // finished.
        shadowOf(shadowOf(downloader.downloadManager).getRequest(downloader.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        repeat(2) { // the second: another download finished
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            ShadowLooper.idleMainLooper()
        }
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        // Null here means the second broadcast started nothing more.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
