/*
 * Two composables draw a match's top-order screen. TopOrderContent shows a lazy list of
 * collapsible odd sections, with their open or closed flags kept in a state map keyed by
 * sectionType, and forceExpand can reset those flags. TopOrderPageContent collects
 * TopOrderViewModel's state and sends StartComponent once an eventDetail is present. It also turns
 * OpenTrade events into the item shown by a bottom sheet. Below that it stacks a collapsible
 * summary card, a market filter strip with a refresh button, and a trade list, and taps in these
 * parts go back to the view model as actions.
 */
package com.component.sb.presenter.ui.match.v2.topb

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.backgroundSubduedWithDefaults as cardBackground
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.normalTextColor
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils.subduedBorderColor as borderColor1
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.ui.becomponent.BSBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.match.component.OddCollapsibleSection
import com.component.sb.presenter.ui.match.component.TabFilterMarket
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.launch

/**
 * Expansion is tracked per sectionType, not per section key, so sections that share a type open
 * and close together. Pin highlighting and pin callbacks use section.key converted to a string.
 */
@Composable
fun TopOrderContent(
    forceExpand: Boolean = true,
    sections: List<OddSection> = emptyList(),
    pinList: Set<String> = setOf(),
    onMarketClick: (BeDisplayItem) -> Unit = {},
    onPinMarket: (String) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Built only on first composition, since remember has no key. Every sectionType starts
    // expanded, and sections that arrive later have no entry until toggled: they follow
    // forceExpand.
    val isExpandedMap = remember {
        // Duplicate sectionTypes collapse into one map entry, so those sections share a single
        // flag.
        sections.map { it.sectionType to true }.toMutableStateMap()
    }
    // Runs on the first composition and again whenever forceExpand changes, and it overwrites only
    // keys already in the map. A manual toggle is therefore lost on the next change. With
    // forceExpand false on entry, the all-true map is switched to false only once the effect runs,
    // after the first frame has drawn.
    LaunchedEffect(forceExpand) {
        isExpandedMap.keys.forEach { isExpandedMap[it] = forceExpand }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys must be unique across sections, because LazyColumn rejects duplicate keys. Keying
        // by section.key lets each row keep its state when the list reorders, and a null
        // contentType puts every row in one reuse pool.
        items(count = sections.size,
            key = { sections[it].key },
            contentType = { null }) { index ->
            val section = sections[index]
            // A type with no entry uses forceExpand. The header click flips that effective value
            // and stores it, so for a new type with forceExpand false, the first tap stores true
            // and opens it.
            OddCollapsibleSection(
                oddSection = section,
                expanded = isExpandedMap[section.sectionType] ?: forceExpand,
                highlighted = section.key.toString() in pinList,
                onItemClick = onMarketClick,
                onPinClick = { onPinMarket(section.key.toString()) },
                onHeaderClick = {
                    isExpandedMap[section.sectionType] = !(isExpandedMap[section.sectionType] ?: forceExpand)
                },
                manager = colorManager
            )
        }
    }

}

