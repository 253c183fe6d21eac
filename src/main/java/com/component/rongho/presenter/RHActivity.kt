/*
 * Hosts the rongho component. On creation it sends the launch intent's tp_token extra to
 * RHViewModel, then builds a Compose tree whose density comes from the screen's horizontal dpi and
 * which exposes the injected PlayerEffectManager through LocalPlayerEffectManager. AssetLoaderApp
 * is given the rongho asset bundle, and RHAppNavGraph is passed as its content with the app token
 * and host extras. Missing extras become empty strings, and every exit path handed to the children
 * calls finishAndRemoveTask.
 */
package com.component.rongho.presenter

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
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
import com.component.rongho.presenter.navigation.RHAppNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RHActivity: Hilt_RHActivity() {

    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    /**
     * Intent extra keys shared by RHBuilder, which writes them, and this activity, which reads
     * them.
     */
    companion object {
        const val TP_TOKEN = "tp_token"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }

    private val viewModel: RHViewModel by viewModels()

    private fun startComponent() {
        // A missing extra is sent as an empty string; this runs on every onCreate, so a recreated
        // activity sends it again to the surviving view model.
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        viewModel.trySendAction(RHAction.StartComponent(garveLia))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        startComponent()
        enableEdgeToEdge()
        setContent {
            val uiController = rememberSystemUiController()
            val context = LocalContext.current
            // Density scale taken from the physical horizontal dpi, font scale fixed at 1
            val xdpi = (context.resources.displayMetrics.xdpi / 160)
            // With enabled set to false this handler does not intercept back presses, so system
            // back keeps its default behaviour.
            BackHandler(false) {
                finishAndRemoveTask()
            }
            LaunchedEffect(Unit) {
                uiController.setStatusBarColor(Color.Transparent)
            }
            // For example, an xdpi of 420 gives a density of 2.625 for everything below, replacing
            // the system density and ignoring the user's font scale.
            CompositionLocalProvider(
                LocalDensity provides Density(xdpi, 1f),
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    AssetLoaderApp(
                        assetFolder = "rongho",
                        assetUrl = "https://cdn.minigames.example/minigames/bundle/rongho_asset.zip",
                        version = 1,
                        onClose = {
                            finishAndRemoveTask()
                        }
                    ) {
                        // These are read inside the loader's content, so they are looked up only
                        // when AssetLoaderApp invokes that content.
                        val appToken = intent.getStringExtra(APP_TOKEN) ?: ""
                        val appHost = intent.getStringExtra(APP_HOST) ?: ""
                        RHAppNavGraph(
                            modifier = Modifier.fillMaxSize(),
                            appToken = appToken,
                            appHost = appHost,
                            onNavigateBack = {
                                finishAndRemoveTask()
                            }
                        )
                    }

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
    error("PlayerEffectManager not provided")
}
