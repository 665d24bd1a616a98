/*
 * Builds TestActivity on a fresh database and waits until the offline retry queue, taken from
 * Koin, holds a row. The queue must then hold exactly one row, named addNote, whose JSON params
 * carry the expected noteId.
 */
package com.gallerex.jnotes

import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.resetDataSingletons
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.waitFor
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screen's addNote message goes to the offline request queue. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun addNoteMessageIsQueued() {
        StubServers.start()
        resetDataSingletons()
        Robolectric.buildActivity(TestActivity::class.java).setup()
        val queue = GlobalContext.get().get<RetryHttpRepository>()
        // The row appears asynchronously, so the list is polled until it is non-empty; single()
        // below then fails if more than one row was queued.
        waitFor { runBlocking { queue.getRetryHttpList() }.isNotEmpty() }
        val row = runBlocking { queue.getRetryHttpList() }.single()
        assertEquals("addNote", row.httpName)
        assertEquals("121381", JSONObject(row.httpParams).getString("noteId"))
    }
}
