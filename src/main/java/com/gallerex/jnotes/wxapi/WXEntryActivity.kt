/*
 * Receives WeChat Open SDK callbacks. onCreate builds the IWXAPI and passes the launching intent
 * to handleIntent, and onNewIntent does the same for later intents, so the SDK calls onReq or
 * onResp here. onResp finishes the activity when a send-message response arrives, whether it
 * succeeded or failed, and logs the error code on failure. Other response types leave the activity
 * open.
 */
package com.gallerex.jnotes.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.gallerex.jnotes.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(),
    IWXAPIEventHandler {
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        wxApi = WXAPIFactory.createWXAPI(this, "你的appId")
        wxApi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it; wxApi must already be set by
        // onCreate.
        setIntent(intent)
        wxApi!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {

            if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                Log.i("WXEntryActivity", ">>>errCode = " + baseResp.errCode)
                finish()
            }

        } else {

            if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                finish()
            }
        }

    }
}
