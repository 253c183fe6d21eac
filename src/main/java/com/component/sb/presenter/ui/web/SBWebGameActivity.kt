/*
 * Hosts a full-screen web game. It reads the page URL and display options from the launching
 * intent, sets an edge-to-edge window that keeps the screen on, and hands everything to
 * SBWebGameScreen. The navigation bar is hidden on every composition. Depending on
 * arg_show_system_bars, the system bars are either revealed briefly by a swipe or shown with
 * transparent colours. onFinish shows the bars again in the hidden mode before closing.
 */
package com.component.sb.presenter.ui.web

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.compose.modifiers.showSystemBars

class SBWebGameActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the system bars instead of being padded by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Keeps the display awake while the game runs; onDestroy clears the flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // isNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
        // Turning it off stops the system drawing a scrim behind a transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // Missing string extras become empty strings, except jsScript and requiredHost, which stay
        // null; missing booleans default to false.
        val url = intent.getStringExtra("url").orEmpty()
        val imageClose = intent.getStringExtra("arg_image_close").orEmpty()
        val closePosition = intent.getStringExtra("arg_close_position").orEmpty()
        val showNavigationBar = intent.getBooleanExtra("arg_show_navigation_bar", false)
        val showFloatingButton = intent.getBooleanExtra("arg_show_floating_button", false)
        val isSystemBarsShown = intent.getBooleanExtra("arg_show_system_bars", false)
        val jsScript = intent.getStringExtra("arg_js_script")
        val requiredHost = intent.getStringExtra("arg_required_host")
        val backgroundMode = intent.getStringExtra("arg_background_mode").orEmpty()

        setContent {
            // This body runs on each recomposition, so the hide and behaviour calls below are
            // applied again every time the content recomposes.
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)

            // Luôn ẩn navigation bar
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())

            // In this mode a swipe shows the bars over the content for a short time, and they then
            // hide again.
            if (!isSystemBarsShown) {
                // Cho phép hiện tạm thời các thanh hệ thống khi vuốt
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                // Cấu hình system bars khi hiển thị
                val systemUiController = rememberSystemUiController()
                showSystemBars(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE

                // Tùy biến màu system bars
                SideEffect {
                    // Runs after each successful composition; darkIcons false gives light icons on
                    // the transparent bars.
                    systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = false)
                }
            }
            // Called from inside composition, so it runs again on every recomposition.
            enableEdgeToEdge()

            SBWebGameScreen(
                url,
                onFinish = {
                    // Khôi phục trạng thái ban đầu của các thanh hệ thống khi thoát
                    if (!isSystemBarsShown) {
                        // Only the hidden-bars mode changed bar visibility at start, so only that
                        // mode shows the bars again before finish.
                        insetsController.show(WindowInsetsCompat.Type.systemBars())
                        insetsController.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                    }
                    finish()
                },
                lifecycleOwner = this,
                imageClose = imageClose,
                closePosition = closePosition,
                showNavigationBar = showNavigationBar,
                backgroundMode = backgroundMode,
                showFloatingButton = showFloatingButton,
                jsScript = jsScript,
                requiredHost = requiredHost
            )
        }
    }

    override fun onDestroy() {
        // Pairs with the keep-screen-on flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }
}
