package com.gallerex.jnotes.views.dialogs

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.binding.layout.WebPageBinding
import com.gallerex.jnotes.R
import com.gallerex.jnotes.base.BaseActivity
import com.gallerex.jnotes.data.EventBusMsg
import org.greenrobot.eventbus.EventBus

/**
 * Privacy terms, shown as a dialog on the first start. The answer goes to StartActivity as
 * EventBusMsg "privacy_confirm" or "privacy_cancel"; either way the dialog closes.
 */
class UserPrivacyDialog : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // only the two buttons answer
        setFinishOnTouchOutside(false)
        val binding = WebPageBinding(DataBindingUtil.getDefaultComponent(),
                layoutInflater.inflate(R.layout.privacy_dialog, null))
        setContentView(binding.root)
        binding.rootLayout.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null,
                getString(R.string.privacy_content), "text/html", "utf-8", null)
        binding.rootLayout.findViewById<View>(R.id.confirm).setOnClickListener { answer("privacy_confirm") }
        binding.rootLayout.findViewById<View>(R.id.cancel).setOnClickListener { answer("privacy_cancel") }
    }

    private fun answer(code: String) {
        EventBus.getDefault().post(EventBusMsg(code, 0))
        finish()
    }
}
