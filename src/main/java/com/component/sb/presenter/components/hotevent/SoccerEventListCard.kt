/*
 * Renders one hot soccer event as a full-width card: a horizontally scrolling row with
 * EventLeftCard and SoccerEventListOdds, then a fixed bottom row of action icons and a count
 * button. Every tap is wrapped in a HotEventAction that names the event and goes up through one
 * callback, so callers handle odds, details and actions in one place. Colours come from a
 * ThemeManager, which the caller passes in or which is read from LocalColorsManager.
 * EventListCardTop is a separate header with the match time and a favourite toggle. The overloads
 * at the end rename their parameters and forward to the main card.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import com.component.sb.data.model.event.parseSingleLeagues
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.CardMatchTime
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes as themeManagers
import app.image.ui.ImageLoader

import org.json.JSONArray

/**
 * The default cardColors is remembered with currentManager as its key, so it is rebuilt only when
 * the theme changes. Only the scrolling row reads cardColors.containerColor; the outer column and
 * the bottom row paint straight from currentManager.
 */
@Composable
fun SoccerEventListCard(
    item: HotEventDisplay,
    paddingTop: Dp = 0.dp,
    onItemClick: (HotEventAction) -> Unit = {},
    currentManager: ThemeManager = LocalColorsManager.current,
    cardColors: HotEventCardColors = remember(currentManager) {
        // The three colours are passed by position, so their order has to match the
        // HotEventCardColors constructor.
        HotEventCardColors(
            currentManager.background.neutral.normal,
            currentManager.text.neutral.normal,
            currentManager.icon.status.warning
        )
    }
) {
    // The top padding comes before background, so paddingTop leaves a gap outside the painted
    // area, while the 10.dp vertical padding sits inside it.
    Column(
        modifier = Modifier
            .padding(top = paddingTop)
            .fillMaxWidth()
            .background(currentManager.background.neutral.normal)
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed height of 106.dp, and its 12.dp start padding is applied after the
        // background, so the background also covers that inset.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardColors.containerColor)
                .padding(start = 12.dp)
                .height(106.dp)
        ) {
            // Keys in a LazyRow must be unique, so the info item's prefix keeps it from clashing
            // with the odds item, which uses the bare ei.
            item(key = "event_info_${item.ei}") {
                EventLeftCard(item, cardColors, onItemClick, currentManager)
            }
            // The callback is remembered with item and onItemClick as keys, so SoccerEventListOdds
            // gets the same lambda across recompositions until one of them changes. Each odd it
            // reports is wrapped as HotEventAction.Odd together with the event.
            item(key = item.ei) {
                SoccerEventListOdds(
                    Modifier.widthByRatio(0.49751243f),
                    item.hdcOdd,
                    item.ouOdd,
                    item.x2Odd,
                    block = remember(item, onItemClick) {
                        {
                            onItemClick.invoke(HotEventAction.Odd(item, it))
                        }
                    },
                    manager = currentManager
                )
            }
        }
        // This row sits outside the LazyRow, so it stays in place while the info and odds scroll.
        // It can be called here because the Column's content runs in ColumnScope.
        EventListCardBottom(item, onItemClick, currentManager)
    }
}

/**
 * Shows the match time on the left and a favourite icon on the right. isFavorite is owned by the
 * caller, so a tap only calls MarkListener, and the icon changes only when the caller passes the
 * new value.
 */
