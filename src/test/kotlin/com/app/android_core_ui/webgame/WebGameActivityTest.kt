package com.app.android_core_ui.webgame

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebGameActivityTest {
    private val url = "https://games.example/play?game=g1"

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }

    /**
     * Opens the game page, then lets the page call bridgeName.method() and tells whether the
     * activity closed.
     */
    private fun <T : Activity> pageCallCloses(activityClass: Class<T>, bridgeName: String, method: String): Boolean {
        val intent = Intent(ApplicationProvider.getApplicationContext(), activityClass)
            .putExtra("url", url)
            .putExtra("arg_game_id", "g1")
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.window.decorView.findWebView()!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Full screen: the page hides the status and navigation bars.
        assertEquals(0, activity.window.insetsController!!.requestedVisibleTypes and WindowInsets.Type.systemBars())
        val bridge = shadowOf(webView).getJavascriptInterface(bridgeName)
        bridge.javaClass.getMethod(method).invoke(bridge)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.isFinishing
    }

    @Test
    fun pageBridgesCloseTheWebGame() {
        assertTrue(pageCallCloses(WebGameActivity::class.java, "bridge", "close"))
        assertTrue(pageCallCloses(WebGamePortraitActivity::class.java, "Android", "onGameExit"))
    }

    @Test
    fun closingTheWebGameDestroysItsWebView() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebGameActivity::class.java)
            .putExtra("url", url)
            .putExtra("arg_game_id", "g1")
        val controller = Robolectric.buildActivity(WebGameActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = controller.get().window.decorView.findWebView()!!
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
