/*
 * Draws one table tennis hot event as a card: a horizontally scrolling row with the event summary
 * pinned at its start and the odds block beside it, then a bottom bar, then set scores while the
 * event is live. Every tap goes out through one onClick callback as a HotEventAction, and odds
 * taps are wrapped in HotEventAction.Odd together with the event. Card colors are built from the
 * theme manager and kept until the manager changes. The second overload takes the event lists'
 * parameter names, with onAction defaulting to onClick and colorManager to manager, and forwards
 * them.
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
import colors.ColorHelpers

@Composable
fun TableTennisEventListCard(
    item: HotEventDisplay,
    topPadding: Dp = 0.dp,
    onClick: (action: HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    colors: HotEventCardColors = remember(colorManager) {
        // Keyed on colorManager, so these colors are rebuilt only when the theme manager changes,
        // not on every recomposition.
        HotEventCardColors(
            ThemeUtils.subduedBackgroundColor(colorManager),
            ThemeUtils.normalTextColor(colorManager),
            ColorHelpers.accentColor(colorManager)
        )
    }
) {
    // The top padding goes into the modifier handed to the theme helper, while the vertical 10dp
    // is chained onto what that helper returns.
    Column(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(
            colorManager,
            Modifier
                .padding(top = topPadding)
                .fillMaxWidth()
        )
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The start padding comes after the background, so the container color still fills the
        // full width while the content is inset by 12dp.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.containerColor)
                .padding(start = 12.dp)
                .height(106.dp)
        ) {
            // As a sticky header, the left card stays pinned while the odds scroll past it.
            stickyHeader {
                EventLeftCard(item, colors, onClick, colorManager)
            }
            // Only one keyed item sits after the header, and its key is the event's ei.
            item(key = item.ei) {
                val modifier = Modifier.widthByRatio(0.49751243f)
                // With no tableTennisOddDisplay, all three odds arrive as null.
                TableTennisEventListOdds(
                    modifier,
                    item.tableTennisOddDisplay?.hdcOdd,
                    item.tableTennisOddDisplay?.ouOdd,
                    item.tableTennisOddDisplay?.mlOdd,
                    {
                        // The odd chosen inside the odds block is paired with the whole event.
                        onClick(HotEventAction.Odd(item, it))
                    },
                    colorManager
                )
            }
        }

        EventListCardBottom(item, onClick, colorManager)
        // Scores are added only for live events; missing statistics become empty lists and an
        // empty serving side, so SportScoreView never receives null.
        if (item.live) {
            val modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 4.dp)
            SportScoreView(
                modifier,
                ScoreConstant.TABLE_TENNIS_LABELS,
                item.statisticData?.homeScores ?: emptyList(),
                item.statisticData?.awayScores ?: emptyList(),
                item.statisticData?.servingSide ?: "",
                colorManager
            )
        }
    }
}

@Preview
@Composable
fun TableTennisEventListCardPreview() {
    // The preview parses the mock JSON into leagues and expands each one into display items
    // through toHotEvent(1).
    val league = parseSingleLeagues(JSONArray(mockTest))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each event is drawn once per theme, so two themes and three events yield six cards.
        ThemeUtils.getThemesIterator().forEach { manager ->
            league.forEach { l ->
                l.toHotEvent(1).forEach { d ->
                    TableTennisEventListCard(
                        item = d,
                        colorManager = manager
                    )
                }
            }
        }
    }
}

/**
 * TableTennisEventListCard as the event lists call it: the event as [event], the top padding as [sizePadding], the
 * tap as [onClick] or [onAction] and the theme as [manager] or [colorManager].
 */
@Composable
fun TableTennisEventListCard(
    event: HotEventDisplay,
    sizePadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = onClick,
    colorManager: ThemeManager = manager,
) = TableTennisEventListCard(
    event,
    topPadding = sizePadding,
    onClick = onAction,
    colorManager = colorManager,
)
