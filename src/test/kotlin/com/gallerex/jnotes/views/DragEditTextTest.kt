/*
 * Builds DragEditText from code alone under Robolectric and checks that it holds exactly one
 * child, the same view its editText property returns. stopKoin runs after the test so no Koin
 * context carries into the next one.
 */
package com.gallerex.jnotes.views

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DragEditTextTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun madeFromCodeItHoldsOneTextField() {
        val box = DragEditText(RuntimeEnvironment.getApplication())
        assertEquals(1, box.childCount)
        assertSame(box.editText, box.getChildAt(0))
    }
}
