/*
 * Hosts the component's Compose UI. On creation it reads the tp_token extra and hands it to
 * LDMD5ViewModel as a StartComponent action. It then draws LDMD5AppNavGraph edge to edge under a
 * custom density. LDMD5Builder writes the extra that this activity reads.
 */
package com.component.lodemd5.presenter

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
import com.component.lodemd5.presenter.screen.LDMD5AppNavGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LDMD5Activity : Hilt_LDMD5Activity() {
    private val viewModel: LDMD5ViewModel by viewModels()

    companion object {
        // Intent extra key shared with LDMD5Builder, which writes the token under it.
        const val TP_TOKEN = "tp_token"
    }

    private fun startComponent() {
        // A missing extra, or a null one stored by LDMD5Builder when setToken was never called,
        // becomes an empty string.
        val garveLia = intent.getStringExtra(TP_TOKEN) ?: ""
        viewModel.trySendAction(LDMD5Action.StartComponent(garveLia))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Runs before setContent, so the token reaches the view model before any UI is composed.
        // It runs again whenever the activity is recreated, for example on rotation, and resends
        // the same value.
        startComponent()
        enableEdgeToEdge()
        setContent {
            // Density taken from the screen's horizontal DPI, font scale fixed at 1
            val density = LocalContext.current.resources.displayMetrics.xdpi / 160f
            // With an xdpi of 320 the density is 2, so 1 dp draws as 2 px; the fixed font scale
            // ignores the user's text size setting.
            CompositionLocalProvider(LocalDensity provides Density(density, 1f)) {
                // The back and refresh callbacks both close the activity, and the balance click
                // does nothing.
                LDMD5AppNavGraph(
                    modifier = Modifier.fillMaxSize(),
                    onBalanceClick = {},
                    onNavigateBack = { finish() },
                    onRefreshFetchUrls = { finish() }
                )
            }
        }
    }
}
