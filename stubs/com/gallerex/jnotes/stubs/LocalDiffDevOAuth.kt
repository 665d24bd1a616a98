package com.gallerex.jnotes.stubs

import android.os.Handler
import android.os.Looper
import com.gallerex.jnotes.myretrofit.RetrofitServiceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Stands for the WeChat OpenSDK's QR sign-in (IDiffDevOAuth), whose own implementation talks to
 * WeChat's hosts only: this one asks the sign-in service at the WeChat base URL setting
 * (RetrofitServiceManager.WX_REQUEST_PATH, see WxSignInServer) for the QR code, then polls it until
 * the code is confirmed or cancelled. Listeners are called on the main thread, as the SDK does.
 * A new auth() ends the one before (the SDK refuses it while one runs).
 */
class LocalDiffDevOAuth(private val baseUrl: String = RetrofitServiceManager.WX_REQUEST_PATH) : IDiffDevOAuth {
    private val listeners = CopyOnWriteArrayList<OAuthListener>()
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var session = 0

    override fun auth(appId: String, scope: String, nonceStr: String, timeStamp: String, signature: String,
                      listener: OAuthListener): Boolean {
        val mine = ++session     // a new sign-in ends the one before
        addListener(listener)
        val query = mapOf("appid" to appId, "noncestr" to nonceStr, "timestamp" to timeStamp, "scope" to scope,
            "signature" to signature).entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        thread(isDaemon = true) {
            try {
                val qr = get("connect/sdk/qrconnect?$query")
                if (qr.get("errcode").asInt != 0) return@thread finish(mine, OAuthErrCode.WechatAuth_Err_NormalErr, null)
                val uuid = qr.get("uuid").asString
                val image = Base64.getDecoder().decode(qr.getAsJsonObject("qrcode").get("qrcodebase64").asString)
                main.post { if (session == mine) listeners.forEach { it.onAuthGotQrcode(baseUrl + "connect/l/qrconnect?uuid=" + uuid, image) } }
                while (session == mine) {
                    val answer = get("connect/l/qrconnect?uuid=$uuid")
                    when (answer.get("wx_errcode").asInt) {
                        408 -> continue
                        405 -> return@thread finish(mine, OAuthErrCode.WechatAuth_Err_OK, answer.get("wx_code").asString)
                        403 -> return@thread finish(mine, OAuthErrCode.WechatAuth_Err_Cancel, null)
                        402 -> return@thread finish(mine, OAuthErrCode.WechatAuth_Err_Timeout, null)
                        else -> return@thread finish(mine, OAuthErrCode.WechatAuth_Err_NormalErr, null)
                    }
                }
            } catch (e: IOException) {
                finish(mine, OAuthErrCode.WechatAuth_Err_NetworkErr, null)
            }
        }
        return true
    }

    private fun get(path: String) = Gson().fromJson(URL(baseUrl + path).readText(), JsonObject::class.java)

    private fun finish(mine: Int, err: OAuthErrCode, code: String?) {
        if (session != mine) return
        main.post { listeners.forEach { it.onAuthFinish(err, code) } }
    }

    override fun stopAuth(): Boolean {
        session++
        return true
    }

    override fun addListener(listener: OAuthListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    override fun removeListener(listener: OAuthListener) {
        listeners.remove(listener)
    }

    override fun removeAllListeners() = listeners.clear()

    override fun detach() {
        stopAuth()
        removeAllListeners()
    }
}
