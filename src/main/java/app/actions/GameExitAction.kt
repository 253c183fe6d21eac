package app.actions

import app.webview.WebAppBridge

/**
 * Posted to the UI thread when the page calls Android.onGameExit(): it closes the activity that
 * holds the page.
 */
class GameExitAction(private val bridge: WebAppBridge, private val kind: Int) : Runnable {
    override fun run() {
        bridge.activity.finish()
    }
}
