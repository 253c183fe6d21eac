/*
 * Builds the Bau Cua screen from the extras that started the activity. The tp_token extra goes to
 * the view model before any UI is set. The UI then draws behind the system bars with a transparent
 * status bar and uses a density from the screen's horizontal dpi. The injected sound manager is
 * made available to the composables below. The navigation graph is hosted inside AssetLoaderApp
 * and gets the app token and host extras. Back press and the graph's back callback both end the
 * activity's task.
 */
package com.component.baucua.presenter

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
import com.component.baucua.presenter.screen.BCAppNavGraph
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.remote_resources.AssetLoaderApp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BCActivity : Hilt_BCActivity() {

    companion object {
        /**
         * These keys must match what BCBuilder writes; if only one side changes, the read returns
         * null and orEmpty turns it into an empty string.
         */
        const val TP_TOKEN = "tp_token"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }

    /**
     * The field is read inside setContent to fill LocalPlayerEffectManager, so it must already be
     * injected when composition starts; Hilt does that during super.onCreate.
     */
    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    private val viewModel: BCViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content lay out under the system bars; together with enableEdgeToEdge and the
        // transparent status bar, the game fills the whole screen.
        WindowCompat.setDecorFitsSystemWindows(
            getWindow(),
            false
        )
        // This runs on every onCreate, so after a configuration change the surviving view model
        // receives StartComponent again.
        startComponent()
        enableEdgeToEdge()
        setContent {
            val systemUiController = rememberSystemUiController()
            // At this level Back closes the activity and removes its task rather than returning to
            // an earlier screen.
            BackHandler {
                finishAndRemoveTask()
            }
            // Keyed on Unit, so the status bar colour is set once when this content enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(Color.Transparent)
            }
            // Example for the density below: an xdpi of 320 gives a density of 2, so 1.dp is 2 px;
            // font scale 1 ignores the user's text size setting.
            CompositionLocalProvider(
                // Density taken from the screen's horizontal dpi, without font scaling
                LocalDensity provides Density(
                    LocalContext.current.resources.displayMetrics.xdpi / 160f,
                    1f
                ),
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    AssetLoaderApp(
                        "baucua",
                        "https://cdn.minigames.example/minigames/bundle/baucua_asset.zip",
                        1,
                        { finishAndRemoveTask() }
                    ) {
                        // Missing extras reach the graph as empty strings.
                        BCAppNavGraph(
                            modifier = Modifier.fillMaxSize(),
                            appToken = intent.getStringExtra(APP_TOKEN).orEmpty(),
                            appHost = intent.getStringExtra(APP_HOST).orEmpty(),
                            onNavigateBack = { finishAndRemoveTask() }
                        )
                    }
                }
            }
        }
    }

    private fun startComponent() {
        viewModel.trySendAction(
            action = BcAction.StartComponent(
                garveLia = intent.getStringExtra(TP_TOKEN).orEmpty()
            )
        )
    }
}

/**
 * The activity's sound player for the composables below it; reading it where none was provided
 * fails.
 */
val LocalPlayerEffectManager = staticCompositionLocalOf<PlayerEffectManager> {
    error("PlayerEffectManager not provided")
}
