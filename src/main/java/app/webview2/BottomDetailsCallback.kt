package app.webview2

import android.webkit.WebViewClient

/**
 * The lobby web view's client: with it, links open inside the view instead of in a browser.
 */
class BottomDetailsCallback : WebViewClient()
