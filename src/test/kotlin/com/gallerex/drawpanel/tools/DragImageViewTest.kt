package com.gallerex.drawpanel.tools

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DragImageViewTest {

    @Test
    fun pictureBoxShowsItsHandlesOnTapAndDeleteEmptiesIt() {
        var image: ImageView? = null
        var deleted = false
        val box = DragImageView(RuntimeEnvironment.getApplication(), FrameLayout.LayoutParams(200, 200),
            DragImageView.OnContentReadyListener { image = it }, DragImageView.OnDeleteListener { deleted = true })
        assertEquals(1, box.childCount)
        assertSame(box.contentView, image)

        box.performClick()
        assertEquals(View.VISIBLE, box.deleteButton.visibility)
        assertEquals(View.VISIBLE, box.scaleRotateButton.visibility)

        box.deleteButton.performClick()
        assertTrue(deleted)
        assertEquals(0, box.childCount)
    }
}
