/*
 * Hosts the sicbo game in a full-screen Compose activity. On creation it sends the third-party
 * token from its intent to the view model. It then builds a UI tree that rescales density from the
 * screen's physical dpi, provides the injected sound player, and wraps the navigation graph in an
 * asset loader. The app token and host from the same intent go to the navigation graph. The back
 * button, the loader's close callback and the graph's back callback all finish and remove the
 * task.
 */
package com.component.sicbo.presenter

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.remote_resources.AssetLoaderApp
import com.component.sicbo.presenter.navigation.SBAppNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SBActivity : Hilt_SBActivity() {
    companion object {
        /**
         * These intent extra keys are shared with SBBuilder: TP_TOKEN feeds the view model, while
         * APP_TOKEN and APP_HOST feed the navigation graph.
         */
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
        const val TP_TOKEN = "tp_token"
    }

    /**
     * Hilt fills this in during super.onCreate, so it is ready before setContent reads it below.
     */
    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    private val viewModel: SBViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // This runs on every onCreate, including recreation after a configuration change, so the
        // view model, which survives that, receives StartComponent again.
        startComponent()
        enableEdgeToEdge()

        setContent {

            val systemUiController = rememberSystemUiController()

            // Back press closes the game
            BackHandler {
                // finishAndRemoveTask also drops the task from the recents list; the loader and
                // the graph use the same exit.
                finishAndRemoveTask()
            }

            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(Color.Transparent)
            }

            // Density scaled from the screen's horizontal dpi, font scale fixed at 1
            val modifiedDensity = Density(
                LocalContext.current.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT,
                fontScale = 1.0f
            )

            // With an xdpi of 320, density is 320 / 160 = 2, so one dp draws two pixels whatever
            // the system display size setting. Everything inside, including the asset loader and
            // the graph, sees this density.
            CompositionLocalProvider(
                LocalDensity provides modifiedDensity,
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AssetLoaderApp(
                        "sicbo",
                        "https://cdn.games.example/minigames/bundle/sicbo_asset.zip",
                        1,
                        onClose = {
                            finishAndRemoveTask()
                        },
                    ) {
                        SBAppNavGraph(
                            modifier = Modifier.fillMaxSize(),
                            appToken = intent.getStringExtra(APP_TOKEN) ?: "",
                            appHost = intent.getStringExtra(APP_HOST) ?: "",
                            onNavigateBack = {
                                finishAndRemoveTask()
                            },
                        )
                    }
                }
            }
        }
    }

    private fun startComponent() {
        val token = intent.getStringExtra(TP_TOKEN) ?: ""
        // A missing extra is sent as an empty string, so the action is still sent.
        viewModel.trySendAction(SBAction.StartComponent(token))
    }
}

/**
 * The activity's sound player for the composables below it; reading it where none was provided
 * fails.
 */
val LocalPlayerEffectManager = staticCompositionLocalOf<PlayerEffectManager> {
    error("PlayerEffectManager not provided")
}
