/*
 * Builds a favorites screen with a header row of tabs above a horizontal pager, where tapping a
 * tab animates the pager to the page at that tab's index. The single label list sets both the tabs
 * and the pager's page count, so the two stay in step. Clicks on events in the first page are sent
 * as actions to the event-detail navigation view model, which EventDetailNavigation is also given
 * before the layout is drawn. The same theme manager is passed down to each child for its colors.
 */
@file:JvmName("FavoriteScreenKt")

package com.component.sb.presenter.ui.favorite.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.SBTabV2
import com.component.sb.presenter.ui.favorite.v2.league.LeaguePageContent
import com.component.sb.presenter.ui.favorite.v2.team.TeamPageContent
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationAction
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootNavController as LocalRootNavController
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.ThemeManager
import app.theme.headerBackground as backgroundHeader
import app.theme.backgroundNormalWithDefaults
import kotlinx.coroutines.launch

@Composable
fun FavoriteScreen(
    viewModel: FavoriteViewModel = hiltViewModel(),
    eventNavigationViewModel: EventDetailNavigationViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Scope tied to this composition; tab clicks launch the suspend scroll here, and those jobs
    // are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val rootNavController = LocalRootNavController.current

    // Order matters: index 0 is the events page, 1 the league page and 2 the team page, matching
    // the branches of the pager below.
    val menus = listOf("Trận đấu", "Giải đấu", "Đội")

    // The page count is read from the label list, so three labels give three pages.
    val pagerState = rememberPagerState(
        pageCount = {
            menus.size
        }
    )

    EventDetailNavigation(
        model = eventNavigationViewModel,
        manager = colorManager
    )

    Column(
        modifier = colorManager.backgroundNormalWithDefaults(
            Modifier.fillMaxSize()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = colorManager.backgroundHeader(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
            ).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SBTabV2(
                tabs = menus,
                onTabSelected = {
                    coroutineScope.launch {
                        // The callback's value is the tapped tab index, so tapping the second
                        // label scrolls to page 1, the league page.
                        pagerState.animateScrollToPage(
                            page = it,
                        )
                    }
                },
                manager = colorManager
            )
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (page) {
                1 -> LeaguePageContent(
                    colorManager = colorManager
                )

                2 -> TeamPageContent(
                    colorManager = colorManager
                )

                else -> {
                    // Reached for page 0 and any index not matched above; the lambda is remembered
                    // with viewModel as its key, so the same instance is reused until that key
                    // changes.
                    val onItemClick = remember(viewModel) {
                        { action: HotEventAction ->
                            eventNavigationViewModel.trySendAction(EventDetailNavigationAction.ItemClick(action))
                            // Makes the lambda's result Unit whatever trySendAction returns.
                            Unit
                        }
                    }
                    EventPageContent(
                        colorManager = colorManager,
                        onSendAction = onItemClick
                    )
                }
            }
        }
    }
}
