package com.gallerex.jnotes.stubs

import com.gallerex.jnotes.myretrofit.RetrofitServiceManager

/**
 * Starts, once per process, the stand-ins of the outside servers on 127.0.0.1 (WxSignInServer for
 * WeChat, NotesServer for the app's own server) and points the app's base URL settings at them
 * (jnotes.wxRequestPath / jnotes.requestPath, read by RetrofitServiceManager when first used, so
 * this must run before anything makes a network service). Ports 0 = any free port.
 */
object StubServers {
    lateinit var wx: WxSignInServer
        private set
    lateinit var app: NotesServer
        private set

    @JvmStatic
    @Synchronized
    fun start(wxPort: Int = 0, appPort: Int = 0) {
        if (::wx.isInitialized) return
        wx = WxSignInServer(wxPort)
        app = NotesServer(wx.url, appPort)
        System.setProperty("jnotes.wxRequestPath", wx.url)
        System.setProperty("jnotes.requestPath", app.url)
        check(RetrofitServiceManager.WX_REQUEST_PATH == wx.url && RetrofitServiceManager.REQUEST_PATH == app.url) {
            "the base URLs were fixed before the stand-ins started"
        }
    }
}
