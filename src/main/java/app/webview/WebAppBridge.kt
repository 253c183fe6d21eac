/*
 * Object exposed to page JavaScript: showToast shows a short toast, and onGameExit posts
 * GameExitAction(this, 2) to the UI thread, as bridge calls arrive off it.
 */
package app.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.widget.Toast
import app.actions.GameExitAction

class WebAppBridge(mContext: Activity) {

    @JvmField
    val activity: Activity = mContext

    @JavascriptInterface
    fun showToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun onGameExit() {
        activity.runOnUiThread(GameExitAction(this, 2))
    }
}
