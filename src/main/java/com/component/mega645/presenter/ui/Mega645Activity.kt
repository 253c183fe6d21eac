/*
 * Hosts the Mega645 Compose screens. On creation it locks portrait, draws behind the system bars,
 * passes the launch extra to the view model and then renders the navigation graph. A balance click
 * sends a deposit callback action before the activity closes, while back navigation just closes
 * it. The screens are composed under a density taken from the screen's horizontal dpi, not the
 * system density.
 */
package com.component.mega645.presenter.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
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
import com.component.mega645.data.manager.CallbackAction
import com.component.mega645.presenter.screen.AppNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Mega645Activity : Hilt_Mega645Activity() {
    companion object {
        const val TP_TOKEN = "tp_token"
    }

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: Mega645ViewModel by viewModels()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lock the orientation to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Turn off the decor fitting system windows.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Start the component
        startComponent()

        // Enable edge to edge mode
        enableEdgeToEdge()

        setContent {
            val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()

            val resources = LocalContext.current.resources
            // Example: an xdpi of 320 gives 320 / 160 = 2.0; the font scale is fixed at 1, so the
            // system font size setting does not change sp sizes.
            val density = resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT

            CompositionLocalProvider(LocalDensity provides Density(density, 1f)) {
                val controller = rememberNavController()
                // A balance click dispatches the deposit action first and only then calls
                // finish().
                AppNavGraph(
                    modifier = Modifier,
                    controller = controller,
                    onNavigateBack = { finish() },
                    onBalanceClick = {
                        viewModel.handleAction(
                            Mega645Action.ExecuteAction(CallbackAction.DEPOSIT)
                        )
                        finish()
                    }
                )
            }
        }
    }

    /**
     * A missing tp_token extra becomes an empty string, so StartComponent always carries a
     * non-null value.
     */
    private fun startComponent() {
        viewModel.trySendAction(
            Mega645Action.StartComponent(
                garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
            )
        )
    }
}
