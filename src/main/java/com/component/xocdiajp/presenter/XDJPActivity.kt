/*
 * Hosts the game screen. onCreate sends three launch extras to XDJPViewModel before any UI is
 * composed, then builds a Compose tree that overrides density and provides the injected
 * PlayerEffectManager. Inside that tree, AssetLoaderApp wraps XDJPAppNavGraph, which receives the
 * other two extras. Back press, the loader's close callback and the nav graph's close callback all
 * end the task the same way.
 */
package com.component.xocdiajp.presenter

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.remote_resources.AssetLoaderApp
import com.component.xocdiajp.presenter.navigation.XDJPAppNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XDJPActivity : Hilt_XDJPActivity() {
    /**
     * Extra keys that XDJPBuilder writes and this activity reads, so both sides stay in step by
     * referring to these constants.
     */
    companion object {
        const val TP_TOKEN = "tp_token"
        const val GAME_URL = "game_url"
        const val CHAT_URL = "chat_url"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }

    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    private val viewModel: XDJPViewModel by viewModels()

    private fun startComponent() {
        // A missing extra becomes an empty string, so the view model never receives null.
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        val gameUrl = intent.getStringExtra(GAME_URL) ?: ""
        val chatUrl = intent.getStringExtra(CHAT_URL) ?: ""

        viewModel.trySendAction(
            XDAction.StartComponent(
                garveLia = garveLia, chatUrl = chatUrl, gameUrl = gameUrl
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The action is sent before setContent, but the view model saves the values inside a
        // coroutine, so the first frame is not guaranteed to see them; it also runs again on every
        // onCreate, including recreation.
        startComponent()
        enableEdgeToEdge()
        setContent {
            val systemUiController = rememberSystemUiController()
            // Back ends the activity and removes its task from recents rather than only finishing
            // this screen.
            BackHandler(onBack = {
                finishAndRemoveTask()
            })

            // The Unit key makes this run once when the content first enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(
                    color = Color.Transparent,
                )
            }
            val context = LocalContext.current
            // With an xdpi of 320, density is 320 / 160 = 2, so 1dp draws as 2px whatever density
            // bucket the device reports; fontScale 1 makes text ignore the user's font size
            // setting.
            CompositionLocalProvider(
                // Density is derived from the physical horizontal dpi of the screen
                LocalDensity provides Density(
                    density = context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT,
                    fontScale = 1f,
                ),
                LocalPlayerEffectManager provides playerEffectManager,
            ) {
                // The nav graph is passed as content to AssetLoaderApp along with a fixed asset
                // folder, archive URL and version 1; its onClose ends the task just as back does.
                AssetLoaderApp(
                    assetFolder = "xocdiajp",
                    assetUrl = "https://cdn.minigames.example/minigames/bundle/xocdiajp_asset.zip",
                    version = 1,
                    onClose = { finishAndRemoveTask() },
                ) {
                    // These two extras are read during composition and go straight to the nav
                    // graph instead of through the view model.
                    val appToken = intent.getStringExtra(APP_TOKEN) ?: ""
                    val appHost = intent.getStringExtra(APP_HOST) ?: ""
                    XDJPAppNavGraph(
                        Modifier.fillMaxSize(),
                        appToken,
                        appHost,
                        { finishAndRemoveTask() },
                    )
                }
            }
        }
    }
}

/**
 * Its default throws, so a composable that reads it outside the activity's provider fails at once
 * and never gets null.
 */
val LocalPlayerEffectManager = staticCompositionLocalOf<PlayerEffectManager> {
    error("PlayerEffectManager not provided")
}
