/*
 * Hosts an Android WebView as a Flutter platform view. The constructor sets up the view's settings
 * and cookies, installs the chrome and page clients, and loads the starting URL. Flutter then
 * shows the view that getView returns. dispose tears it down: it removes any custom view left on
 * the activity's decor view, then destroys the WebView.
 */
package app.webview2

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import io.flutter.plugin.platform.PlatformView
import lc.FullscreenChromeClient

class NativeWebView(
    val context: Context,
    url: String
) : PlatformView {

    val webView: WebView = WebView(context)

    /**
     * Starts as ORIENTATION_UNDEFINED, and nothing in this class reads or changes it, so it is
     * left for code that holds this instance.
     */
    var savedOrientation: Int = Configuration.ORIENTATION_UNDEFINED

    /**
     * This is set outside this class; dispose detaches it from the decor view and clears it along
     * with its callback.
     */
    var customView: View? = null
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    init {
        webView.setBackgroundColor(Color.BLACK)

        val s = webView.settings
        s.javaScriptEnabled = true
        s.domStorageEnabled = true
        s.allowFileAccess = true
        s.allowFileAccessFromFileURLs = false
        s.javaScriptCanOpenWindowsAutomatically = true
        s.loadsImagesAutomatically = true
        s.useWideViewPort = true
        s.mediaPlaybackRequiresUserGesture = false
        s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.setAcceptThirdPartyCookies(webView, true)

        // The chrome client receives this instance, so it can reach the public fields above.
        webView.webChromeClient = FullscreenChromeClient(this, 1)
        webView.webViewClient = BottomDetailsCallback()

        // A blank URL, which the factory passes when none is given, leaves the view empty instead
        // of loading anything.
        if (!url.isBlank()) {
            webView.loadUrl(url)
        }
    }



    override fun getView(): View = webView

    override fun dispose() {
        try {
            webView.stopLoading()
            // The inner catch keeps a failed removal from skipping the teardown below; a context
            // that is not an Activity gives a null decor, so removal is skipped.
            try {
                val activity = context as? Activity
                val decor = activity?.window?.decorView as? ViewGroup
                if (customView != null && decor != null) {
                    decor.removeView(customView)
                }
            } catch (_: Throwable) { }
            customView = null
            customViewCallback = null

            // Plain clients replace the old ones before destroy, so the WebView no longer holds
            // references to them and late callbacks go to the defaults.
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = WebViewClient()
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        } catch (_: Throwable) { }
    }
}
