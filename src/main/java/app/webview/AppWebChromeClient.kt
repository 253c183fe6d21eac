package app.webview

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web game's chrome client. The tree holds only its construction, so it keeps
 * WebChromeClient's own behaviour.
 */
class AppWebChromeClient(
    view: WebView,
    context: Context,
    enableMultipleWindows: Boolean
) : WebChromeClient()
