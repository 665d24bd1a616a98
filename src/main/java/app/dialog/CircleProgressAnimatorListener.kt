/*
 * Feeds each animation frame into CircleProgress: it stores the animated Float as progress, scales
 * maxValue by it for value, and redraws. The animator must produce Float values.
 */
package app.dialog

import android.animation.ValueAnimator
import com.gallerex.jnotes.views.dialogs.CircleProgress

class CircleProgressAnimatorListener(private val progress: CircleProgress) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progress.progress = animation.animatedValue as Float
        progress.value = progress.maxValue * progress.progress
        progress.invalidate()
    }
}
