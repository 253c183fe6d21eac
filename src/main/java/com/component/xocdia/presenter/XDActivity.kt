/*
 * Hosts the component screen. On creation it reads launch strings from its intent and sends three
 * of them to the view model as a start action, before any content is set. It then sets Compose
 * content that overrides density from the screen's horizontal dpi and provides the injected sound
 * manager through a composition local. The content wraps the nav graph in an asset loader and
 * hands the graph two more intent strings. Back press and the callbacks given to the loader and
 * the nav graph all finish and remove the task.
 */
package com.component.xocdia.presenter

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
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
import com.component.xocdia.presenter.navigation.XDAppNavGraph
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XDActivity : Hilt_XDActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is set before the content below provides it.
     */
    @Inject
    lateinit var playerEffectManager: PlayerEffectManager

    private val viewModel: XDViewModel by viewModels()

    private fun startComponent() {
        // Missing extras become empty strings, so the action never carries null.
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        val gameUrl = intent.getStringExtra(GAME_URL) ?: ""
        val chatUrl = intent.getStringExtra(CHAT_URL) ?: ""
        // The constructor takes chatUrl before gameUrl, so the arguments follow that order rather
        // than the order they were read in.
        viewModel.trySendAction(XDAction.StartComponent(garveLia, chatUrl, gameUrl))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // onCreate runs again when the activity is recreated, so the start action is sent on each
        // creation.
        startComponent()
        enableEdgeToEdge()

        setContent {
            val systemUiController = rememberSystemUiController()
            // Back at this level ends the whole task instead of stepping back through screens.
            BackHandler { finishAndRemoveTask() }
            LaunchedEffect(Unit) {
                systemUiController.setStatusBarColor(Color.Transparent)
            }

            // Density derived from the screen's physical horizontal dpi
            val density = LocalContext.current.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            // Example: an xdpi of 480 over the default 160 gives a density of 3. The font scale is
            // fixed at 1, so the system font size setting has no effect here.
            CompositionLocalProvider(
                LocalDensity provides Density(density, fontScale = 1f),
                LocalPlayerEffectManager provides playerEffectManager
            ) {
                AssetLoaderApp("xocdia", "https://cdn.gamebundle.example/minigames/bundle/xocdia_asset.zip", 1, { finishAndRemoveTask() }) {
                    // The app token and host go straight to the nav graph, not through the view
                    // model, and also fall back to empty strings.
                    XDAppNavGraph(
                        Modifier.fillMaxSize(),
                        intent.getStringExtra(APP_TOKEN) ?: "",
                        intent.getStringExtra(APP_HOST) ?: "",
                    ) { finishAndRemoveTask() }
                }
            }
        }
    }

    /**
     * XDBuilder writes its extras under these same keys, so a renamed key must match on both
     * sides.
     */
    companion object {
        const val TP_TOKEN = "tp_token"
        const val GAME_URL = "game_url"
        const val CHAT_URL = "chat_url"
        const val APP_TOKEN = "app_token"
        const val APP_HOST = "app_host"
    }
}

/**
 * Its default throws, so a composable that reads it outside the activity's provider fails at once
 * and never gets null.
 */
val LocalPlayerEffectManager = staticCompositionLocalOf<PlayerEffectManager> {
    error("PlayerEffectManager not provided")
}
