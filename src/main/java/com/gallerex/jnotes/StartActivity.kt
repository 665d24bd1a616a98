/*
 * Picks the first screen from the isFirstPrivacy flag in the firstAction preferences. If the flag
 * is set or missing, it opens UserPrivacyDialog and waits for the answer over EventBus. Otherwise
 * it goes straight to SplashActivity and finishes. The subscriber is registered in onCreate and
 * unregistered in onDestroy, so answers arrive only while this activity exists. Confirming clears
 * the flag and moves on to the splash, while cancelling just finishes.
 */
package com.gallerex.jnotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.oauth.OAuthViewModel
import com.gallerex.jnotes.JNotesApplication.Companion.firstActionPrefs
import com.gallerex.jnotes.base.BaseActivity
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.viewmodels.ActivityNoteListViewModel
import com.gallerex.jnotes.views.dialogs.UserPrivacyDialog
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActivity : BaseActivity() {//首屏

    private val activityvm by viewModel<ActivityNoteListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_layout)

        var imageView = findViewById<ImageView>(R.id.start_activity_imgv)

        val api = DiffDevOAuthFactory.getDiffDevOAuth()
        val oAuthVm = OAuthViewModel(api)
        val prefs = getSharedPreferences("idSp", Context.MODE_PRIVATE)
        EventBus.getDefault().register(this)
        // The default of true makes a fresh install show the dialog. firstActionPrefs is set in
        // JNotesApplication.onCreate, which runs before any activity.
        if (firstActionPrefs!!.getBoolean("isFirstPrivacy", true)) {
            //弹窗 确认隐私条款
            var intent = Intent(this,UserPrivacyDialog::class.java)
            startActivity(intent)
        } else {
            startActivity(Intent(this,SplashActivity::class.java))
            finish()
        }

    }

    override fun onDestroy() {
        System.gc()//手动销毁 资源
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    //隐私条款 选项 订阅者
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetPrivacyEvent(eventBusMsg : EventBusMsg<Int>) {
        when (eventBusMsg.getCode()) {
            "privacy_confirm" -> {//确认
                //记录 确认过了, 下次不再弹了
                firstActionPrefs!!.edit().putBoolean("isFirstPrivacy",false).commit()
                startActivity(Intent(applicationContext,SplashActivity::class.java))
                finish()
            }
            "privacy_cancel"->{//取消
                //结束应用
                finish()
            }
        }
    }

}
