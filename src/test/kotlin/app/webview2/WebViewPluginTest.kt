package app.webview2

import android.app.Activity
import android.webkit.WebView
import channels.BinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vb.FlutterPluginBinding
import wb.ActivityPluginBinding
import zb.MethodCall
import zb.MethodCallHandler
import zb.Result

@RunWith(RobolectricTestRunner::class)
class WebViewPluginTest {
    private val handlers = mutableMapOf<String, MethodCallHandler?>()
    private val messenger = object : BinaryMessenger {
        override fun setMethodCallHandler(channel: String, handler: MethodCallHandler?) {
            handlers[channel] = handler
        }

        override fun invokeMethod(channel: String, call: MethodCall, callback: Result?) {}
    }

    /**
     * Calls the flutter_base channel as the Dart side would and returns its answer.
     */
    private fun call(method: String): Any? {
        var answer: Any? = "no answer"
        handlers.getValue("flutter_base")!!.onMethodCall(MethodCall(method, null), object : Result {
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
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val registry = PlatformViewRegistry()
        val plugin = WebViewPlugin()
        plugin.onAttachedToEngine(FlutterPluginBinding(messenger, registry))
        plugin.onAttachedToActivity(ActivityPluginBinding(activity))

        assertEquals("Android 15", call("getPlatformVersion"))
        assertEquals(null, call("minimizeApp"))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertEquals("not implemented", call("openGame"))

        val view = registry.createView(activity, "native-webview-android", mapOf("url" to "https://lobby.example/"))
        assertEquals("https://lobby.example/", shadowOf(view.view as WebView).lastLoadedUrl)
    }
}
