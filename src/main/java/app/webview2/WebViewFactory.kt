/*
 * Builds a NativeWebView for each platform view Flutter creates, taking the URL from the creation
 * arguments.
 */
package app.webview2

import android.content.Context
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import zb.MessageCodec

class WebViewFactory(codec: MessageCodec<Any?>) : PlatformViewFactory(codec) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Args that are not a map, or that lack a String "url", give an empty URL, so nothing
        // loads.
        val url = (args as? Map<*, *>)?.get("url") as? String
        return NativeWebView(context, url ?: "")
    }
}
