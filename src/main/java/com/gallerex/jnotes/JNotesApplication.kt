package com.gallerex.jnotes

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.multidex.MultiDex
import app.di.AppModules
import app.init.AppInitializer
import app.util.CommonUtils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class JNotesApplication : Application() {

    companion object {
        lateinit var context: Context
            private set

        private var androidId: String? = null

        var idPrefs: SharedPreferences? = null
            private set

        var firstActionPrefs: SharedPreferences? = null
            private set

        var userId: String? = null
            private set
    }

    /**
     * Runs before onCreate. MultiDex must be installed here, before any class from a secondary dex
     * is loaded, and Tinker is set up at this point too.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
        Beta.installTinker()
    }
    override fun onCreate() {
        super.onCreate()
        Bugly.init(this, getString(R.string.bugly_key), false)

        //友盟数据统计
        UMConfigure.init(this, getString(R.string.umeng_key), "", UMConfigure.DEVICE_TYPE_PHONE, "")

        startKoin {
            androidContext(this@JNotesApplication)
            modules(AppModules.appModule, AppModules.repoModule, AppModules.viewModelModule, AppModules.featureModule,
                    AppModules.coreModules)
        }
        val wxAPI = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id), true)
        wxAPI.registerApp(getString(R.string.wx_app_id))
        AppInitializer.getInstance().init()
        CommonUtils.init(this)

        // The preferences are opened once per process (onCreate runs once in it) and kept in the
        // companion, so other classes can read them without a Context.
        idPrefs = getSharedPreferences("idSp", MODE_PRIVATE)
        Log.d("xmc", "123" + getSharedPreferences("idSp", MODE_PRIVATE)
                .getString("userId", ""))
        firstActionPrefs = getSharedPreferences("firstAction", MODE_PRIVATE)
        // This is the only place context is assigned. Reading it before onCreate reaches this line
        // throws UninitializedPropertyAccessException.
        context = this
        androidId = Settings.System.getString(this.contentResolver,
                Settings.Secure.ANDROID_ID)
        // the screens read it from idSp
        idPrefs!!.edit().putString("androidId", androidId).apply()
        // userId is read once per process and is "" when nothing is stored. Later writes to idSp
        // are not seen here until the next launch. (Companion: a Context has a userId of its own.)
        Companion.userId = idPrefs?.getString("userId", "")

    }

}
