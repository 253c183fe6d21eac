package com.component.sb.presenter.ui.match.v2

import androidx.compose.runtime.DisposableEffectResult

import com.component.sb.presenter.ui.match.component.StateWebView

/** Stops and destroys both web views when the effect leaves the composition. */
class WebViewDisposable(
    private val streamWebView: StateWebView,
    private val radaWebView: StateWebView
) : DisposableEffectResult {
    /**
     * Both views stop loading before either is destroyed.
     */
    override fun dispose() {
        streamWebView.stopLoading()
        radaWebView.stopLoading()
        streamWebView.destroy()
        radaWebView.destroy()
    }
}
