/*
 * Coroutine body, built on bd.i with arity 2, that hides system bars of the given activity's
 * window. invoke makes a fresh copy through create and runs invokeSuspend at once, which returns
 * Unit without suspending. The mode comes from BottomDetailsCallback.fromMode(modeKey); with
 * keepStatusBar false all system bars are hidden, otherwise the mode picks which single bar goes.
 * A null activity makes it do nothing.
 */
package app.webview

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope

class HideSystemBarsAction(
    private val modeKey: String,
    private val activity: ComponentActivity?,
    private val keepStatusBar: Boolean,
    completion: kotlin.coroutines.Continuation<Any?>?
) : bd.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return HideSystemBarsAction(modeKey, activity, keepStatusBar, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as HideSystemBarsAction).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = BottomDetailsCallback.fromMode(modeKey)
        val host = activity
        if (host != null) {
            val window = host.window
            val decorView = window.decorView
            val controller = WindowCompat.getInsetsController(window, decorView)
            if (keepStatusBar) {
                when (mode) {
                    // IMMERSIVE and IMMERSIVE_STATUS hide only the status bar; every other mode
                    // hides only the navigation bar.
                    BottomDetailsCallback.IMMERSIVE, BottomDetailsCallback.IMMERSIVE_STATUS -> {
                        controller.hide(WindowInsetsCompat.Type.statusBars())
                    }
                    else -> {
                        controller.hide(WindowInsetsCompat.Type.navigationBars())
                    }
                }
            } else {
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
            // Hidden bars come back briefly on an edge swipe and then hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        return Unit
    }
}
