package com.gallerex.jnotes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.gallerex.jnotes.stubs.StubServers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Not a test (its name matches no test pattern): the README's start command,
 *     mvn -B test -Dtest=StartApp [-Dsteps=confirm,restart,...]
 * starts the app under Robolectric from its launcher activity, as the Android host does, runs the
 * activities it starts and finishes, and writes a PNG of each screen it reaches, and of the screen on
 * top after each step, to target/screens/. Each step acts in order: a view's id name clicks that view
 * on the screen on top, "back" presses Back, "restart" closes the app's activities and starts the
 * launcher activity again in the same process (the app left, then its icon tapped again), "wait" lets
 * 3 s go by, "start:NAME" starts the app's activity NAME (as `adb shell am start` does), "scan:NAME"
 * plays the phone at the WeChat stand-in: scans the QR code shown and confirms as NAME.
 * The stand-ins of the outside servers (stubs/) run on this machine for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    private class Screen(val controller: ActivityController<Activity>, var stopped: Boolean = false) {
        val activity: Activity get() = controller.get()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens")
    private val screens = ArrayList<Screen>()  // bottom to top
    private var shots = 0

    @Test
    fun start() {
        dir.deleteRecursively()
        dir.mkdirs()
        StubServers.start()
        launch()
        val steps = System.getProperty("steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            val top = screens.lastOrNull()?.activity ?: break
            println("step: $step on ${top.javaClass.simpleName}")
            val shotsBefore = shots
            when {
                step == "back" -> top.onBackPressed()
                step == "wait" -> settle(30)
                step.startsWith("start:") ->
                    app.startActivity(Intent().setClassName(app, app.packageName + "." + step.substringAfter(':'))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                step.startsWith("scan:") ->
                    println(URL(StubServers.wx.url + "scan?nickname=" + URLEncoder.encode(step.substringAfter(':'), "UTF-8")).readText())
                step == "restart" -> {
                    screens.forEach { it.activity.finish() }
                    settle()
                    launch()
                }
                else -> top.findViewById<View>(app.resources.getIdentifier(step, "id", app.packageName))!!.performClick()
            }
            settle()
            // a step that opens no screen can still change the one on top
            if (shots == shotsBefore) screens.lastOrNull()?.let { shoot(it.activity) }
        }
        println(if (screens.isEmpty()) "the app has ended" else "on screen: ${screens.last().activity.javaClass.simpleName}")
    }

    private fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
    }

    /** Runs the main looper (its clock going with the wall clock) until [ticks] x 0.1 s pass with no activity started or finished. */
    private fun settle(ticks: Int = 15) {
        var quiet = 0
        while (quiet < ticks) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val started = shadowOf(app).nextStartedActivity
            when {
                started != null -> { open(started); quiet = 0 }
                screens.any { it.activity.isFinishing } -> { close(); quiet = 0 }
                else -> { quiet++; Thread.sleep(100) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val name = intent.component?.className
        if (name == null || !name.startsWith(app.packageName)) {
            println("leaves the app: $intent")
            return
        }
        val below = screens.lastOrNull()?.takeUnless { it.activity.isFinishing }
        below?.controller?.pause()
        val screen = Screen(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        if (below != null && !screen.activity.window.isFloating) {
            below.controller.stop()
            below.stopped = true
        }
        screens.add(screen)
        shoot(screen.activity)
    }

    private fun close() {
        val top = screens.last()
        for (screen in screens.filter { it.activity.isFinishing }) {
            if (screen === top) screen.controller.pause()
            if (!screen.stopped) screen.controller.stop()
            screen.controller.destroy()
            screens.remove(screen)
        }
        val now = screens.lastOrNull() ?: return
        if (now !== top) {
            if (now.stopped) now.controller.restart()
            now.controller.resume()
            now.stopped = false
            shoot(now.activity)
        }
    }

    private fun shoot(activity: Activity) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(dir, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