@Composable
fun TopOrderPageContent(
    eventDetail: MatchDetailDisplay? = null,
    viewModel: TopOrderViewModel = hiltViewModel(),
    marketGroups: List<MarketGroup> = emptyList(),
    sectionMap: Map<Int, List<OddSection>> = emptyMap(),
    pinList: Set<String> = setOf(),
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen stops taking state
    // updates in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Both values survive configuration changes through rememberSaveable, which requires
    // BeDisplayItem to be storable in a Bundle.
    var expandedState by rememberSaveable { mutableStateOf(true) }
    var bsItem by rememberSaveable { mutableStateOf<BeDisplayItem?>(null) }

    // Keyed on eventDetail, so StartComponent is sent again each time an unequal detail arrives,
    // and a null detail sends nothing.
    LaunchedEffect(eventDetail) {
        eventDetail?.run {
            viewModel.trySendAction(TopOrderPageAction.StartComponent(this))
        }
    }

    // Handles one-off events sent by the view model
    EventsEffect(viewModel) {
        when (it) {
            is TopOrderPageEvents.OpenTrade -> {
                // Setting bsItem gives the sheet its item, and the sheet's onDismiss sets it back
                // to null.
                bsItem = it.item
            }
        }
    }
    BSBottomSheet(
        matchDetailItem = bsItem,
        onDismiss = { bsItem = null },
        colorsManager = colorManager
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            modifier = colorManager.cardBackground(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
            ).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Phân bổ cược",
                    style = AppTypography.bodyMediumBold()
                        .copy(color = normalTextColor(colorManager))
                )
                ImageLoader(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            // Tapping the 16dp arrow flips expandedState, which hides or shows the
                            // Content items and swaps the icon path between up and down.
                            scope.launch {
                                expandedState = !expandedState
                            }
                        },
                    path = if (expandedState) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
                    tint = normalIconColor(colorManager)
                )
            }
            // Content lists its items only while expanded. NoItems shows the 198dp empty view
            // whatever the arrow says. Any other view state leaves the card with just its header.
            when (val viewState = state.viewState) {
                is TopOrderPageState.ViewState.Content -> {
                    if (expandedState) {
                        // Map keys are ignored and every group's items are placed one after
                        // another in map order. This is a plain Column, so all items compose at
                        // once rather than lazily.
                        viewState.item.forEach { (_, items) ->
                            items.forEach { item ->
                                TopPerformerMarketContentItem(item, colorManager)
                            }
                        }
                    }
                }

                TopOrderPageState.ViewState.NoItems -> {
                    WidgetEmptyView(height = 198.dp, message = "Không tìm thấy dữ liệu cược")
                }

                else -> {}
            }
        }
        // The Box lets the fade and the refresh button sit on top of the right end of the filter
        // tabs.
        Box {
            val filters = state.filterMarkets
            TabFilterMarket(
                items = filters,
                height = 28.dp,
                onTabSelected = {
                    viewModel.trySendAction(TopOrderPageAction.OnMarketFilterChanged(it))
                },
                colorManager = colorManager
            )
            // The overlay appears only when there are filters. With linearGradient's x set to
            // infinity, the gradient runs across the box's own width. In the 60dp box, colour goes
            // from an almost transparent end colour at 0dp to the opaque start colour from 18dp
            // (0.3 × 60) onward, so the tabs fade out under the button.
            if (filters.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .width(60.dp)
                        .height(28.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colorStops = arrayOf(
                                    0f to colorManager.component.bottomNavigationBackground.end.copy(
                                        alpha = 0.01f
                                    ),
                                    0.3f to colorManager.component.bottomNavigationBackground.start,
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(
                                    x = Float.POSITIVE_INFINITY,
                                    y = 0f,
                                ),
                            ),
                        )
                        .align(Alignment.CenterEnd)
                ) {
                    // The refresh button sends OnRefreshTopTrade and has no other local effect.
                    IconCircle(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        iconPathCenter = "common/ic_refresh_top_order.svg",
                        size = 28.dp,
                        borderColor = borderColor1(colorManager),
                        iconTint = colorManager.icon.neutral.active,
                        iconSize = 12.dp,
                        onClick = {
                            viewModel.trySendAction(TopOrderPageAction.OnRefreshTopTrade)
                        },
                        colorManager = colorManager
                    )
                }
            }
        }

        (state.tradeViewState as? TopOrderPageState.ViewState.TradeContent)?.run {
            // The trade list appears only while tradeViewState is TradeContent, and any other
            // state draws nothing here.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                items(item.size) { index ->
                    val itemData = item[index]
                    // A tap sends ItemClick with the row's data. The bottom sheet opens only when
                    // an OpenTrade event comes back through EventsEffect.
                    CopyTradeItemUI(itemData, {
                        viewModel.trySendAction(TopOrderPageAction.ItemClick(itemData))
                    }, colorManager)

                }
            }

        }
    }
}
