/*
 * Shows the outright odds for one league. On first composition it sends StartComponent with
 * leagueId to the view model and then draws from the view model's state flow. Tapping an odd sends
 * OnItemClick back, and the view model replies with an ItemClick event. That event's item is
 * stored locally and passed to a bottom sheet. Only the Content view state draws anything, and
 * only the first item's odds are listed.
 */
package com.component.sb.presenter.widget.outright.league

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.BSBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.widget.outright.EventOddItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun LeagueOutrightWidget(
    leagueId: String,
    viewModel: LeagueOutrightViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Holds the item handed to the bottom sheet, with null meaning nothing is selected;
    // rememberSaveable lets it survive recreation when the value can be saved.
    var beItem by rememberSaveable { mutableStateOf<BeDisplayItem?>(null) }

    // The Unit key runs this once per entry into composition, so a later change of leagueId alone
    // does not resend StartComponent.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(LeagueOutrightAction.StartComponent(leagueId))
    }

    // Handles one-off events emitted by the view model
    EventsEffect(viewModel) { event ->
        when (event) {
            is LeagueOutrightEvent.ItemClick -> {
                beItem = event.item
            }
        }
    }

    // The sheet gets beItem on every composition; dismissing sets it back to null, so a later
    // ItemClick, even for the same item, assigns it again.
    BSBottomSheet(
        item = beItem,
        onDismiss = { beItem = null },
        manager = manager
    )

    when (val viewState = state.viewState) {
        is LeagueOutrightState.ViewState.Loading -> {

        }
        is LeagueOutrightState.ViewState.NoItems -> {

        }
        is LeagueOutrightState.ViewState.Content -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Đội vô địch",
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = AppTypography.bodyLargeBold().copy(
                        color = ThemeUtils.normalTextColor(manager)
                    )
                )
                // With an empty items list only the title is drawn, and any item after the first
                // is ignored.
                val ui = viewState.items.firstOrNull()
                if (ui != null) {
                    // Each expanded odd gets its own row. Its click sends the first item's event
                    // id together with the tapped odd, so the view model knows which event the odd
                    // belongs to.
                    ui.expandedOdds.forEach { eventOddUI ->
                        EventOddItem(
                            item = eventOddUI,
                            unSelectedColor = ThemeUtils.subduedBackgroundColor(manager),
                            highlightUnselectedColor = manager.background.neutral.normal,
                            imeTypePlayerVS = true,
                            onItemClick = {
                                viewModel.trySendAction(LeagueOutrightAction.OnItemClick(ui.event.id, it))
                            },
                            manager = manager
                        )
                    }
                }
            }
        }
    }
}
