/*
 * Shows a match's statistics under a header with a back button. Token, agent id and match id come
 * from the shared view model's state and are passed to the statistic view with a web view. The web
 * view is created once per entry into composition, reused across recompositions and destroyed on
 * dispose. Back clicks go to the activity's back dispatcher, so they pop whatever back stack
 * handles that dispatcher.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.localColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.match.component.MatchStatisticView
import com.component.sb.presenter.ui.match.component.StateWebView
import com.component.sb.presenter.ui.root.components.SBTitleHeader
import com.component.sb.theme.ThemeManager
import app.theme.backgroundSubduedWithDefaults

@Composable
fun StatisticMatchDetailScreen(
    model: MatchDetailViewModel = hiltViewModel(),
    manager: ThemeManager = localColorsManager.current
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Without remember, each recomposition would build a new web view, and the earlier ones would
    // never reach the dispose block below.
    val webview = remember { StateWebView(context) }
    // This is null when no owner is in scope; the safe call in onBackClick then makes the back
    // button do nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Release the web view when the screen leaves the composition
    DisposableEffect(Unit) {
        // The effect is keyed on Unit, so this runs once, when the screen leaves composition, and
        // releases the single remembered instance.
        onDispose {
            // Loading is stopped before destroy so any page still loading is halted before the
            // instance is torn down.
            webview.stopLoading()
            webview.destroy()
        }
    }

    Column(
        modifier = manager.backgroundSubduedWithDefaults(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SBTitleHeader(
            title = localized(AppStringKey.Statistic),
            textAlign = TextAlign.Center,
            onBackClick = { onBackPressedDispatcher?.onBackPressed() },
            manager = manager
        )
        // The screen owns the web view, so this view only uses it. State values are read on each
        // emission, so a change in token or match id recomposes the view with the new arguments.
        MatchStatisticView(
            modifier = Modifier.fillMaxSize(),
            token = state.garveLia,
            agentId = state.agentId,
            matchId = state.matchDetail.radaId,
            webView = webview,
        )
    }
}
