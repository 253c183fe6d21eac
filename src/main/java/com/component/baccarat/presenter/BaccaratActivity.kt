/*
 * Starts the baccarat game screen. On creation it reads the TP_TOKEN extra and sends it to the
 * view model as a StartComponent action, then builds an edge-to-edge Compose UI. That UI supplies
 * its own density and the injected sound player through composition locals. It wraps the
 * navigation graph in an asset loader for the "baccarat" folder and passes the app token and host
 * extras to the graph. Back press, the loader's close and the graph's back navigation all finish
 * the activity and remove its task.
 */
package com.component.baccarat.presenter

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
import com.component.baccarat.presenter.navigation.BaccaratAppNavGraph
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.remote_resources.AssetLoaderApp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BaccaratActivity : Hilt_BaccaratActivity() {
    companion object {
        /**
         * These keys must match the ones BaccaratBuilder writes; the activity reads the same three
         * extras back, with a missing one read as an empty string.
         */
        const val TP_TOKEN = "tp_token"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }

    @Inject
    lateinit var playerEffectManager: PlayerEffectManager
    private val viewModel: BaccaratViewModel by viewModels()

    private fun startComponent() {
        val garveLia = intent.getStringExtra(TP_TOKEN).orEmpty()
        viewModel.trySendAction(
            BaccaratAction.StartComponent(garveLia)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // This runs on every onCreate, including a recreation after a configuration change, so the
        // same token is sent again to the view model that survived.
        startComponent()
        enableEdgeToEdge()
        setContent {
            val systemUiController = rememberSystemUiController()
            BackHandler { this@BaccaratActivity.finishAndRemoveTask() }
            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(color = Color.Transparent)
            }

            // Density is taken from the screen's horizontal dpi over the 160 dpi baseline, so a
            // 320 xdpi screen gives 2.0. Density(density) leaves fontScale at 1, so the user's
            // system font size is not applied to text.
            val density = LocalContext.current.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            CompositionLocalProvider(
                LocalDensity provides Density(density),
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                AssetLoaderApp(
                    assetFolder = "baccarat",
                    assetUrl = "https://cdn.example/minigames/bundle/baccarat_asset.zip",
                    version = 1,
                    onClose = {
                        this@BaccaratActivity.finishAndRemoveTask()
                    }
                ) {
                    BaccaratAppNavGraph(
                        modifier = Modifier.fillMaxSize(),
                        appToken = intent.getStringExtra(APP_TOKEN).orEmpty(),
                        appHost = intent.getStringExtra(APP_HOST).orEmpty(),
                        onNavigateBack = {
                            this@BaccaratActivity.finishAndRemoveTask()
                        }
                    )
                }
            }
        }
    }
}

/**
 * The activity's sound player for the composables below it; reading it where none was provided
 * fails.
 */
val LocalPlayerEffectManager = staticCompositionLocalOf<PlayerEffectManager> {
    // Reading the local under a composition that lacks the provider above throws
    // IllegalStateException.
    error("PlayerEffectManager not provided")
}
