package com.gallerex.jnotes.myretrofit

import android.content.Context

/**
 * DataService on the WeChat web API (RetrofitServiceManager.WX_REQUEST_PATH).
 */
interface WXService : DataService {
    companion object {
        fun create(context: Context): WXService =
            RetrofitServiceManager.getInstance().wxCreate(WXService::class.java)
    }
}
