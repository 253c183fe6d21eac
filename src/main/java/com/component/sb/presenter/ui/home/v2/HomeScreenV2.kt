/*
 * Shows home as a full-size horizontal pager whose page index is a TabSportEnum ordinal. State
 * from the view model's flow sizes the pager and picks the shown page. When the selected tab
 * changes, an effect jumps to that tab's ordinal without animation. Each page renders a hot tab,
 * favorites, or a sport screen set by sport id and an optional subtype.
 */
package com.component.sb.presenter.ui.home.v2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.data.model.SportIdEnum.*
import com.component.sb.data.model.SportSubType
import com.component.sb.presenter.components.tab.model.TabSportEnum
import com.component.sb.presenter.components.tab.model.TabSportEnum.*
import com.component.sb.presenter.ui.favorite.v2.FavoriteScreen
import com.component.sb.presenter.ui.home.v2.hot.KTabHot
import com.component.sb.presenter.ui.sport.SportScreen

@Composable
fun HomeScreenV2(viewModel: HomeViewModelV2 = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The count lambda reads the current state, so a new count applies without recreating the
    // pager state. The count must not exceed the number of TabSportEnum values, since each page
    // index looks up that array.
    val pagerState = rememberPagerState { state.sportBabCount }

    val selectedSportTab = state.selectedSportTab
    // Rebuilt on each selected-tab change, so tab always matches the state and keys the effect
    // below.
    val tab by remember(selectedSportTab) { derivedStateOf { state.selectedSportTab } }

    LaunchedEffect(tab) {
        // Skips the jump when the pager already shows that page.
        if (pagerState.currentPage != tab.ordinal) {
            pagerState.scrollToPage(tab.ordinal)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        key = { it }
    ) { page ->
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Page N renders the constant with ordinal N.
            when (TabSportEnum.values()[page]) {
                TabHot -> KTabHot()
                Tab1 -> FavoriteScreen()
                Tab2 -> SportScreen(sportId = FB.id)
                TabGS -> SportScreen(sportId = FB.id, sportSubType = SportSubType.GS)
                Tab3 -> SportScreen(BB.id)
                Tab4 -> SportScreen(VOLLEYBALL.id)
                Tab5 -> SportScreen(TENNIS.id)
                TabTT -> SportScreen(TABLE_TENNIS.id)
                TabBadminton -> SportScreen(BADMINTON.id)
                // These three tabs share VS.id and differ only by subtype.
                Tab6 -> SportScreen(sportId = VS.id, sportSubType = SportSubType.MMA_UFC)
                Tab7 -> SportScreen(sportId = VS.id, sportSubType = SportSubType.BOXING_BOX)
                Tab8 -> SportScreen(sportId = VS.id, sportSubType = SportSubType.MUAY_THAI)

            }
        }
    }
}
