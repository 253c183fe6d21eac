/*
 * Shows the top-market page for a match. It observes the view model's state and builds a back
 * action from the back-press dispatcher. It then stacks a title header above the order content for
 * the current match detail, with both themed by the same manager.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContent
import com.component.sb.presenter.ui.root.components.SBTitleHeader
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun TopMarketMatchDetailScreen(viewModel: MatchDetailViewModel, manager: ThemeManager = LocalColorsManager.current) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state, and each recomposition reads the latest value.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The lambda is remembered without keys, so it keeps the dispatcher captured on first
    // composition; when no owner is present, pressing back does nothing.
    val onBack: () -> Unit = remember {
        { dispatcher?.onBackPressed() }
    }
    Column(modifier = ThemeUtils.backgroundSubduedWithDefaults(
        manager = manager, Modifier
            .fillMaxSize()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SBTitleHeader(false, localized(AppStringKey.TopMarket),
            TextAlign.Center, onBack, manager = manager)
        TopOrderPageContent(state.matchDetail, colorManager = manager)
    }
}
