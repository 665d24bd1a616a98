/*
 * Drives a scan-to-login flow and stores the resulting user profile. requestWxToken fetches an app
 * token, requestTicket turns it into a ticket, and requestQrcodeAuth signs that ticket and starts
 * the OAuth session whose QR image lands in qrcodeBitmap. A finished scan posts the auth code to
 * authCode, while a finish without a code restarts the chain from requestWxToken. fetchAccessToken
 * then exchanges a code for a token and openid, and fetchUserInfo writes the profile to
 * JNotesApplication.idPrefs, posts a "synchronize" event and publishes wxUserInfo.
 */
package com.gallerex.jnotes.viewmodels

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallerex.jnotes.JNotesApplication
import com.gallerex.jnotes.data.EventBusMsg
import com.gallerex.jnotes.data.NoteRepository
import com.gallerex.jnotes.data.PageRepository
import com.gallerex.jnotes.data.RetryHttpRepository
import com.gallerex.jnotes.data.StrokeRepository
import com.gallerex.jnotes.myretrofit.HttpEngine
import com.gallerex.jnotes.myretrofit.JNotesService
import com.gallerex.jnotes.myretrofit.ResponesObject
import com.gallerex.jnotes.myretrofit.UserNoteAndUseDaysCount
import com.gallerex.jnotes.myretrofit.WXService
import com.gallerex.jnotes.wxentity.EncryptUtils
import com.gallerex.jnotes.wxentity.WXTicket
import com.gallerex.jnotes.wxentity.WXToken
import com.gallerex.jnotes.wxentity.WXUserInfo
import com.gallerex.jnotes.wxentity.wxTokenBean
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Random

