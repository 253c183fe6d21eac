/*
 * Hosts the component's Compose screen. On creation it reads a string extra and passes it to the
 * view model as a StartComponent action. It then draws the navigation graph edge to edge under a
 * custom density. Back navigation and refresh both close the activity, and balance clicks do
 * nothing.
 */
package com.component.ldst.presenter

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import com.component.ldst.presenter.screen.LDSTAppNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LDSTActivity : Hilt_LDSTActivity() {

    companion object {
        /**
         * Extra key that LDSTBuilder.build writes and startComponent reads.
         */
        const val TP_TOKEN = "tp_token"
    }

    private val viewModel: LDSTViewModel by viewModels()

    private fun startComponent() {
        // A missing extra becomes an empty string, so the action is sent even without a token.
        val garveLia = intent.getStringExtra(TP_TOKEN).orEmpty()
        viewModel.trySendAction(LDSTAction.StartComponent(garveLia))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        startComponent()

        enableEdgeToEdge()
        setContent {

            // Density derived from the horizontal DPI of the device (160 dpi = 1.0)
            val density = Density(LocalContext.current.resources.displayMetrics.xdpi / 160f, 1f)
            // Overrides density for all content inside. For example, an xdpi of 320 gives a
            // density of 2.0, so 1.dp draws as 2 px. Font scale stays fixed at 1.
            CompositionLocalProvider(LocalDensity provides density) {
                LDSTAppNavGraph(
                    modifier = Modifier.fillMaxSize(),
                    onBalanceClick = {},
                    onNavigateBack = { finish() },
                    onRefreshFetchUrls = { finish() }
                )
            }
        }
    }
}
