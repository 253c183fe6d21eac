/*
 * Portrait counterpart of WebGameActivity: it reads the same Intent extras and passes them to the
 * WebGamePortraitContent composable. onCreate sets the window edge to edge, keeps the screen on
 * and fills in defaults for absent extras before composing. onDestroy clears the keep-screen-on
 * flag. The one different default is isDarkTheme, which is false here.
 */
package com.app.android_core_ui.webgame

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import app.webview.WebGamePortraitContent

/**
 * Open for subclassing, but both lifecycle overrides are final, so subclasses inherit the window
 * setup and extras handling unchanged.
 */
open class WebGamePortraitActivity : ComponentActivity() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the system bars, as edge-to-edge display requires.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        // Screen stays on for as long as this window is shown; the flag is cleared in onDestroy.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Turning off navigation bar contrast is only available from API 29, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Read base params
        val url = intent.getStringExtra("url") ?: ""
        // An absent string extra turns into "", so the composable gets only non-null strings.
        val gameId = intent.getStringExtra("arg_game_id") ?: ""
        val newTab = intent.getBooleanExtra("arg_new_tab", false)

        // Read UI params
        val imageClose = intent.getStringExtra("arg_image_close") ?: ""
        val imageLogo = intent.getStringExtra("arg_image_logo") ?: ""
        val closePosition = intent.getStringExtra("arg_close_position") ?: ""
        // useStorage defaults to true when the extra is absent, the same as in the landscape
        // activity.
        val useStorage = intent.getBooleanExtra("arg_use_storage", true)
        val showNavigationBar = intent.getBooleanExtra("arg_show_navigation_bar", false)
        val showFloatingButton = intent.getBooleanExtra("arg_show_floating_button", false)

        // Read WebGame params
        val isScaleWhenKeyboardShow = intent.getBooleanExtra("arg_is_scale_when_keyboard_show", true)
        // Defaults to false here but to true in WebGameActivity, so a caller that omits this extra
        // gets a different theme depending on the activity.
        val isDarkTheme = intent.getBooleanExtra("arg_is_dark_theme", false)
        val backgroundMode = intent.getStringExtra("arg_background_mode") ?: ""

        // Values read above are captured once by this composition lambda.
        setContent {
            WebGamePortraitContent(
                gameId = gameId,
                activity = this,
                isScaleWhenKeyboardShow = isScaleWhenKeyboardShow,
                isDarkTheme = isDarkTheme,
                newTab = newTab,
                showFloatingButton = showFloatingButton,
                showNavigationBar = showNavigationBar,
                useStorage = useStorage,
                url = url,
                imageClose = imageClose,
                imageLogo = imageLogo,
                closePosition = closePosition,
                backgroundMode = backgroundMode
            )
        }
    }

    final override fun onDestroy() {
        // Removes the keep-screen-on flag set in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }
}
