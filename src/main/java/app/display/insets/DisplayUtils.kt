/*
 * Reads display metrics from system resources. Construction records the full screen height and
 * works out the navigation bar height, and getStatusBarHeight looks up the status bar height
 * whenever it is called. The navigation bar check starts from the framework's boolean resource. A
 * system property read by reflection, or a global setting, can then override that result. The
 * bar's dimension resource is read only when a bar is judged present.
 */
package app.display.insets

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import app.display.config.DisplayConfig

class DisplayUtils(private val context: Context, private val config: DisplayConfig){
    private var statusBarHeight = 0
    private var screenWidth = 0
    private val screenHeight: Int
    private var scaleX = 0.0f
    private var scaleY = 0.0f
    private var touchSlop = 0
    private var cachedRotation = 0
    private var insetLeft = 0
    private var insetTop = 0
    private var insetRight = 0
    private var insetBottom = 0
    private var density = 0
    private var visibleRect = Rect()
    private val location = IntArray(2)
    private val navigationBarHeight: Int
    private var initialized = false


    /**
     * Looks the dimension up by name in the framework's "android" package. getIdentifier returns 0
     * when no such resource exists, so the result is then 0 rather than a lookup failure.
     */
    fun getStatusBarHeight(view: View): Int {
        val resources: Resources =  view.context.applicationContext.resources
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    init {
        val manager: WindowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay: Display = manager.defaultDisplay
        val size = Point()
        // getRealSize covers the whole display, including areas under the system bars, so
        // screenHeight is the full physical height in pixels.
        defaultDisplay.getRealSize(size)
        screenHeight = size.y
        navigationBarHeight = run{
            // 判断手机是否有物理的navigationBar
            val rscId: Int = context.resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            )
            var hasNavigationBar = false
            hasNavigationBar = if (rscId > 0) {
                // 有navigationBar Key
                context.resources.getBoolean(rscId)
            } else {
                // 没有navigationBar Key
                false
            }

            try{
                // SystemProperties is a hidden class, so it is reached by reflection. Any failure
                // in the lookup, the call or the cast lands in the empty catch and leaves the
                // resource-based answer unchanged.
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val m = systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride: String = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String

                val sdkVersion = Build.VERSION.SDK_INT
                var isMinSetted: Boolean = Settings.Global.getInt(
                    context.contentResolver,
                    "navigationbar_is_min",
                    0
                ) == 1
                // An override of "1", or the minimised-bar setting, means there is no bar, and "0"
                // forces a bar. Any other value keeps the result from the boolean resource.
                if (("1" == navBarOverride) || isMinSetted) {
                    hasNavigationBar = false
                } else if ("0" == navBarOverride) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {

            }
            // With no bar, or no height resource, the height stays 0, so callers get 0 rather than
            // an error.
            if (hasNavigationBar) {
                val rid = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val height = if (rid > 0) {
                    context.resources.getDimensionPixelSize(rid)
                } else{
                    0
                }
                Log.d("DisplayUtils--->", "getNavigationBarHeight = $height")
                return@run height
            } else {
                return@run 0
            }
        }
        initialized = true
    }
}
