/*
 * Shows a game-loading screen for a game given as JSON in an intent extra, which Gson parses into
 * lobby game data and Cocos metadata for the composable screen. The system back press and the
 * screen's back action both reach one callback, which sends a CLOSE action to the view model and
 * finishes the activity.
 */
package org.calmebex.cocos

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import com.google.gson.Gson
import com.n.api.network.model.game.LobbyGameData
import dagger.hilt.android.AndroidEntryPoint
import org.calmebex.model.CocosMetadata

@AndroidEntryPoint
class GameLoadingActivity : Hilt_GameLoadingActivity() {
    /**
     * Lazy delegate, so the view model is first read when a close is handled.
     */
    private val viewModel = viewModels<GameComponentViewModel>()

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleCloseApp()
        }
    }

    private fun handleCloseApp() {
        // CLOSE is handled at once: queued for the view model's IO loop, finish() could clear it first.
        viewModel.value.handleAction(ComponentAction.ExecuteAction(CallbackAction.CLOSE))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as lifecycle owner keeps the callback active only while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this, callback)

        // A missing extra becomes an empty string, which Gson parses to null, so no screen is
        // composed.
        val gameData = intent.getStringExtra(DATA).orEmpty()
        val gson = Gson()

        val dataGame = gson.fromJson(gameData, LobbyGameData::class.java)
        val metadata = gson.fromJson(gameData, CocosMetadata::class.java)

        setContent {
            MaterialTheme {
                dataGame?.let {
                    GameLoadingScreen(
                        gameData = it,
                        meta = metadata!!,
                        onBackPressed = {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key holding the game JSON.
         */
        const val DATA = "game_data"
    }
}
