/*
 * Renders a section of outright events driven by OutrightViewModel, with a header row whose arrow
 * toggles one expansion flag shared by every event. On first composition it sends StartComponent
 * to the view model, and the collected state's viewState chooses between an item column, a loading
 * view and an empty view. Taps on items go back to the view model as OnItemClick actions. The view
 * model's ItemClick event stores its item in beItem, which feeds the bottom sheet, and dismissing
 * the sheet sets it back to null.
 */
package com.component.sb.presenter.widget.outright

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.ui.becomponent.BSBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun OutrightWidget(
    model: OutrightViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Collection runs only while the lifecycle is at least STARTED, so updates pause while the
    // screen is in the background.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the selected sheet item across configuration changes, so
    // BeDisplayItem must be storable in a Bundle for saving to succeed.
    var beItem by rememberSaveable {
        mutableStateOf<BeDisplayItem?>(null)
    }
    // Plain remember, unlike beItem, so the expansion flag resets to collapsed when the activity
    // is recreated.
    val expanded = remember {
        mutableStateOf(value = false)
    }

    // The Unit key runs this once per entry into composition; leaving and re-entering composition
    // sends StartComponent again.
    LaunchedEffect(Unit) {
        model.trySendAction(OutrightAction.StartComponent)
    }

    // Handles one-off events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            is OutrightEvent.ItemClick -> {
                beItem = event.item
            }
        }
    }

    // The sheet's dismiss callback is the only place in this function that clears beItem.
    BSBottomSheet(
        item = beItem,
        onBottomSheetDismiss = { beItem = null },
        manager
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = "Cược đặc biệt",
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeUtils.normalTextColor(manager)
                )
            )
            // The arrow points up while expanded and down while collapsed.
            IconCircle(
                iconPath = if (expanded.value) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
                tintColor = manager.icon.neutral.active,
                iconSize = 16.dp,
                backgroundColor = manager.background.neutral.subdued,
                onClick = {
                    expanded.value = !expanded.value
                },
            )
        }

        // Binding viewState to a local val lets the Content branch smart-cast and read items.
        when (val viewState = state.viewState) {
            is OutrightState.ViewState.Content -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    viewState.items.forEach {
                        // Every item gets the same isExpanded value, and the click pairs the
                        // enclosing event's id with the tapped item id, so event 7 with item 3
                        // sends OnItemClick(7, 3).
                        ExpandableOutrightEvent(
                            item = it,
                            isExpanded = expanded.value,
                            onItemClick = { itemId ->
                                model.trySendAction(
                                    OutrightAction.OnItemClick(
                                        it.event.id,
                                        itemId
                                    )
                                )
                            },
                            theme = manager,
                        )
                    }
                }
            }

            OutrightState.ViewState.Loading -> {
                WidgetLoadingView()
            }

            OutrightState.ViewState.NoItems -> {
                WidgetEmptyView()
            }
        }
    }
}
