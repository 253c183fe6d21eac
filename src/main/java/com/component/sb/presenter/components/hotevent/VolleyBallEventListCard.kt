/*
 * Renders a hot-event card for net sports. A horizontally scrolling row pins the event's left
 * summary card as a sticky header, with one odds cell after it, followed by a bottom strip and,
 * for live tennis, volleyball or badminton events, a score table. The card colors are built from
 * the theme manager and shared with the left card. Odds taps are wrapped into HotEventAction.Odd
 * and go through the same onClick as the other parts. A preview renders every theme against parsed
 * mock leagues.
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

import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.model.BBOddDisplay
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.components.hotevent.score.ScoreConstant
import com.component.sb.presenter.components.hotevent.score.SportScoreView
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.ThemeManager

import app.theme.ThemeUtils

import org.json.JSONArray
import app.theme.backgroundSubduedWithDefaults
import app.theme.normalTextColor
import app.theme.subduedTextColor as secondaryTextColor
import app.theme.subduedBackgroundColor

@Composable
fun VolleyBallEventListCard(
    item: HotEventDisplay,
    oddItem: BBOddDisplay? = null,
    topPadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
    colors: HotEventCardColors = remember(colorManager) {
        // The default colors are remembered against colorManager, so they are rebuilt only when
        // the theme manager changes. A caller that passes colors skips this step.
        HotEventCardColors(
            containerColor = colorManager.subduedBackgroundColor,
            contentColor = colorManager.normalTextColor,
            iconColor = colorManager.secondaryTextColor
        )
    },
) {
    // The subdued background wraps a modifier that already carries the top padding and full width,
    // and the 10 dp vertical padding is applied inside that background.
    Column(
        modifier = colorManager
            .backgroundSubduedWithDefaults(Modifier.padding(top = topPadding).fillMaxWidth())
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of 106 dp and a 12 dp start inset, and it is filled with
        // containerColor.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.containerColor)
                .padding(start = 12.dp)
                .height(106.dp),
        ) {
            // As a sticky header, the left card stays pinned while the odds cell scrolls
            // horizontally beneath it.
            stickyHeader {
                EventLeftCard(item, colors, onClick, colorManager)
            }
            // The odds cell is keyed by item.ei, so Compose ties the cell's state to the event id.
            item(key = item.ei) {
                // When oddItem is null, all three odds arguments are null. Each tapped value is
                // wrapped with its event into HotEventAction.Odd before it reaches onClick.
                VolleyBallEventListOdds(
                    Modifier.widthByRatio(0.49751243f),
                    item.si.toInt(),
                    oddItem?.hdcOdd,
                    oddItem?.ouOdd,
                    oddItem?.mlOdd,
                    { onClick(HotEventAction.Odd(item, it)) },
                    colorManager
                )
            }
        }
        EventListCardBottom(item, onClick, colorManager)
        // The score table is shown only for live events.
        if (item.live) {
            // Each supported sport selects its own label set, and any other sport yields null, so
            // no score view is drawn.
            val scoreFormat = when (item.sportEnum) {
                SportIdEnum.TENNIS -> ScoreConstant.TENNIS_LABELS
                SportIdEnum.VOLLEYBALL -> ScoreConstant.VOLLEYBALL_LABELS
                SportIdEnum.BADMINTON -> ScoreConstant.BADMINTON_LABELS
                else -> null
            }
            scoreFormat?.also {
                // When statisticData is missing, both score lists fall back to empty lists and the
                // serving side to an empty string.
                SportScoreView(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 4.dp),
                    labels = it,
                    homeScores = item.statisticData?.homeScores ?: emptyList(),
                    awayScores = item.statisticData?.awayScores ?: emptyList(),
                    servingSide = item.statisticData?.servingSide ?: "",
                    manager = colorManager,
                )
            }
        }
    }
}

@Composable
@Preview
fun VolleyBallEventListCardPreview() {
    // The mock JSON text is parsed into leagues, and each league is expanded with toHotEvent(1L)
    // into display items.
    val leagues = parseSingleLeagues(JSONArray(mockTest))
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One card is drawn for every combination of theme, league and display item, each with an
        // empty BBOddDisplay, so that all themes can be compared side by side.
        ThemeUtils.getThemesIterator().forEach { manager ->
            leagues.forEach { league ->
                league.toHotEvent(1L).forEach { display ->
                    VolleyBallEventListCard(
                        item = display,
                        oddItem = BBOddDisplay(),
                        colorManager = manager
                    )
                }
            }
        }
    }
}

/**
 * VolleyBallEventListCard as the event lists call it: the event as [event], the top padding as [sizePadding], the
 * tap as [onClick] or [onAction] and the theme as [manager] or [colorManager].
 */
@Composable
fun VolleyBallEventListCard(
    event: HotEventDisplay,
    odd: BBOddDisplay?,
    sizePadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = onClick,
    colorManager: ThemeManager = manager,
) = VolleyBallEventListCard(
    event,
    odd,
    topPadding = sizePadding,
    onClick = onAction,
    colorManager = colorManager,
)
