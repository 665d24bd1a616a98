package com.gallerex.jnotes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.gallerex.jnotes.stubs.StubServers
import com.gallerex.jnotes.viewmodels.ShadowPdfDocument
import com.gallerex.jnotes.viewmodels.ShadowPdfProcessor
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
 * starts the app under Robolectric from its launcher activity, as the Android host does, on a tablet's
 * screen, runs the activities it starts and finishes, and writes a PNG of the display (the screen with
 * the dialogs and popups over it) when it reaches a screen and after each step, to target/screens/.
 * Each step acts in order: a view's id name clicks that view in the window on top that shows it (a
 * dialog or popup over the screen first, else the screen), "back" presses Back, "restart" closes the
 * app's activities and starts the launcher activity again in the same process (the app left, then its
 * icon tapped again), "wait" lets 3 s go by, "start:NAME" starts the app's activity NAME (as `adb shell
 * am start` does), "scan:NAME" plays the phone at the WeChat stand-in: scans the QR code shown and
 * confirms as NAME, "tap:LIST:N[:ID]" clicks item N of the list LIST (or the view ID in it),
 * "type:ID:WORDS" taps the text field ID (or a number picker's), puts WORDS in it and sends the IME
 * action the field declares, "draw:X/Y/X/Y..." draws a stylus stroke through those points of the page
 * shown (draw_panel), "swipe" turns the page with a finger, "pick:PATH" answers the picker or camera
 * the app started last with that file ("pick:" cancels), "grant"/"deny" answer the app's last
 * permission request as the system's dialog does, and "grant:NAME" switches android.permission.NAME on
 * in the app's settings page.
 * The stand-ins of the outside servers (stubs/) run on this machine for it; src/test's PDF shadows
 * stand in for Android's PDF engine.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp", shadows = [ShadowPdfProcessor::class, ShadowPdfDocument::class])
class StartApp {
    private class Screen(val controller: ActivityController<Activity>, var stopped: Boolean = false) {
        val activity: Activity get() = controller.get()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val dir = File("target/screens")
    private val screens = ArrayList<Screen>()  // bottom to top
    private var shots = 0
    private var outside: Intent? = null  // the last activity of another app the app started (a picker, the camera)
    private var asked: Intent? = null  // the app's last permission request not answered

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
            val (verb, arg) = step.substringBefore(':') to step.substringAfter(':', "")
            when {
                step == "back" -> top.onBackPressed()
                step == "wait" -> settle(30)
                verb == "start" ->
                    app.startActivity(Intent().setClassName(app, app.packageName + "." + arg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                verb == "scan" -> println(URL(StubServers.wx.url + "scan?nickname=" + URLEncoder.encode(arg, "UTF-8")).readText())
                step == "restart" -> {
                    screens.forEach { it.activity.finish() }
                    settle()
                    launch()
                }
                verb == "tap" -> {
                    val (list, n, inner) = (arg.split(':') + "")
                    val item = item(find(list) as RecyclerView, n.toInt())
                    (if (inner.isEmpty()) item else item.findViewById(id(inner))).performClick()
                }
                verb == "type" -> {
                    // a text field, or a number picker's own
                    val field = find(arg.substringBefore(':')).let { it as? EditText ?: (it as ViewGroup).children.first { it is EditText } } as EditText
                    touch(field, MotionEvent.TOOL_TYPE_FINGER, listOf(field.width / 2f, field.height / 2f).let { listOf(it, it) })
                    field.setText(arg.substringAfter(':'))
                    val action = field.imeOptions and EditorInfo.IME_MASK_ACTION
                    if (action > EditorInfo.IME_ACTION_NONE) field.onEditorAction(action)
                }
                verb == "draw" -> touch(find("draw_panel"), MotionEvent.TOOL_TYPE_STYLUS,
                    arg.split('/').map { it.toFloat() }.chunked(2))
                step == "swipe" -> find("pager").let { pager ->
                    touch(pager, MotionEvent.TOOL_TYPE_FINGER, (8 downTo 2).map { listOf(pager.width * it / 10f, pager.height / 2f) })
                }
                verb == "pick" -> pick(top, arg)
                verb == "grant" || verb == "deny" -> permit(top, verb == "grant", arg)
                else -> find(step).performClick()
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

    /**
     * Runs the main looper (its clock going with the wall clock) until [ticks] x 0.1 s pass with no
     * activity started or finished, drawing the windows on top each tick as a device draws frames.
     */
    private fun settle(ticks: Int = 15) {
        var quiet = 0
        while (quiet < ticks) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            draw()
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
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) asked = intent else outside = intent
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

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The top screen's window (under a floating one, the screen's below) and the dialogs and popups over it, bottom to top. */
    private fun windows(): List<View> {
        val manager = WindowManagerGlobal.getInstance()
        val roots = manager.viewRootNames.map { manager.getRootView(it) }
        val screen = screens.lastOrNull { !it.activity.window.isFloating } ?: screens.firstOrNull() ?: return emptyList()
        return roots.drop(roots.indexOf(screen.activity.window.decorView).coerceAtLeast(0)).filter { it.isShown }
    }

    /** The view of that id name shown in the window on top that holds one. */
    private fun find(name: String): View {
        fun all(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        return windows().asReversed().asSequence().flatMap { all(it) }
            .firstOrNull { it.id == id(name) && it.isShown && it.getGlobalVisibleRect(Rect()) } ?: error("no $name shown")
    }

    /** Item [n] of the list, scrolled to and laid out. */
    private fun item(list: RecyclerView, n: Int): View {
        list.scrollToPosition(n)
        return (1..50).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewHolderForAdapterPosition(n)?.itemView
        } ?: error("no item $n in the list")
    }

    /** A touch of [tool] through [points] (x, y on [view]), sent to the view's window with a frame drawn after each event. */
    private fun touch(view: View, tool: Int, points: List<List<Float>>) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val props = MotionEvent.PointerProperties().apply { id = 0; toolType = tool }
            val coords = MotionEvent.PointerCoords().apply { this.x = at[0] + x; this.y = at[1] + y; pressure = 0.5f; size = 1f }
            val source = if (tool == MotionEvent.TOOL_TYPE_STYLUS) InputDevice.SOURCE_STYLUS else InputDevice.SOURCE_TOUCHSCREEN
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, arrayOf(props),
                arrayOf(coords), 0, 0, 1f, 1f, 0, 0, source, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            draw()
        }
    }

    /** Answers the picker or camera the app started last with the file at [path], as they do; an empty path cancels. */
    private fun pick(activity: Activity, path: String) {
        val request = outside ?: error("no picker open")
        val result = when {
            path.isEmpty() -> null
            request.action == MediaStore.ACTION_IMAGE_CAPTURE -> Intent().putExtra("data", BitmapFactory.decodeFile(path))
            else -> Intent().setData(Uri.fromFile(File(path).absoluteFile))
        }
        shadowOf(activity).receiveResult(request, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
        outside = null
    }

    /**
     * Answers the app's last permission request as the system's dialog does (a denied permission is
     * then asked for with a rationale); with a [name], sets android.permission.NAME in the app's settings page.
     */
    private fun permit(activity: Activity, grant: Boolean, name: String) {
        val permissions = if (name.isNotEmpty()) arrayOf("android.permission.$name")
            else asked?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: error("no permission asked")
        if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        if (name.isNotEmpty()) return
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !grant) }
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { if (grant) 0 else -1 }))
        asked = null
    }

    /**
     * The display: the windows placed as the window manager places them, within the display (a
     * dialog dims what is under it).
     */
    private fun draw(): Bitmap? {
        val windows = windows()
        val display = Rect(0, 0, windows.firstOrNull()?.width ?: 0, windows.firstOrNull()?.height ?: 0)
        if (display.isEmpty) return null
        val bitmap = Bitmap.createBitmap(display.width(), display.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (window !== windows[0] && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            Gravity.apply(params.gravity, window.width, window.height, display, params.x, params.y, frame)
            canvas.save()
            canvas.translate(frame.left.coerceAtMost(display.right - frame.width()).coerceAtLeast(0).toFloat(),
                frame.top.coerceAtMost(display.bottom - frame.height()).coerceAtLeast(0).toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    private fun shoot(activity: Activity) {
        val bitmap = draw() ?: return
        val file = File(dir, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