class ActivityNoteListViewModel(
    noteRepository: NoteRepository,
    pageRepository: PageRepository,
    strokeRepository: StrokeRepository,
    private val retryHttpRepository: RetryHttpRepository,
    service: JNotesService,
    wxService: WXService,
    private val oauth: IDiffDevOAuth
)
    : ViewModel() {

    //将二维码赋值到界面中显示
    val qrcodeBitmap = MutableLiveData<Bitmap>()

    //授权完成后返回的code
    val authCode = MutableLiveData<String>()

    /**
     * Holder for note and usage-day counts of the user; nothing in this class writes it.
     */
    val userNoteCount = MutableLiveData<ResponesObject<UserNoteAndUseDaysCount>>()
    /**
     * Set by fetchUserInfo only after the profile has been saved to idPrefs.
     */
    val wxUserInfo = MutableLiveData<WXUserInfo>()

    //扫描二维码适用的AppID
    private val appId = "YOUR_WX_APP_ID"
    private val code = MutableLiveData<MutableList<Int>>()

    var counter = MutableLiveData<Int>()

    /**
     * 通过微信webapi的获得用户的acesstoken与openid
     */
    fun fetchAccessToken(code: String, idSp: SharedPreferences) {
        //appid，secret，code
        HttpEngine.getAccessInfo(appId, "YOUR_WX_APP_SECRET", code, object : Observer<ResponesObject<wxTokenBean>> {
            // Only a status of 200 moves on to the profile request; any other status ends the
            // login chain here without notice.
            override fun onNext(result: ResponesObject<wxTokenBean>) {
                if (result.status == 200) {
                    fetchUserInfo(
                        result.data.access_token,
                        result.data.openid
                    )
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }


    /**
     * 根据ticket生成签名，请求扫码授权的二维码
     */
    fun requestQrcodeAuth(ticket: String) {
        //appId, nonceStr,sdk_ticket,timestamp
        //随机字符串可以跟生成随机码用法一样
        val random = Random(System.currentTimeMillis())
        // Seed for the nonce: the app id, a random number from 0 to 9999 and the current
        // milliseconds, concatenated as text.
        val nonceSource = appId + random.nextInt(10000) + System.currentTimeMillis()
        // Hashing gives the nonce a fixed-length hex form whatever the seed length.
        val noncestr = EncryptUtils.encryptMD5ToString(nonceSource.toByteArray())
        // Milliseconds since the epoch, sent as a decimal string.
        val timestamp = System.currentTimeMillis().toString()
        // Fields are joined as key=value pairs with '&' in alphabetical key order, which is the
        // form the SHA1 signature below is computed over.
        val signStr = StringBuilder("appid=").append(appId)
            .append("&noncestr=").append(noncestr)
            .append("&sdk_ticket=").append(ticket)
            .append("&timestamp=").append(timestamp).toString()
        //签名用SHA1加密成hex字符串，与timestamp,noncestr一起用于授权
        val signature = EncryptUtils.encryptSHA1ToString(signStr.toByteArray())

        //用来根据ticket.ticket拿到二维码
        oauth.auth(appId, "snsapi_userinfo", noncestr, timestamp, signature, object : OAuthListener {
            //授权完成返回auth code，没有code时重新请求token
            override fun onAuthFinish(errCode: OAuthErrCode?, authCode: String?) {
                // No code means the session ended without a usable result, so the whole token,
                // ticket and QR sequence starts again.
                if (authCode == null) {
                    requestWxToken()
                } else {
                    // postValue may be called from any thread and hands the code to observers on
                    // the main thread.
                    this@ActivityNoteListViewModel.authCode.postValue(authCode)
                }
            }

            //拿到二维码图片数据后替换旧的二维码
            override fun onAuthGotQrcode(url: String?, qrcodeBytes: ByteArray?) {
                // Without image bytes the QR code already on screen stays as it is.
                if (qrcodeBytes==null){
                    return
                }
                // The old bitmap's pixel memory is freed before the new image replaces it.
                qrcodeBitmap.value?.recycle()
                qrcodeBitmap.value = BitmapFactory.decodeByteArray(qrcodeBytes, 0, qrcodeBytes.size)
            }

            //二维码扫描后返回
            override fun onQrcodeScanned() {
            }
        })
    }

    /**
     * 通过APPid获取access_token
     */
    fun requestWxToken() {
        //appid，密钥，以及权限
        HttpEngine.getWXToken("client_credential",appId,
            "YOUR_WX_APP_SECRET",
            object : Observer<WXToken>{
                override fun onError(e: Throwable) {
                    // Only an unresolved-host failure shows the network toast; every other error
                    // is dropped silently.
                    if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host \"api.weixin.qq.com\"")){
                        Toast.makeText(
                            JNotesApplication.context,
                            "当前网络不稳定，请检查网络连接",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                override fun onNext(result: WXToken) {
                    // The token goes straight into the ticket request, continuing the chain.
                    requestTicket(result.access_token)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    /**
     * 通过token获得ticket
     */
    fun requestTicket(token:String) {

        HttpEngine.getTicket(token,2,object : Observer<WXTicket> {
            override fun onError(e: Throwable) {
                if(e.toString().contains("java.net.UnknownHostException: Unable to resolve host \"api.weixin.qq.com\"")){
                    Toast.makeText(
                        JNotesApplication.context,
                        "当前网络不稳定，请检查网络连接",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
            override fun onNext(result: WXTicket) {
                // Listeners from any earlier auth session are removed first, so only the listener
                // passed in requestQrcodeAuth receives callbacks.
                oauth.removeAllListeners()
                requestQrcodeAuth(result.ticket)
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }


    /**
     * 退出通知
     */
    fun notifySignOut(userId: String) {
        // Subscribers get a "signOutSuccess" message with an empty payload; userId is not part of
        // the event.
        EventBus.getDefault().post(EventBusMsg("signOutSuccess", ""))
    }

    /**
     * 请求用户的基本信息，并保存openid，accessToken，昵称与头像
     */
    fun fetchUserInfo(token: String, openId:String) {
        HttpEngine.getWxUserInfo(token,openId,object :Observer<WXUserInfo>{
            override fun onError(e: Throwable) {

            }

            override fun onNext(result: WXUserInfo) {
                //userId = 微信中的openId
                JNotesApplication.idPrefs!!.edit().putString("userId", result.openid).commit()
                JNotesApplication.idPrefs!!.edit().putString("accessToken", token)
                    .commit()
                JNotesApplication.idPrefs!!.edit().putString("nickname", result.nickname)
                    .commit()
                JNotesApplication.idPrefs!!.edit().putString("headimgurl", result.headimgurl)
                    .commit()

                // Posted after every commit has returned, so subscribers that read idPrefs see the
                // new userId and token.
                EventBus.getDefault().post(EventBusMsg("synchronize", ""))

                wxUserInfo.value = result
                validatePreferences(JNotesApplication.idPrefs!!)
            }
            override fun onComplete() {
            }
            override fun onSubscribe(d: Disposable) {
            }
        })

    }

    fun validatePreferences(idSp: SharedPreferences) {
    }

    //消息传递
    fun addLocalMsg(httpName: String, httpParams: String) {
        // Stores the request name and parameters with a newly generated uid, so the call can be
        // retried later.
        viewModelScope.launch {
            retryHttpRepository.insertRetryHttp(httpName, httpParams, retryHttpRepository.generateRetryUid())
        }
    }


}
