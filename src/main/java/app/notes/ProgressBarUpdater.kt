/*
 * Turns progress callbacks into a whole-number percentage on a CircleProgress; total must not be
 * zero.
 */
package app.notes

import com.gallerex.jnotes.views.dialogs.CircleProgress

class ProgressBarUpdater(private val progress: CircleProgress) : ProgressDialogs.ProgressCallback {
    override fun onProgress(value: Int, total: Int) {
        progress.setValue(value * 100 / total)
    }

}
