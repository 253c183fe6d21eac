package com.component.lodemd5.presenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.server.HostRedirect
import stub.server.StandInServer
import stub.server.StubCrypto
import stub.server.calls.LodeMd5Calls

/**
 * The game opened as the lobby opens it (LDMD5Builder with a token) on the test application's components,
 * against a stand-in server, with a person's steps: wait for a text, tap a text, tap the header's unlabelled
 * icons. Each step waits on what the screen shows, not on a fixed time. After each step it writes a screenshot
 * and the screen's text into target/lodemd5/<name>.
 */
class Md5Screen(
    private val name: String,
    val token: String = "token-$name",
    secondsIntoCycle: Int = 1,
    opened: String? = "Lịch sử",
) : AutoCloseable {
    val app = ApplicationProvider.getApplicationContext<Md5TestApplication>()
    val server: StandInServer = shared
    private val logStart = server.log.size
    private val controller: ActivityController<out Activity>
    private val out = File("target/lodemd5/$name").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    init {
        StubCrypto.key()
        // Another test's server may have taken the placeholder hosts since.
        HostRedirect.install(server)
        resetComposeDispatchers()
        // One second into a three-minute cycle by default: every game's round (30, 60, 90 s) has just begun.
        setCycle(secondsIntoCycle)
        app.game = Md5StandIn(token, serve = false)
        val intent = LDMD5Builder.builder(app).setToken(token).build()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        if (opened != null) waitFor(opened) else wait(1)
    }

    val activity: Activity get() = controller.get()

    /** The calls the stand-in answered since this screen opened. */
    val calls: List<String> get() = server.log.toList().drop(logStart)

    /** Moves the stand-in's clock to [seconds] into its three-minute cycle (every round starts at 0). */
    fun setCycle(seconds: Int) {
        val now = System.currentTimeMillis()
        LodeMd5Calls.clockOffsetMillis = (seconds * 1000L + 180_000 - now % 180_000) % 180_000
    }

    /** Moves the stand-in's clock just past the end of the round of [length] seconds now running. */
    fun endRound(length: Int = 30) {
        val serverNow = System.currentTimeMillis() + LodeMd5Calls.clockOffsetMillis
        LodeMd5Calls.clockOffsetMillis += length * 1000L - serverNow % (length * 1000L) + 200
    }

    /** Lets the program run for [seconds]; then writes the screen. */
    fun wait(seconds: Int = 2, label: String = "wait") {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) step()
        capture(label)
    }

    /** Lets the program run until [done] holds (at most [seconds]); then writes the screen. */
    fun waitUntil(what: String, seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() >= end) capture("timed out")
            check(System.currentTimeMillis() < end) {
                val socket = app.game.wssManager
                "timed out waiting for $what:\n${text()}\n$calls\nsocket: ${socket.getTimeLeft().value} s left in " +
                    "${socket.getCurrentRound().value?.no}; server clock ${System.currentTimeMillis() + LodeMd5Calls.clockOffsetMillis}"
            }
            step()
        }
        capture(what)
    }

    /** Waits until the screen shows [text]. */
    fun waitFor(text: String, seconds: Int = 30) = waitUntil("show $text", seconds) { find(text) != null }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(16)
    }

    private fun find(text: String): SemanticsNode? {
        val nodes = nodes()
        return nodes.firstOrNull { text in labels(it) } ?: nodes.firstOrNull { n -> labels(n).any { text in it } }
    }

    /** Whether what shows [text] takes taps (it or the clickable node around it is not disabled). */
    fun enabled(text: String): Boolean {
        var node = find(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node != null && node.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Waits for what shows [text] (an exact match first), taps it, then lets the program take it in. */
    fun tap(text: String) {
        waitFor(text)
        click(find(text)!!)
        wait(0, "tap $text")
        step()
    }

    /** Taps the [index]th clickable node that shows no text, counted from the top left (the header's icons). */
    fun tapIcon(index: Int) {
        val icons = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allLabels(it).isEmpty() }
            .sortedWith(compareBy({ it.boundsInRoot.top.toInt() / 20 }, { it.boundsInRoot.left }))
        click(icons[index])
        wait(0, "icon $index")
    }

    /** The texts on the screen, top to bottom. */
    fun text(): String = roots().flatMap { root ->
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }.joinToString("\n")

    private fun click(node: SemanticsNode) {
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        val action = checkNotNull(clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing to click" }
        // A disabled control takes no tap.
        if (clickable?.config?.getOrNull(SemanticsProperties.Disabled) == null) action.invoke()
    }

    private fun nodes(): List<SemanticsNode> = roots().reversed().flatMap { root ->
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun allLabels(node: SemanticsNode): List<String> = labels(node) + node.children.flatMap { allLabels(it) }

    private fun roots(): List<View> {
        val global = android.view.WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown && it.width > 0 }
    }

    /** The compose roots under [view], measured and laid out (content a layout makes, as BoxWithConstraints', is there). */
    private fun composeRoots(view: View): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        found.forEach { it.measureAndLayoutForTest() }
        return found
    }

    private fun capture(label: String) {
        val file = "%02d-%s".format(shots++, label.replace(Regex("[^\\p{L}\\p{N}]+"), "-").take(30))
        val roots = roots()
        roots.firstOrNull()?.let { base ->
            val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { root ->
                canvas.save()
                canvas.translate(0f, (base.height - root.height).toFloat().coerceAtLeast(0f))
                root.draw(canvas)
                canvas.restore()
            }
            File(out, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        File(out, "$file.txt").writeText(text())
    }

    override fun close() {
        runCatching { controller.pause().stop().destroy() }
        LodeMd5Calls.clockOffsetMillis = 0
    }

    companion object {
        /**
         * Compose keeps the main thread's dispatchers in statics: the frame dispatcher in a thread-local made with
         * the Choreographer of the first test that showed a window, and the main dispatcher with a flag that stays
         * set when Robolectric drops its pending task at the end of a test. Robolectric gives each test a new
         * Choreographer and an emptied main looper, so a later test's screen would never recompose.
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
         * One stand-in server for the whole run: the HTTP clients keep pooled connections to the server they
         * first met, so each test uses its own token (its own balance and bets) instead of its own server.
         */
        val shared: StandInServer by lazy {
            StubCrypto.key()
            StandInServer().start().also { HostRedirect.install(it) }
        }
    }
}
