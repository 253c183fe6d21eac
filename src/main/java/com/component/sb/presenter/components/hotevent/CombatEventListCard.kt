/*
 * Draws a combat-sport event card: a fixed-height horizontal row whose event summary stays pinned
 * while one odds panel scrolls beside it, with a footer below. Colours come from a ThemeManager,
 * either passed in or read from LocalColorsManager, and are cached per manager. Taps from the
 * summary, the odds panel and the footer all reach the same onClick callback. A preview draws
 * parsed mock leagues in every theme, and a second overload maps the event lists' parameter names
 * onto the main one.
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

import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.model.BBOddDisplay
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.subduedBackgroundColor
import app.theme.ThemeUtils.subduedTextColor as secondaryTextColor

import org.json.JSONArray

/**
 * The default onClick and the colours are remembered, so their instances stay the same across
 * recompositions; the colours are rebuilt only when colorManager changes.
 */
@Composable
fun CombatEventListCard(
    item: HotEventDisplay,
    boxingType: Int = 0,
    oddItem: BBOddDisplay? = null,
    topPadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = remember { {} },
    colorManager: ThemeManager = LocalColorsManager.current,
    colors: HotEventCardColors = remember(colorManager) {
        // The two positional arguments are the normal text colour and the subdued text colour,
        // imported under the alias secondaryTextColor.
        HotEventCardColors(
            containerColor = subduedBackgroundColor(colorManager),
            normalTextColor(colorManager),
            secondaryTextColor(colorManager),
        )
    },
) {
    // Arrangement.spacedBy puts 4dp between the odds row and the footer.
    Column(
        modifier = colorManager
            .backgroundSubduedWithDefaults(
                Modifier
                    .padding(top = topPadding)
                    .fillMaxWidth()
            )
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The start padding is applied after the background, so the container colour fills the
        // full width while the row's content is inset by 12dp.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.containerColor)
                .padding(start = 12.dp)
                .height(106.dp),
        ) {
            // As a sticky header, the summary card stays at the start of the row while the odds
            // item scrolls past it.
            stickyHeader {
                EventLeftCard(item, colors, onClick, colorManager)
            }
            // When oddItem is null, the handicap, over/under and moneyline odds are all passed as
            // null.
            item(key = item.ei) {
                // The odds callback wraps each tapped odd as HotEventAction.Odd together with this
                // event; it is rebuilt only when item or onClick changes.
                CombatEventListOdds(
                    Modifier
                        .widthByRatio(0.49751243F),
                    boxingType,
                    oddItem?.hdcOdd,
                    oddItem?.ouOdd,
                    oddItem?.mlOdd,
                    remember(item, onClick) {
                        { odd -> onClick(HotEventAction.Odd(item, odd)) }
                    },
                    colorManager
                )
            }
        }
        // The footer receives the same onClick, so all of the card's actions reach a single
        // handler.
        EventListCardBottom(item, onClick, colorManager)
    }
}

@Preview
@Composable
fun CombatEventListCardPreview() {
    // The leagues come from parsing mockTest as a JSON array.
    val list = parseSingleLeagues(JSONArray(mockTest))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One card is drawn for each theme, league and event, so each event appears once per
        // theme, always with a default BBOddDisplay.
        ThemeUtils.getThemesIterator().forEach { theme ->
            list.forEach { league ->
                league.toHotEvent(3).forEach { event ->
                    com.component.sb.presenter.components.hotevent.CombatEventListCard(
                        item = event,
                        colorManager = theme,
                        oddItem = BBOddDisplay()
                    )
                }
            }
        }
    }
}

/**
 * CombatEventListCard as the event lists call it: the event as [event], the top padding as [sizePadding], the
 * tap as [onClick] or [onAction] and the theme as [manager] or [colorManager].
 */
@Composable
fun CombatEventListCard(
    event: HotEventDisplay,
    sportTypeId: Int,
    odd: BBOddDisplay?,
    sizePadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = onClick,
    colorManager: ThemeManager = manager,
) = CombatEventListCard(
    event,
    sportTypeId,
    odd,
    topPadding = sizePadding,
    onClick = onAction,
    colorManager = colorManager,
)
