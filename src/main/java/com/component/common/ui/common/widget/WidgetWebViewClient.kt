/*
 * Plain WebViewClient with no overrides, so pages and links load inside the WebView.
 */
package com.component.common.ui.common.widget

import android.webkit.WebViewClient

class WidgetWebViewClient : WebViewClient()
