/*
 * Hosts the game screen. On creation it initializes Core, sends the launch token to the view
 * model, then draws edge to edge using a density taken from the screen's horizontal dpi. The
 * navigation graph is passed as the content of AssetLoaderApp, together with the asset folder,
 * bundle location and version, and receives the app token and host from the launching intent. The
 * back key, the loader's close callback and the graph's back navigation each finish the activity
 * and remove its task.
 */
package com.component.taixiujp.presenter

import android.os.Bundle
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
import com.component.taixiujp.presenter.home.navigation.TXJPAppNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.lorratec.Core
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TXJPActivity : Hilt_TXJPActivity() {
    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: TXJPViewModel by viewModels()

    private fun startComponent() {
        // A missing extra becomes an empty string, so the action always gets a non-null token.
        val token = intent.getStringExtra(TP_TOKEN) ?: ""
        viewModel.trySendAction(TXJPAction.StartComponent(token))
    }

    companion object {
        const val TP_TOKEN = "tp_token"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Core.INSTANCE.initialize()

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Runs on every onCreate, including recreation after a configuration change, so the view
        // model may receive StartComponent more than once.
        startComponent()

        enableEdgeToEdge()

        setContent {
            val systemUiController = rememberSystemUiController()

            BackHandler {
                // finishAndRemoveTask also drops the task from the recents list; the builder
                // launches this activity with FLAG_ACTIVITY_NEW_TASK.
                finishAndRemoveTask()
            }

            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(
                    color = Color.Transparent
                )
            }

            // Density comes from the physical horizontal pixel density rather than the system
            // density; for example, an xdpi of 320 gives 320 / 160 = 2, so 1.dp draws as 2 px.
            val inch = with(LocalContext.current.resources.displayMetrics) {
                xdpi / 160F
            }

            // fontScale is fixed at 1, so sp sizes ignore the user's font size setting and scale
            // like dp.
            CompositionLocalProvider(
                LocalDensity provides Density(inch, 1f),
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    AssetLoaderApp(
                        assetFolder = "taixiujp",
                        assetUrl = "https://cdn.game-assets.example/minigames/bundle/taixiujp_asset.zip",
                        version = 1,
                        onClose = {
                            finishAndRemoveTask()
                        }
                    ) {
                        TXJPAppNavGraph(
                            modifier = Modifier
                                .fillMaxSize(),
                            appToken = intent.getStringExtra(APP_TOKEN) ?: "",
                            appHost = intent.getStringExtra(APP_HOST) ?: "",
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
