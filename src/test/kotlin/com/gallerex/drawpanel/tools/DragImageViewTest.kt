/*
 * Exercises DragImageView built with listeners that only record what they receive. The first case
 * checks that the content view is handed to the ready listener, that a click shows both handles,
 * and that the delete button calls the delete listener and empties the box. The second case builds
 * raw two-pointer MotionEvents with a local helper and reads the box's scale and rotation
 * afterwards.
 */
package com.gallerex.drawpanel.tools

import android.app.Application
import android.view.MotionEvent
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

    @Test
    fun twoFingersScaleAndTurnTheFocusedBoxByTheirLastMove() {
        val box = DragImageView(RuntimeEnvironment.getApplication(), FrameLayout.LayoutParams(200, 200),
            DragImageView.OnContentReadyListener { }, DragImageView.OnDeleteListener { })
        FrameLayout(RuntimeEnvironment.getApplication()).addView(box)
        // The click gives the box focus before the gesture, which the test name requires.
        box.performClick()
        fun touch(action: Int, vararg points: Pair<Float, Float>) {
            val props = Array(points.size) { i -> MotionEvent.PointerProperties().apply { id = i } }
            val coords = Array(points.size) { i -> MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second } }
            box.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        }
        touch(MotionEvent.ACTION_DOWN, 200f to 100f)
        // The second pointer's index, 1, is packed into the pointer-index bits of the action.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200f to 100f, 100f to 100f)
        touch(MotionEvent.ACTION_MOVE, 200f to 100f, 100f to 0f) // apart by 141 at 45 degrees
        touch(MotionEvent.ACTION_MOVE, 200f to 100f, 200f to 0f) // apart by 100 at 90 degrees

        // The last pair is 100 apart, like the pointer-down pair, and turned 90 degrees from it.
        // Scale 1 and rotation 90 therefore match the final points measured against the start, not
        // the middle move's 1.41 and 45.
        assertEquals(1f, box.scaleX, 0.001f)
        assertEquals(90f, box.rotation, 0.001f)
    }
}
