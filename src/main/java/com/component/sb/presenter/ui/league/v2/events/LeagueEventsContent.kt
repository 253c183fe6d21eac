/*
 * Renders a league's event list as Compose UI driven by two view models: LeagueEventViewModel
 * supplies date tabs, a view state and the league id, while LeagueOutrightViewModel backs the
 * outright widget. LeagueEventsContent collects both state flows, sends a start action whenever
 * started becomes true, and forwards date-tab selections back as actions. In the content state it
 * lists live events, then pre-match events, each under its own header, and ends with the outright
 * widget. ItemContent picks the card composable for each event from its sport id. The second
 * overload only renames arguments and leaves the event view model and colours at their defaults.
 */
package com.component.sb.presenter.ui.league.v2.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.SportSubType
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.BBEventListCard
import com.component.sb.presenter.components.hotevent.CombatEventListCard
import com.component.sb.presenter.components.hotevent.SoccerEventListCard
import com.component.sb.presenter.components.hotevent.TableTennisEventListCard
import com.component.sb.presenter.components.hotevent.VolleyBallEventListCard
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.tab.AnimatedDateTabs
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.presenter.widget.outright.league.LeagueOutrightState
import com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel
import com.component.sb.presenter.widget.outright.league.LeagueOutrightWidget
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
private fun ItemContent(
    display: HotEventDisplay,
    onItemClick: (HotEventAction) -> Unit = { },
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Picks the card from the numeric sport id. An id that matches none of the branches composes
    // nothing for that row. Every branch passes the same onItemClick and manager through.
    when (display.si.toInt()) {

        SportIdEnum.FB.id -> {
            SoccerEventListCard(
                event = display,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        SportIdEnum.BB.id -> {
            BBEventListCard(
                event = display,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        // Volleyball, tennis and badminton share VolleyBallEventListCard and differ only in which
        // odd display of the event they pass.
        SportIdEnum.VOLLEYBALL.id -> {
            VolleyBallEventListCard(
                event = display,
                odd = display.volleyBallOddDisplay,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        SportIdEnum.TENNIS.id -> {
            VolleyBallEventListCard(
                event = display,
                odd = display.tennisOddDisplay,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        SportIdEnum.BADMINTON.id -> {
            VolleyBallEventListCard(
                event = display,
                odd = display.badmintonOddDisplay,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        SportIdEnum.TABLE_TENNIS.id -> {
            TableTennisEventListCard(
                event = display,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }

        // Combat sports need a second lookup, on sportTypeId, to choose which odd display goes to
        // the card.
        SportIdEnum.VS.id -> {
            val subType = display.sportTypeId
            // A subtype other than muay thai, boxing or MMA returns from the composable before
            // CombatEventListCard is reached, so such an event renders nothing.
            val odd = when (subType) {
                SportSubType.MUAY_THAI.type -> display.muayOddDisplay
                SportSubType.BOXING_BOX.type -> display.boxingOddDisplay
                SportSubType.MMA_UFC.type -> display.mmaOddDisplay
                else -> return
            }
            CombatEventListCard(
                event = display,
                sportTypeId = subType,
                odd = odd,
                8.dp,
                onClick = onItemClick,
                manager = manager
            )
        }
    }
}

/**
 * showTabs hides the date tabs, started gates the start action, and onItemClick is handed
 * unchanged to every event card.
 */
@Composable
internal fun LeagueEventsContent(
    viewModel: LeagueEventViewModel = hiltViewModel(),
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    showTabs: Boolean = true,
    started: Boolean = false,
    onItemClick: (HotEventAction) -> Unit = { },
) {
    // The outright state is collected here even though only the NoItems branch reads it, so that
    // branch can tell whether the outright widget has anything to show.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val outrightState = leagueOutrightViewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed on started, the effect reruns only when the flag changes. StartComponent is therefore
    // sent on the first composition with true and again after each change from false to true, but
    // never on ordinary recompositions.
    LaunchedEffect(started) {
        if (started) {
            viewModel.trySendAction(LeagueEventAction.StartComponent)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTabs) {
            // A tab selection goes back to the view model as DateChanged with the tab index. Tabs
            // and dates are both read from the same state value.
            AnimatedDateTabs(
                state.value.tabs,
                dates = state.value.dates,
                extraPadding = 12.dp,
                onDateSelected = { index ->
                    viewModel.trySendAction(LeagueEventAction.DateChanged(index))
                },
                manager = colorManager
            )
        }
        // Copied to a local val so the smart cast in the Content branch applies to a stable value
        // rather than a property read.
        val currentState = state.value.viewState
        when (currentState) {
            is LeagueEventState.ViewState.Content -> {
                LazyColumn(
                    contentPadding = PaddingValues(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Each header stays in the list as a keyed item even when its section is
                    // empty; only its text is hidden, so AnimatedVisibility can animate it in and
                    // out as the section fills or empties.
                    item(key = "LIVE_SECTION") {
                        AnimatedVisibility(visible = currentState.liveItems.isNotEmpty()) {
                            Text(
                                "Trực tiếp",
                                modifier = Modifier.padding(start = 12.dp),
                                lineHeight = 24.sp,
                                style = AppTypography.bodyLargeBold().copy(
                                    color = ThemeUtils.normalTextColor(colorManager)
                                )
                            )
                        }
                    }
                    // Live events are placed before the pre-match header and its events, so list
                    // order is live header, live events, pre-match header, pre-match events,
                    // outright widget.
                    items(currentState.liveItems) { display ->
                        ItemContent(
                            display,
                            onItemClick = onItemClick,
                            manager = colorManager
                        )
                    }
                    item(key = "PRE_MATCHES_SECTION") {
                        AnimatedVisibility(visible = currentState.items.isNotEmpty()) {
                            Text(
                                "Sắp diễn ra",
                                modifier = Modifier.padding(start = 12.dp),
                                lineHeight = 24.sp,
                                style = AppTypography.bodyLargeBold().copy(
                                    color = ThemeUtils.normalTextColor(colorManager)
                                )
                            )
                        }
                    }
                    items(currentState.items) { display ->
                        ItemContent(
                            display,
                            onItemClick = onItemClick,
                            manager = colorManager
                        )
                    }
                    // The outright widget is the last list item and is skipped while leagueId is
                    // empty. It shares leagueOutrightViewModel with the outrightState collected
                    // above, so both observe one state.
                    item {
                        if (state.value.leagueId.isNotEmpty()) {
                            LeagueOutrightWidget(
                                leagueId = state.value.leagueId,
                                viewModel = leagueOutrightViewModel
                            )
                        }
                    }
                }
            }

            LeagueEventState.ViewState.Loading -> {
                WidgetLoadingView()
            }

            LeagueEventState.ViewState.NoItems -> {
                // With no events, the empty view shows only if the outright side also reports
                // NoItems. For example, events in NoItems with outrights in Loading or Content
                // shows the outright widget alone instead of the empty view.
                val olState = outrightState.value.viewState
                if (olState is LeagueOutrightState.ViewState.NoItems) {
                    WidgetEmptyView(
                        size = 200.dp,
                        bottomPadding = 120.dp
                    )
                } else {
                    // In this branch the outright widget stands alone under the optional tabs,
                    // with no event list or section headers around it.
                    LeagueOutrightWidget(
                        leagueId = state.value.leagueId,
                        viewModel = leagueOutrightViewModel
                    )
                }
            }
        }
    }
}

/** The same content under the argument names the league detail screen passes. */
@Composable
internal fun LeagueEventsContent(
    leagueOutrightViewModel: LeagueOutrightViewModel = hiltViewModel(),
    isNested: Boolean = true,
    isStartComponent: Boolean,
    goToDetail: (HotEventAction) -> Unit,
) = LeagueEventsContent(
    leagueOutrightViewModel = leagueOutrightViewModel,
    showTabs = isNested,
    started = isStartComponent,
    onItemClick = goToDetail,
)
