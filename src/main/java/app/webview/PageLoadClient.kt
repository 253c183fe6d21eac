/*
 * WebViewClient that reports page progress and errors to callbacks and decides which navigations
 * the WebView handles itself. onPageStarted sets loadingState to false and onPageFinished sets it
 * to true, injects a script hiding #div_full_screen, repaints the background and calls
 * onFinished(false). Only main-frame errors are logged and passed on as onError(true). URL
 * handling depends on popupMode, and every path that returns true calls onBlank first.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import timber.log.Timber

class PageLoadClient(
    private val popupMode: Boolean,
    private val onBlank: () -> Unit,
    private val initialUrl: String,
    private val onNavigate: (String) -> Unit,
    private val onError: (Boolean) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val backgroundColor: Color,
    private val onFinished: (Boolean) -> Unit
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loadingState.value = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingState.value = true
        // The stylesheet acts at once; the timed pass repeats the hiding after 5 seconds for an
        // element added later. No result callback is used.
        view?.evaluateJavascript(
            """
                (function() {
                    // 1. Inject CSS to force hide #div_full_screen
                    const style = document.createElement("style");
                    style.textContent = `
                      #div_full_screen {
                        visibility: hidden !important;
                        display: none !important;
                      }
                    `;
                    document.head.appendChild(style);
                
                    // 2. Additionally attempt to hide after timeout (fallback)
                    setTimeout(function () {
                      const fullscreenEl = document.getElementById("div_full_screen");
                      if (fullscreenEl) {
                        fullscreenEl.style.visibility = "hidden";
                        fullscreenEl.style.display = "none";
                      }
                    }, 5000);
                })();
                """.trimIndent(),
            null
        )
        view?.setBackgroundColor(backgroundColor.toArgb())
        onFinished(false)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) {
            Timber.i("webgame load error1: $initialUrl ${error?.errorCode}  ${error?.description} ")
            onError(true)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri     = request?.url
        // A null request or URL becomes the empty string, which outside popup mode is cancelled by
        // the length check below.
        val url     = uri?.toString() ?: ""
        return if (popupMode) {
            if (url == "about:blank") {
                onBlank()
                true
            } else {
               // In popup mode a different URL is reported through onNavigate yet still loaded
               // here, since false is returned; the starting URL passes silently.
               if (url != initialUrl) {
                   onNavigate(url)
               }
               false
            }
        } else {
            if (url == "about:blank") {
                onBlank()
                return true
            }

            // Every URL shorter than 50 characters is cancelled, so a 30-character link never
            // loads.
            if (url.length < 50)  {
                onBlank()
                return true
            }

            // Both URLs go through ya.h.B; differing results let the WebView load the URL, equal
            // results cancel it.
            if (ya.h.B(url) != ya.h.B(initialUrl)) {
                return false
            }

            onBlank()
            true
        }
    }
}
