/*
 * Builds, once per process, an OkHttp client with fixed timeouts and two Retrofit instances that
 * share it, each bound to its own base address. Both instances convert with the scalars converter
 * first and Gson second, and return RxJava 2 types that run calls through OkHttp's asynchronous
 * queue. getInstance creates the object on first use through the holder class, and create and
 * wxCreate turn a service interface into a proxy on the matching instance. The base addresses come
 * from system properties read when this class is initialized, so those properties must be set
 * before that.
 */
package com.gallerex.jnotes.myretrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 *
 * 描述： retrofit网络请求框架初始化类，单例
 */
public class RetrofitServiceManager {

    /**
     * All three timeouts are in seconds, the unit applied in the constructor.
     */
    public static final int DEFAULT_CONNECT_TIME = 10;                 // 连接超时时间
    public static final int DEFAULT_READ_TIME = 30;                    // 读取超时时间
    public static final int DEFAULT_WRITE_TIME = 30;                   // 写入超时时间
    // Settings jnotes.requestPath / jnotes.wxRequestPath, which tests and the start command point at this machine
    public static final String REQUEST_PATH = System.getProperty("jnotes.requestPath", "https://api.notes.example:12351/");             //请求地址
    public static final String WX_REQUEST_PATH = System.getProperty("jnotes.wxRequestPath", "https://api.weixin.qq.com/");             //微信请求地址

    /**
     * Built once in the constructor; both Retrofit instances share its connection pool and
     * timeouts.
     */
    public final Retrofit retrofit;
    public final OkHttpClient okHttpClient;
    public final Retrofit wxRetrofit;


    /////////////////////////////////////////////////////////////////////////
    // Singleton
    /////////////////////////////////////////////////////////////////////////

    private RetrofitServiceManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS);

        okHttpClient = builder.build();

        // Order matters here: Retrofit asks converter factories in turn, and the scalars one only
        // takes strings and primitives, so Gson, which accepts any type, must come after it.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(REQUEST_PATH)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();

        wxRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(WX_REQUEST_PATH)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Initialized only when getInstance first reads INSTANCE; class initialization runs once under
     * the JVM's lock, so concurrent first callers get the same object.
     */
    public static class SingletonHolder {

        public static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /////////////////////////////////////////////////////////////////////////
    // Public Method
    /////////////////////////////////////////////////////////////////////////
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T wxCreate(Class<T> service) {
        return wxRetrofit.create(service);
    }

}