@Composable
fun EventListCardTop(
    item: HotEventDisplay,
    isFavorite: Boolean = false,
    MarkListener: () -> Unit = {},
    currentManager: ThemeManager = LocalColorsManager.current
) {
    val displayType = item.displayType
    // The remember keys carry the updates, because displayType is not snapshot state that
    // derivedStateOf could track. Example: WARNING gives text.status.warning. The when expression
    // must cover every case, so adding a new DisplayType value will not compile until it is mapped
    // here.
    val textColor by remember(currentManager, displayType) {
        derivedStateOf {
            when (item.displayType) {
                DisplayType.POSITIVE -> currentManager.text.status.positive
                DisplayType.WARNING -> currentManager.text.status.warning
                DisplayType.NORMAL -> currentManager.text.neutral.normal
            }
        }
    }
    // The colour fades over 300 ms between the warning and neutral icon colours, but the icon path
    // at the fill/outline choice below switches at once.
    val favoriteColor by animateColorAsState(
        if (isFavorite) currentManager.icon.status.warning
        else currentManager.icon.neutral.normal,
        animationSpec = tween(300)
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        CardMatchTime(
            displayTime = item.displayTime,
            displayTimeSecond = item.displayTimeSecond,
            textColor = textColor,
            manager = currentManager
        )
        val img = if (isFavorite) "common/ic_favorite_fill.svg"
        else "common/ic_favorite.svg"
        ImageLoader(
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    MarkListener()
                },
            path = img,
            color = favoriteColor,
            contentScale = ContentScale.Inside,
        )

    }
}
/**
 * Left group: icons taking a fixed share of the width. Right: a button showing the count.
 */
@Composable
fun ColumnScope.EventListCardBottom(
    item: HotEventDisplay,
    MarkListener: (HotEventAction) -> Unit = {},
    currentManager: ThemeManager = LocalColorsManager.current
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.widthByRatio(0.44278607f),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The clickable lambda takes no parameter, so it here is the eventActions element.
            // Each icon therefore sends Detail with its own action. When the list is empty, the
            // left group is left blank.
            item.eventActions.forEach {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .border(1.dp, currentManager.border.neutral.normal, RoundedCornerShape(8.dp))
                    ,contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                MarkListener.invoke(HotEventAction.Detail(item, it))
                            },
                        path = it.path,
                        color = currentManager.icon.neutral.disabled
                    )
                }

            }
        }
        // Unlike the icons, this button sends Detail with the event alone.
        Box(
            modifier = Modifier
                .height(28.dp)
                .clickable {
                    MarkListener.invoke(HotEventAction.Detail(item))
                }
                .widthByRatio(0.49751243f)
                .clip(RoundedCornerShape(8.dp))
                .background(currentManager.background.neutral.subdued)
                .border(1.dp, currentManager.border.neutral.normal, RoundedCornerShape(8.dp))
            , contentAlignment = Alignment.Center
        ) {
            // Example: mc = 12 shows "12+".
            Text(
                text = "${item.mc}+",
                style = AppTypography.bodyXSmallBold()
                    .copy(color = currentManager.text.neutral.normal)
            )
        }
    }
}
/**
 * Draws every card for every theme: themes, then leagues, then each event from toHotEvent(1L).
 */
@Preview
@Composable
fun EventListCardPreview() {
    // JSONArray throws a JSONException if mockTest is not a valid JSON array, so the preview fails
    // to render.
    val json = JSONArray(mockTest)
    val leagues = parseSingleLeagues(json)

    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Every card is rendered once per available theme.
        themeManagers.forEach { theme->
            leagues.forEach { league->
                league.toHotEvent(1L).forEach { item->
                    SoccerEventListCard(item, currentManager = theme)
                }
            }
        }
    }
}

/**
 * SoccerEventListCard as the event lists call it: the event as [event], the top padding as [sizePadding], the
 * tap as [onClick] or [onAction] and the theme as [manager] or [colorManager].
 */
@Composable
fun SoccerEventListCard(
    event: HotEventDisplay,
    sizePadding: Dp = 0.dp,
    onClick: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    onAction: (HotEventAction) -> Unit = onClick,
    colorManager: ThemeManager = manager,
) = SoccerEventListCard(
    event,
    paddingTop = sizePadding,
    onItemClick = onAction,
    currentManager = colorManager,
)

/** SoccerEventListCard as the team events call it: the event as [hotEvent]. */
@Composable
fun SoccerEventListCard(
    hotEvent: HotEventDisplay,
    onItemClick: (HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) = SoccerEventListCard(item = hotEvent, onItemClick = onItemClick, currentManager = colorManager)

/** SoccerEventListCard as the league search calls it: a tap as [onHotEventClick]. */
@Composable
fun SoccerEventListCard(
    item: HotEventDisplay,
    manager: ThemeManager = LocalColorsManager.current,
    onHotEventClick: (HotEventAction) -> Unit = {},
) = SoccerEventListCard(item = item, onItemClick = onHotEventClick, currentManager = manager)
