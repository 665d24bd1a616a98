/*
 * Builds a confirm dialog that holds a loading layout. The layout's circular bar is driven by a
 * ProgressSource through the callback and source interfaces declared here.
 */
package app.notes

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.dialog.ConfirmDialog
import com.gallerex.jnotes.R
import com.gallerex.jnotes.views.dialogs.CircleProgress

object ProgressDialogs {
    @JvmField
    var lastValue: Int = 0
    @JvmField
    var lastTotal: Int = 0

    /**
     * Returns the builder without showing it; with a null source, no updater is attached.
     */
    fun createProgressDialog(context: Context, progressSource: ProgressSource?): ConfirmDialog.Builder {
        val builder = ConfirmDialog.Builder(context)
        builder.title = "提示"
        // set content to the progress dialog
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.layout_loading_dialog, null)
        val progressBar = rootView.findViewById<CircleProgress>(R.id.progress_bar)
        val loadingText = rootView.findViewById<TextView>(R.id.loading_text)
        loadingText.text = "正在载入pdf..."
        // Both gradient stops use the primary color, so the bar is drawn in one flat color.
        progressBar.setGradientColors(
                intArrayOf(context.getColor(R.color.colorPrimary), context.getColor(R.color.colorPrimary)))
        progressSource?.subscribe(ProgressUpdater(progressBar))
        builder.customView = rootView
        return builder
    }

    class ProgressUpdater(private val progress: CircleProgress) : ProgressCallback {
        override fun onProgress(value: Int, total: Int) {
            // Integer percentage, truncated: value 3 of total 12 gives 300 / 12 = 25, and value 1
            // of 3 gives 33; a total of 0 throws ArithmeticException.
            progress.setValue(value * 100 / total)
        }

    }

    interface ProgressCallback {
        fun onProgress(value: Int, total: Int)
    }

    interface ProgressSource {
        fun subscribe(callback: ProgressCallback)
    }
}
