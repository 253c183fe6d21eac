/*
 * Drives the widget player's setup and visibility from the web page's console output. When the
 * page logs that the player set up, it runs a fixed sequence of scripts in the WebView held by
 * webViewRef, which includes pointing window.video at the playback element. A loadeddata message
 * marks the page loaded and shows the view after a short delay. Messages that look like errors
 * hide the view, clear the loaded flag and reload. The isPageLoaded and webViewRef states are
 * shared with the composable that creates this client, which uses isPageLoaded to show or hide its
 * loading overlay.
 */
package com.component.common.ui.common.widget

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.component.common.ui.home.INIT_AUTO_PLAY_ON_PAUSE
import com.component.common.ui.home.addLogConsole
import com.component.common.ui.home.injectBlackBackground
import com.component.common.ui.home.getToggleMuteScript
import com.component.common.ui.home.triggerStreamingQuality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class WidgetChromeClient(
    private val gameId: String?,
    private val scope: CoroutineScope,
    private val thisApply: WebView,
    private val webViewRef: MutableState<WebView?>,
    private val isPageLoaded: MutableState<Boolean>
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.d(consoleMessage.message())
        if (consoleMessage.message().contains("NanoPlayer setup success")) {
            webViewRef.value?.evaluateJavascript(
                injectBlackBackground,
                null
            )

            webViewRef.value?.evaluateJavascript(
                "\n window.video = document.getElementById('h5live-live_playback_id');\n",
                null
            )

            webViewRef.value?.evaluateJavascript(
                getToggleMuteScript(true),
                null
            )

            webViewRef.value?.evaluateJavascript(
                addLogConsole(),
                null
            )

            webViewRef.value?.evaluateJavascript(
                INIT_AUTO_PLAY_ON_PAUSE,
                null
            )

            // The quality script is skipped when no game id was given.
            gameId?.let {
                webViewRef.value?.evaluateJavascript(
                    triggerStreamingQuality(it, 0),
                    null
                )
            }
        }

        if (consoleMessage.message().contains("Video loadeddata triggered")) {
            // The delay runs on the composable's scope, so it is cancelled if that composable
            // leaves composition first.
            scope.launch {
                delay(300)
                isPageLoaded.value = true
                thisApply.visibility = View.VISIBLE
            }
            // Returns early, so a message holding both the loadeddata text and an error keyword
            // never reaches the reload branch.
            return true
        }

        val msg = consoleMessage.message()
        if (msg.contains("is not defined") || msg.contains("Exception")) {
            thisApply.visibility = View.INVISIBLE
            isPageLoaded.value = false
            // The reload is posted to the view's queue rather than run inside this console
            // callback.
            webViewRef.value?.post { webViewRef.value?.reload() }
        }

        // Every message counts as handled.
        return true
    }
}
