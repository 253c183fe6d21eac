/*
 * Shows a portrait, edge-to-edge screen that hosts the Power655 navigation graph under a density
 * override. On creation it reads the token extra from the launching intent and hands it to the
 * view model as a StartComponent action. Back navigation closes the activity, while a balance
 * click first sends a DEPOSIT callback action through the view model and then closes it.
 */
package com.component.mega655.presenter.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.component.mega655.data.manager.CallbackAction
import com.component.mega655.presenter.screen.Power655AppNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Mega655Activity : Hilt_Mega655Activity() {

    private val viewModel: Power655ViewModel by viewModels()

    companion object {
        const val TP_TOKEN = "tp_token"
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait; the SuppressLint on onCreate silences the lint check
        // against a fixed orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Runs on every onCreate, so after a recreation the same intent token is handed to the
        // view model again.
        startComponent()

        enableEdgeToEdge()
        setContent {
            val context = LocalContext.current
            val state by viewModel.stateFlow.collectAsStateWithLifecycle()

            // Density derived from the display's physical horizontal DPI, with a fixed font scale
            val density = context.resources.displayMetrics.xdpi / 160f

            // Example: an xdpi of 480 gives a density of 3, so one dp draws as three pixels in
            // every composable below.
            CompositionLocalProvider(
                LocalDensity provides Density(density, 1f),
            ) {
                Power655AppNavGraph(
                    modifier = Modifier,
                    navParenController = rememberNavController(),
                    onNavigateBack = { finish() },
                    onBalanceClick = {
                        viewModel.handleAction(Power655Action.ExecuteAction(CallbackAction.DEPOSIT))
                        finish()
                    },
                )
            }
        }
    }

    private fun startComponent() {
        viewModel.trySendAction(
            Power655Action.StartComponent(intent.getStringExtra(TP_TOKEN).orEmpty())
        )
    }
}
