/*
 * Renders one hot event as a card: a themed column holding a fixed-height horizontal row, where
 * the event's left card stays pinned while its odds block scrolls, then a bottom section and, for
 * live events, a score table. Colors come from a ThemeManager, taken from LocalColorsManager
 * unless one is passed. The left card, odds and bottom section all report taps through one
 * HotEventAction callback. A preview draws each parsed mock event under each theme, and a second
 * overload maps the event lists' parameter names onto the main card.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import app.theme.backgroundSubduedWithDefaults
import app.theme.normalTextColor as normalText
import app.theme.subduedBackgroundColor as subduedBackground
import app.theme.selectedIconColor as hotMarket

import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.components.hotevent.score.ScoreConstant
import com.component.sb.presenter.components.hotevent.score.SportScoreView
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.ThemeManager

import org.json.JSONArray

/**
 * Main card. The default colors are remembered per colorManager, so the three theme colors are
 * computed again only when a different manager instance is passed.
 */
@Composable
fun BBEventListCard(
    item: HotEventDisplay,
    topPadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    colors: HotEventCardColors = remember(colorManager) {
        // The arguments go in this order: container background, text color, then the selected-icon
        // color imported as hotMarket. The LazyRow below reads containerColor.
        HotEventCardColors(
            colorManager.subduedBackground(),
            colorManager.normalText(),
            colorManager.hotMarket(),
        )
    }
) {
    // topPadding and fillMaxWidth go into the theme helper's modifier, and the 10dp vertical
    // padding is chained onto whatever that helper returns.
    Column(
        modifier = colorManager.backgroundSubduedWithDefaults(
            Modifier
                .padding(top = topPadding)
                .fillMaxWidth()
        )
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // background comes before padding, so the 12dp start inset is filled with containerColor.
        // The fixed 106dp height gives the pinned card and the odds block one shared row height.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.containerColor)
                .padding(start = 12.dp)
                .height(106.dp)
        ) {
            // stickyHeader keeps the left card fixed at the row start while the odds item scrolls
            // beside it.
            stickyHeader {
                EventLeftCard(
                    item,
                    colors,
                    onClick,
                    colorManager
                )
            }
            // The row has a single item keyed by item.ei, so the odds block keeps its state while
            // the same event stays in place.
            item(key = item.ei) {
                // bbOddDisplay may be null, and then all three odds arguments passed below are
                // null.
                val hotMarket = item.bbOddDisplay
                BBEventListOdds(Modifier.widthByRatio(0.49751243f),
                    hotMarket?.hdcOdd,
                    hotMarket?.ouOdd,
                    hotMarket?.mlOdd,
                    onSelect = remember(item, onClick) {
                        {
                            // The lambda is remembered on item and onClick, so it keeps its
                            // identity across recompositions. Each selection is wrapped together
                            // with the event as HotEventAction.Odd.
                            onClick(HotEventAction.Odd(item, it))
                        }
                    }, colorsManager = colorManager
                )
            }
        }

        EventListCardBottom(item, onClick, colorManager)

        // Only live events show scores. A missing statisticData gives empty home and away lists,
        // and the view is still drawn.
        if (item.live) {
            SportScoreView(
                Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 4.dp),
                ScoreConstant.BB_LABELS,
                item.statisticData?.homeScores ?: emptyList(),
                item.statisticData?.awayScores ?: emptyList(),
                manager = colorManager
            )
        }

    }
}

@Preview
@Composable
fun BBEventListCardPreview() {
    val leagues = parseSingleLeagues(JSONArray(mockTest))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The nested loops draw each event of each parsed league once per theme from ThemeUtils,
        // stacking every theme's version in one column.
        ThemeUtils.getThemesIterator().forEach { type ->
            leagues.forEach { league ->
                league.toHotEvent(1L).forEach { event ->
                    BBEventListCard(event, colorManager = type)
                }
            }
        }
    }
}

/**
 * BBEventListCard as the event lists call it: the event as [event], the top padding as [sizePadding], the
 * tap as [onClick] or [onAction] and the theme as [manager] or [colorManager].
 */
@Composable
fun BBEventListCard(
    event: HotEventDisplay,
    sizePadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = onClick,
    colorManager: ThemeManager = manager,
) = BBEventListCard(
    event,
    topPadding = sizePadding,
    onClick = onAction,
    colorManager = colorManager,
)
