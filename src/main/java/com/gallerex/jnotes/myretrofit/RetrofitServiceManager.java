package com.gallerex.jnotes.myretrofit;

import i.j0.c_2;
import i.y;

import java.util.concurrent.TimeUnit;

import m.d0;
import m.e0.a.g_2;
import m.f0.a.a;
import m.f0.b.k_2;
import m.z;

/**
 *
 * 描述： retrofit网络请求框架初始化类，单例
 */
public class RetrofitServiceManager {

    /**
     * Values are in seconds (see TimeUnit.SECONDS below) and are applied once, when the single
     * instance is built.
     */
    public static final int DEFAULT_CONNECT_TIME = 10;                 // 连接超时时间
    public static final int DEFAULT_READ_TIME = 30;                    // 读取超时时间
    public static final int DEFAULT_WRITE_TIME = 30;                   // 写入超时时间
    public static final String REQUEST_PATH = "https://api.notes.example:12351/";             //请求地址
    public static final String WX_REQUEST_PATH = "https://api.weixin.qq.com/";             //微信请求地址

    public final z retrofit;
    public final y okHttpClient;
    public final z wxRetrofit;


    /////////////////////////////////////////////////////////////////////////
    // Singleton
    /////////////////////////////////////////////////////////////////////////

    private RetrofitServiceManager() {
        y.b builder = new y.b();
        builder.y_2 = c_2.a("timeout", DEFAULT_CONNECT_TIME, TimeUnit.SECONDS);
        builder.A = c_2.a("timeout", DEFAULT_READ_TIME, TimeUnit.SECONDS);
        builder.z = c_2.a("timeout", DEFAULT_WRITE_TIME, TimeUnit.SECONDS);

        // This one client serves both retrofit and wxRetrofit, so the three timeouts apply to
        // requests to both base addresses.
        okHttpClient = new y(builder);

        z.b retrofitBuild = new z.b();
        d0.a(okHttpClient, "client == null");
        d0.a(okHttpClient, "factory == null");
        retrofitBuild.b = okHttpClient;
        retrofitBuild.a(REQUEST_PATH);
        k_2 converterFactory = new k_2();
        d0.a(converterFactory, "factory == null");
        retrofitBuild.d.add(converterFactory);
        a converterFactory2 = a.b();
        d0.a(converterFactory2, "factory == null");
        retrofitBuild.d.add(converterFactory2);
        g_2 callAdapterFactory = new g_2(null, true);
        d0.a(callAdapterFactory, "factory == null");
        retrofitBuild.e.add(callAdapterFactory);

        // The second builder gets the same client and factories in the same order, so the two
        // instances differ only by base address.
        retrofit = retrofitBuild.a();

        z.b retrofitBuild1 = new z.b();
        d0.a(okHttpClient, "client == null");
        d0.a(okHttpClient, "factory == null");
        retrofitBuild1.b = okHttpClient;
        retrofitBuild1.a(WX_REQUEST_PATH);
        k_2 wxConverterFactory = new k_2();
        d0.a(wxConverterFactory, "factory == null");
        retrofitBuild1.d.add(wxConverterFactory);
        a wxConverterFactory2 = a.b();
        d0.a(wxConverterFactory2, "factory == null");
        retrofitBuild1.d.add(wxConverterFactory2);
        g_2 wxCallAdapterFactory = new g_2(null, true);
        d0.a(wxCallAdapterFactory, "factory == null");
        retrofitBuild1.e.add(wxCallAdapterFactory);
        wxRetrofit = retrofitBuild1.a();
    }

    /**
     * INSTANCE is created the first time SingletonHolder is touched; JVM class initialization runs
     * that once, even across threads.
     */
    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {

        public static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /////////////////////////////////////////////////////////////////////////
    // Public Method
    /////////////////////////////////////////////////////////////////////////
    public <T> T create(Class<T> c) {
        // Services made here use REQUEST_PATH; use wxCreate for WX_REQUEST_PATH.
        return retrofit.a(c);
    }

    public <T> T wxCreate(Class<T> c) {
        return wxRetrofit.a(c);
    }

}
