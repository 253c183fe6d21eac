package com.synotec.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.app.native_bridge.MyDependenciesEntryPoint
import com.component.common.utils.remote_resources.AssetManager
import com.app.native_bridge.NativeBridgeObserver
import dagger.hilt.android.EntryPointAccessors
import io.flutter.embedding.android.FlutterActivity
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.TimeZone
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import stub.server.DeviceKeyStore
import stub.server.HostRedirect
import stub.server.StandInServer
import stub.server.StubCrypto

/**
 * The start: runs the program under Robolectric as its host. It starts the stand-in server, creates MainActivity
 * (MainApplication is created by Robolectric), calls [method] on the lobby's channel with [arguments] as the Dart
 * side would, starts each activity the program asks for, does each step (tap or type by a text or content
 * description, wait, back), and after the call and after each step writes a screenshot and the screen's text into
 * [out]. The test class [Start] runs it with the settings of the command line.
 */
class StartRunner(
    val method: String,
    val arguments: Map<String, Any?>?,
    val steps: List<String>,
    val out: File,
    val settleMillis: Long = 2000,
    val qualifiers: String? = null,
    /**
     * Opens this activity instead of calling the channel: for a game whose screens are to be seen before
     * MainActivity (which names every game) is in the build. [method] then only names the first screen's files.
     */
    val opening: ((Context) -> Intent)? = null,
    /** The test's own steps, `do:NAME`: what a person does that no text names (an unlabelled icon), on the top activity. */
    val actions: Map<String, (Activity) -> String> = emptyMap(),
    /** Shows this live table's widget over MainActivity as the lobby embeds it (a platform view) instead of calling the channel. */
    val widget: String? = null,
) {
    /** What the run saw; also written to `run.txt`. */
    class Outcome(
        val answer: String,
        val activities: List<String>,
        val callsToDart: List<String>,
        val serverLog: List<String>,
        val screens: List<String>,
        /** Each address a web view of the program was asked to load, in order (Robolectric's web view fetches none). */
        val webPages: List<String> = emptyList(),
    )

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val started = mutableListOf<String>()
    private val screens = mutableListOf<String>()
    private val webPages = linkedSetOf<String>()
    private val report = StringBuilder()

    fun run(): Outcome {
        out.mkdirs()
        out.listFiles()?.forEach { if (it.isFile) it.delete() }
        StubCrypto.key()
        DeviceKeyStore.install()
        qualifiers?.let { RuntimeEnvironment.setQualifiers(it) }
        // The device runs in Vietnam, where the games read their dates, on the real date and time, or on the run's
        // `stub.now` (the stand-ins' clock) when it is set; Robolectric's own clock starts at 1 January 1970.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
        SystemClock.setCurrentTimeMillis((System.getProperty("stub.now")?.let(Instant::parse) ?: Instant.now()).toEpochMilli())
        resetComposeDispatchers()
        forgetEarlierBundles()
        // Frames come only as the clock moves on (each settle): a screen with an endless animation (the sportsbook's
        // loaders) would otherwise keep an idle main looper drawing frame after frame and never return.
        ShadowChoreographer.setPaused(true)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The device's network reaches the internet (Robolectric's emulated one only names its transport).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Android creates the manifest's content providers as the application starts (the video SDK's context holder
        // is one); Robolectric leaves that to its host.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val server = StandInServer().start()
        HostRedirect.install(server)
        try {
            var main: FlutterActivity? = null
            val answer = if (opening != null) {
                launch(opening.invoke(ApplicationProvider.getApplicationContext()))
                report.append("opened: ${started.last()}\n")
                "opened directly"
            } else {
                observeThisApplication()
                val mainActivityClass = Class.forName(MAIN_ACTIVITY).asSubclass(FlutterActivity::class.java)
                main = launch(Intent(ApplicationProvider.getApplicationContext(), mainActivityClass)) as FlutterActivity
                val channel = mainActivityClass.getField("CHANNEL").get(null) as String
                // The lobby's part in showing a widget: a platform view of its type, with its creation parameters.
                if (widget != null) (if (main.showPlatformView(widget, arguments)) "shown" else "no widget $widget")
                    .also { report.append("widget: $widget ${arguments ?: "null"}\n$it\n") }
                else callChannel(main, channel).also { report.append("call: $method ${arguments ?: "null"}\nanswer: $it\n") }
            }
            settle(settleMillis)
            capture(0, "call-$method")
            steps.forEachIndexed { index, step ->
                val done = perform(step)
                report.append("step ${index + 1}: $step -> $done\n")
                settle(settleMillis)
                capture(index + 1, step)
            }
            val outcome = Outcome(answer, started.toList(), main?.flutterEngine?.dartExecutor?.callsToDart.orEmpty().toList(),
                server.log.toList(), screens.toList(), webPages.toList())
            report.append("activities: ${outcome.activities}\ncalls to Dart: ${outcome.callsToDart}\n")
            report.append("web pages:\n").append(outcome.webPages.joinToString("") { "  $it\n" })
            report.append("server:\n").append(outcome.serverLog.joinToString("\n") { "  $it" }).append('\n')
            File(out, "run.txt").writeText(report.toString())
            return outcome
        } finally {
            controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            server.close()
            TimeZone.setDefault(zone)
        }
    }

    /** The Dart side's call of [method] on the lobby channel, and the answer it gets. */
    private fun callChannel(main: FlutterActivity, channel: String): String {
        var answer = "no answer"
        val result = object : zb.Result {
            override fun success(result: Any?) {
                answer = "success($result)"
            }

            override fun notImplemented() {
                answer = "notImplemented"
            }
        }
        try {
            val handled = main.flutterEngine.dartExecutor.dispatchMethodCall(channel, zb.MethodCall(method, arguments), result)
            if (!handled) answer = "no handler on channel $channel"
        } catch (e: Exception) {
            // The Flutter engine answers a handler's exception with an error.
            answer = "error(${e.javaClass.simpleName}: ${e.message})"
        }
        return answer
    }

    // ─── activities ──────────────────────────────────────────

    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controllers.lastOrNull()?.let { if (!it.get().isFinishing) it.pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        started.add(type.name)
        return controller.get()
    }

    /** Starts what the program asked for; an activity that finished is closed and the one below it resumed. */
    private fun followActivities() {
        val application = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(application).nextStartedActivity ?: break
            val name = intent.component?.className
            try {
                launch(intent)
            } catch (e: ClassNotFoundException) {
                started.add("$name (not in the build)")
            } catch (e: Exception) {
                started.add("$name (failed to start: $e)")
            }
        }
        while (controllers.isNotEmpty() && controllers.last().get().isFinishing) {
            val finished = controllers.removeAt(controllers.size - 1)
            runCatching { finished.pause().stop().destroy() }
            controllers.lastOrNull()?.let { runCatching { it.resume() } }
        }
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
            followActivities()
            recordWebPages()
            Thread.sleep(FRAME_MILLIS)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Settles in steps of [stepMillis] until [done] holds, 60 s at most; tells whether it holds. */
    private fun settleUntil(stepMillis: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) settle(stepMillis)
        return done()
    }

    private fun top(): Activity? = controllers.lastOrNull()?.get()

    /** Notes the address each web view on any window (shown or not yet) was last asked to load. */
    private fun recordWebPages() {
        fun walk(view: View) {
            if (view is WebView) shadowOf(view).lastLoadedUrl?.let { webPages.add(it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val global = WindowManagerGlobal.getInstance()
        global.viewRootNames.mapNotNull { global.getRootView(it) }.forEach { walk(it) }
    }

    // ─── steps ───────────────────────────────────────────────

    private fun perform(step: String): String {
        val kind = step.substringBefore(':').trim()
        val value = step.substringAfter(':', "").trim()
        return when (kind) {
            "tap" -> tap(value)
            "drag" -> value.split(',').map { it.trim().toFloat() }.let { at ->
                // X,Y,DY drags down (up when negative); X,Y,DX,DY by DX to the right too.
                if (at.size > 3) drag(at[0], at[1], at[2], at[3]) else drag(at[0], at[1], 0f, at[2])
            }
            "tapAt" -> value.split(',').map { it.trim().toFloat() }.let { at ->
                // A third number: first waits (60 s at most) until a clickable thing no wider than that shows at the
                // point (an item of a menu that is still opening).
                if (at.size > 2) settleUntil(250) { (clickableAt(at[0], at[1])?.boundsInWindow?.width ?: Float.MAX_VALUE) <= at[2] }
                tapAt(at[0], at[1])
            }
            "type" -> if ('=' in value) type(value.substringBefore('='), value.substringAfter('=')) else type(null, value)
            "enter" -> enter()
            "wait" -> {
                settle(((value.toDoubleOrNull() ?: 1.0) * 1000).toLong())
                "waited"
            }
            "until" -> {
                // Settles until the text shows (a server's answer that may come late on a loaded machine), 60 s at most;
                // the top activity's class name counts as shown (a game that closes itself).
                if (settleUntil(500) { value in screenText() || value == top()?.javaClass?.name }) "saw \"$value\""
                else "\"$value\" not seen"
            }
            "gone" -> {
                // Settles until the text no longer shows (a round's state that gives way to the next), 60 s at most.
                if (settleUntil(250) { value !in screenText() }) "\"$value\" gone" else "\"$value\" still shown"
            }
            "back" -> {
                val activity = top() ?: return "no activity"
                if (activity is ComponentActivity) activity.onBackPressedDispatcher.onBackPressed()
                else @Suppress("DEPRECATION") activity.onBackPressed()
                "back pressed"
            }
            "do" -> top()?.let { actions[value]?.invoke(it) ?: "no action \"$value\"" } ?: "no activity"
            "broadcast" -> {
                ApplicationProvider.getApplicationContext<Context>().sendBroadcast(Intent(value))
                settle(settleMillis)
                "broadcast $value"
            }
            else -> "unknown step (tap:TEXT, tapAt:X,Y[,W], drag:X,Y,[DX,]DY, type:TEXT, type:LABEL=TEXT, enter, wait:SECONDS, until:TEXT, gone:TEXT, back, broadcast:ACTION, do:NAME)"
        }
    }

    /**
     * Touches the middle of what shows [target] (its text or content description; an exact match first, then one that
     * holds it; among them the first that a click reaches), where the screen shows it: the touch goes to what is on top
     * there, as a finger's would, so a covered control or a disabled one takes nothing.
     */
    private fun tap(target: String): String {
        for (root in roots().asReversed()) {
            val nodes = composeNodes(root, merged = true).filter { it.boundsInWindow.width > 0 && it.boundsInWindow.height > 0 }
            val found = nodes.filter { target in labels(it) } + nodes.filter { n -> labels(n).any { target in it } }
            if (found.isNotEmpty()) {
                val node = found.firstOrNull { n -> generateSequence(n) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
                    ?: found.first()
                val (left, top) = windowOffset(root)
                val center = node.boundsInWindow.center
                return touch(left + center.x, top + center.y, "\"$target\"")
            }
            val shown = views(root).filter { it.getGlobalVisibleRect(android.graphics.Rect()) }
            val view = shown.firstOrNull { viewLabels(it).any { label -> label == target } }
                ?: shown.firstOrNull { viewLabels(it).any { label -> target in label } }
            if (view != null) {
                val visible = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
                val (left, top) = windowOffset(root)
                return touch(left + visible.exactCenterX(), top + visible.exactCenterY(), "\"$target\"")
            }
        }
        return "\"$target\" not on the screen"
    }

    /** A finger's tap at ([x], [y]) in the pixels of the screenshots: a chip or a zone drawn as an image, with no text. */
    private fun tapAt(x: Float, y: Float): String = touch(x, y, "$x,$y")

    /**
     * Puts a finger down at ([x], [y]) in the screenshots' pixels and lifts it: the window on top that holds the point
     * takes the touch (a modal one takes it wherever it falls), and the windows above it that watch outside touches
     * (a menu, a pop-up) are told of it.
     */
    private fun touch(x: Float, y: Float, what: String): String {
        val windows = roots().asReversed()
        val target = windows.firstOrNull { root ->
            val (left, top) = windowOffset(root)
            val flags = (root.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            (x >= left && y >= top && x < left + root.width && y < top + root.height) || root != windows.last() &&
                flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0
        } ?: return "no window at $x,$y"
        val start = SystemClock.uptimeMillis()
        fun send(root: View, action: Int, time: Long) {
            val (left, top) = windowOffset(root)
            val event = MotionEvent.obtain(start, time, action, x - left, y - top, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
        }
        windows.takeWhile { it != target }
            .filter { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH != 0 }
            .forEach { send(it, MotionEvent.ACTION_OUTSIDE, start) }
        send(target, MotionEvent.ACTION_DOWN, start)
        send(target, MotionEvent.ACTION_UP, start + 4 * FRAME_MILLIS)
        return "touched $what at $x,$y"
    }

    /** The smallest clickable node at ([x], [y]) in the top window that has one. */
    private fun clickableAt(x: Float, y: Float): SemanticsNode? = roots().asReversed().firstNotNullOfOrNull { root ->
        val (left, top) = windowOffset(root)
        composeNodes(root, merged = false)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.contains(Offset(x - left, y - top)) }
            .minByOrNull { it.boundsInWindow.width * it.boundsInWindow.height }
    }

    /** Drags a finger from ([x], [y]) by [dx] pixels right and [dy] pixels down (left, up when negative), in the pixels of the screenshots. */
    private fun drag(x: Float, y: Float, dx: Float, dy: Float): String {
        val root = roots().lastOrNull() ?: return "no window"
        val (left, top) = windowOffset(root)
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            val moved = minOf(i, 10)
            val event = MotionEvent.obtain(start, start + i * FRAME_MILLIS, action, x - left + dx * moved / 10, y - top + dy * moved / 10, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 11)
        return "dragged from $x,$y by $dx,$dy"
    }

    private fun type(label: String?, text: String): String {
        for (root in roots().asReversed()) {
            val fields = composeNodes(root, merged = true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            val field = if (label == null) fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                ?: fields.firstOrNull()
            else fields.firstOrNull { n -> labels(n).any { label in it } }
            if (field != null) {
                field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                return "typed \"$text\""
            }
            val edits = views(root).filterIsInstance<EditText>()
            val edit = if (label == null) edits.firstOrNull { it.hasFocus() } ?: edits.firstOrNull()
            else edits.firstOrNull { e -> viewLabels(e).any { label in it } || e.hint?.toString()?.contains(label) == true }
            if (edit != null) {
                edit.setText(text)
                return "typed \"$text\""
            }
        }
        return "no field to type into" + (label?.let { " labelled \"$it\"" } ?: "")
    }

    /** Presses the keyboard's action key (Done, Send) of the focused (or first) field: a chat sent with no send button. */
    private fun enter(): String {
        for (root in roots().asReversed()) {
            val fields = composeNodes(root, merged = true).filter { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull() ?: continue
            field.config[SemanticsActions.OnImeAction].action?.invoke()
            return "pressed the keyboard's action key"
        }
        return "no field with a keyboard action"
    }

    // ─── the screen ──────────────────────────────────────────

    /** The window roots of the screen, bottom first: the top activity's window, then dialogs and pop-ups over it. */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val all = global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown && it.width > 0 }
        val topWindow = all.indexOf(top()?.window?.decorView)
        return if (topWindow < 0) all else all.drop(topWindow)
    }

    private fun composeNodes(root: View, merged: Boolean): List<SemanticsNode> =
        views(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun views(root: View): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return all
    }

    private fun viewLabels(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }, view.contentDescription?.toString())

    private fun screenText(): String {
        val lines = mutableListOf<String>()
        for (root in roots()) {
            for (view in views(root)) {
                if (view is RootForTest) {
                    // Lays out what changed since the last frame drawn (until: reads the screen without drawing it).
                    view.measureAndLayoutForTest()
                    view.semanticsOwner.getAllSemanticsNodes(false)
                        .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
                        .forEach { node ->
                            node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines.add(it.text) }
                            node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines.add("[field] ${it.text}") }
                            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines.add("[$it]") }
                        }
                } else {
                    (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let {
                        lines.add(if (view is EditText) "[field] $it" else it)
                    }
                    view.contentDescription?.toString()?.takeIf { it.isNotBlank() }?.let { lines.add("[$it]") }
                }
            }
        }
        return lines.joinToString("\n")
    }

    /** Draws each window root into one bitmap (View.draw; Compose's own capture does not finish here). */
    private fun screenshot(): Bitmap? {
        val roots = roots()
        val base = roots.firstOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val (x, y) = windowOffset(root)
            canvas.save()
            canvas.translate(x, y)
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Where the window of [root] stands on the screen (the activity's window fills it), in the screenshots' pixels. */
    private fun windowOffset(root: View): Pair<Float, Float> {
        val screen = roots().firstOrNull() ?: root
        val params = root.layoutParams as? WindowManager.LayoutParams
        val gravity = params?.gravity ?: Gravity.NO_GRAVITY
        val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) (screen.width - root.width) / 2f else (params?.x ?: 0).toFloat()
        val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> (screen.height - root.height) / 2f
            Gravity.BOTTOM -> (screen.height - root.height).toFloat()
            else -> (params?.y ?: 0).toFloat()
        }
        return x to y
    }

    private fun capture(index: Int, step: String) {
        val name = "%02d-%s".format(index, step.replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-').take(40))
        screenshot()?.let { bitmap -> File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val activity = top()?.javaClass?.name ?: "none"
        val text = "step: $step\nactivity: $activity\n\n${screenText()}\n"
        File(out, "$name.txt").writeText(text)
        screens.add(text)
    }

    companion object {
        const val MAIN_ACTIVITY = "com.synotec.app.MainActivity"
        private const val FRAME_MILLIS = 16L

        /**
         * Compose keeps the main thread's dispatchers in statics that outlive a test (they live as long as the
         * Robolectric sandbox, which every test class of the same SDK and graphics mode shares): the frame
         * dispatcher in a thread-local made with the Choreographer of the first test that showed a window, and the
         * main dispatcher with flags that stay set when a test ends with a dispatch posted, since Robolectric drops
         * the main looper's pending tasks at the end of each test. With a flag left set the dispatcher posts no
         * other dispatch, so a later test's screen would never recompose and its effects never start.
         */
        fun resetComposeDispatchers() {
            val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
            (type.getMethod("access\$getCurrentThread\$cp").invoke(null) as ThreadLocal<*>).remove()
            val main = (type.getMethod("access\$getMain\$delegate\$cp").invoke(null) as Lazy<*>).value as CoroutineContext
            val dispatcher = main[ContinuationInterceptor]
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
            }
        }

        /**
         * NativeBridgeObserver (an object, which Robolectric keeps from test to test) looks the application's entry
         * point up once, while each test has an application of its own: the entry point is set to this one's.
         */
        private fun observeThisApplication() {
            val delegate = NativeBridgeObserver::class.java.getDeclaredField("entryPoint\$delegate").apply { isAccessible = true }.get(null)
            delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(delegate, EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), MyDependenciesEntryPoint::class.java))
        }

        /**
         * The live tables' AssetManager (a process-wide singleton, which Robolectric keeps from test to test) holds the
         * first test's application, whose files and stored bundle versions the later tests don't have: each run starts
         * it anew, as a new process would.
         */
        private fun forgetEarlierBundles() {
            AssetManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }

        /** The Dart side's arguments: a JSON object becomes a map, an array a list, as the channel's codec gives them. */
        fun parseArguments(json: String?): Map<String, Any?>? =
            json?.takeIf { it.isNotBlank() }?.let { toValue(JSONObject(it)) as Map<String, Any?> }

        private fun toValue(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { toValue(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }

        /**
         * The settings of the command line: start.method, start.args, start.steps (split by ';'), start.out,
         * start.settle, start.qualifiers (Robolectric's device qualifiers, e.g. `+land`); or start.activity and
         * start.extras (a JSON object) to open one activity directly; or start.widget (a live table's widget, with
         * start.args as the lobby's arguments) to show it over MainActivity.
         */
        fun fromProperties(): StartRunner {
            val activity = System.getProperty("start.activity")
            val extras = parseArguments(System.getProperty("start.extras")).orEmpty()
            val widget = System.getProperty("start.widget")
            return StartRunner(
                method = System.getProperty("start.method") ?: widget ?: activity?.substringAfterLast('.') ?: error("start.method is not set"),
                arguments = parseArguments(System.getProperty("start.args")),
                steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() },
                out = File(System.getProperty("start.out") ?: "target/start"),
                settleMillis = System.getProperty("start.settle")?.toLongOrNull() ?: 2000,
                qualifiers = System.getProperty("start.qualifiers"),
                opening = activity?.let { name -> { context -> intentOf(context, name, extras) } },
                widget = widget,
            )
        }

        /** An intent for the activity [name] with [extras] as string, number and boolean extras. */
        fun intentOf(context: Context, name: String, extras: Map<String, Any?>): Intent {
            val intent = Intent().setClassName(context, name)
            extras.forEach { (key, value) ->
                when (value) {
                    is Boolean -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    null -> intent.putExtra(key, null as String?)
                    else -> intent.putExtra(key, value.toString())
                }
            }
            return intent
        }
    }
}
