/*
 * Extends WebView with one mutable isLoaded flag, starting false, that the class itself never
 * changes.
 */
package com.component.sb.presenter.ui.match.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class StateWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    var isLoaded: Boolean = false
}
