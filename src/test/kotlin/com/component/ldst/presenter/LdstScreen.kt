package com.component.ldst.presenter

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
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.synotec.app.StartRunner
import stub.server.HostRedirect
import stub.server.StandInServer
import stub.server.StubCrypto
import stub.server.calls.LdstCalls

/**
 * The game opened as the lobby opens it (LDSTBuilder with a token) on the test application's components,
 * against a stand-in server, with a person's steps: wait, tap a text, tap the header's unlabelled icons. After
 * each step it writes a screenshot and the screen's text into target/ldst/<name>.
 */
class LdstScreen(private val name: String, val token: String = "token-$name", secondsIntoCycle: Int = 10) : AutoCloseable {
    val app = ApplicationProvider.getApplicationContext<LdstTestApplication>()
    val server: StandInServer = shared
    private val logStart = server.log.size
    private val controller: ActivityController<out Activity>
    private val out = File("target/ldst/$name").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    init {
        StubCrypto.key()
        // Another test's server may have taken the placeholder hosts since.
        HostRedirect.install(server)
        StartRunner.resetComposeDispatchers()
        // Ten seconds into a five-minute cycle by default, so every game's round has time left to bet in.
        val now = System.currentTimeMillis()
        LdstCalls.clockOffsetMillis = (secondsIntoCycle * 1000L + 300_000 - now % 300_000) % 300_000
        app.game = LdstStandIn(token, serve = false)
        val intent = LDSTBuilder.builder(app).setToken(token).build()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        wait(3)
    }

    val activity: Activity get() = controller.get()

    /** The calls the stand-in answered since this screen opened. */
    val calls: List<String> get() = server.log.toList().drop(logStart)

    /** Lets the program run for [seconds]; then writes the screen. */
    fun wait(seconds: Int = 2, label: String = "wait") {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
        capture(label)
    }

    /** Taps what shows [text] (an exact match first), then lets the program run. */
    fun tap(text: String, seconds: Int = 2) {
        val nodes = nodes()
        val node = nodes.firstOrNull { text in labels(it) } ?: nodes.firstOrNull { n -> labels(n).any { text in it } }
            ?: error("\"$text\" not on the screen:\n${text()}")
        click(node)
        wait(seconds, "tap $text")
    }

    /**
     * Lets the program run until the screen's text satisfies [done] or [seconds] pass; then writes the screen unless
     * [label] is null (writing it takes a while under load).
     */
    fun waitFor(seconds: Int, label: String? = "wait", done: (String) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        var met = done(text())
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
            met = done(text())
        }
        label?.let { capture(it) }
        return met
    }

    /**
     * Taps the cell that shows [number] in the number table (a lazy list), not another text that shows the same
     * digits (the countdown's seconds), then lets the program run (if [seconds] is 0, returns at once).
     */
    fun tapNumber(number: String, seconds: Int = 2) {
        fun inside(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + inside(it) }
        val cell = nodes().filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .flatMap { inside(it) }.firstOrNull { number in labels(it) }
            ?: error("no number cell \"$number\" on the screen:\n${text()}")
        click(cell)
        if (seconds > 0) wait(seconds, "number $number")
    }

    /** Taps the [index]th clickable node that shows no text, counted from the top left (the header's icons). */
    fun tapIcon(index: Int, seconds: Int = 2) {
        val icons = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allLabels(it).isEmpty() }
            .sortedWith(compareBy({ it.boundsInRoot.top.toInt() / 20 }, { it.boundsInRoot.left }))
        click(icons[index])
        wait(seconds, "icon $index")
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

    private fun composeRoots(view: View): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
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
        LdstCalls.clockOffsetMillis = 0
    }

    companion object {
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
