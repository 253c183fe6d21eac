package app.webview2

import android.webkit.WebView
import com.synotec.app.MainActivity
import com.synotec.app.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zb.MethodCall
import zb.Result

/** The lobby's web view plugin as the start registers it in MainActivity's engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WebViewPluginTest {

    /**
     * Calls the flutter_base channel as the Dart side would and returns its answer.
     */
    private fun MainActivity.call(method: String): Any? {
        var answer: Any? = "no answer"
        flutterEngine.dartExecutor.dispatchMethodCall("flutter_base", MethodCall(method, null), object : Result {
            override fun success(result: Any?) {
                answer = result
            }

            override fun notImplemented() {
                answer = "not implemented"
            }
        })
        return answer
    }

    @Test
    fun lobbyWebViewAndChannelCalls() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("Android 15", activity.call("getPlatformVersion"))
        assertEquals(null, activity.call("minimizeApp"))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertEquals("not implemented", activity.call("openGame"))

        val view = activity.flutterEngine.platformViewRegistry.createView(activity, "native-webview-android", mapOf("url" to "https://lobby.example/"))
        assertEquals("https://lobby.example/", shadowOf(view.view as WebView).lastLoadedUrl)
    }
}
