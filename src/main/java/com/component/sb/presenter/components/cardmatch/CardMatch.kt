/*
 * Renders one match card in Compose: a gradient background with an optional one-pixel-style
 * divider, a left column holding time, both clubs and a mode row, and a right row of odds
 * components. The main CardMatch turns a HomeMatchDisplay into remembered values and callbacks,
 * and every tap leaves through its callback parameters. Odd taps are first stamped with eventId,
 * eventName and the converted match data. Favourite and navigation taps build their payloads from
 * index, eventId and the match id. The second CardMatch overload only renames parameters and
 * delegates, DealTitle draws a one-line scrolling label, and the preview renders the card for both
 * themes and every play mode.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.normalTextColor
import app.theme.positiveStatusTextColor
import app.theme.subduedBorderColor
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.match.EventNav
import com.component.sb.data.model.match.toMatchData
import com.component.sb.data.model.odd.OddList
import com.component.sb.local.LocalColorsManager
import com.component.sb.network.model.MenuGameType
import com.component.sb.presenter.components.icon.StateIcon
import com.component.sb.presenter.components.odd.Odd1X2Component
import com.component.sb.presenter.components.odd.OddHDCComponent
import com.component.sb.presenter.components.odd.OddTXComponent
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.home.model.Club
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey
import com.component.sb.utils.parser.OddType

/**
 * Draws the card for homeMatchData and reports taps through onClick, onFavorite, onEventNav and
 * onItemClick. Colours all come from colorsManager, which defaults to the ThemeManager in
 * LocalColorsManager. playMode, the favourite state and moreCount go to the mode row at the bottom
 * of the left column. showX2Odd decides whether a third odds column appears.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CardMatch(
    modifier: Modifier = Modifier,
    eventId: String = "",
    eventName: String = "",
    homeMatchData: HomeMatchDisplay,
    onClick: () -> Unit = { },
    onFavorite: (FavoriteEvent, Boolean) -> Unit = { _, _ -> },
    onEventNav: (EventNav) -> Unit = { },
    playMode: PlayMode = PlayMode.NEWBIE,
    showTopLine: Boolean = true,
    hidden: Set<String> = emptySet(),
    onItemClick: (BeDisplayItem) -> Unit = { },
    showX2Odd: Boolean = false,
    timeInfoWeight : Float = 0.4f,
    oddWeight : Float = 0.6f,
    colorsManager: ThemeManager = LocalColorsManager.current,
    index: Int = 1,
) {

    // These values are keyed on their fields, so a later homeMatchData with different clubs or
    // moreCount is picked up while this call stays in composition.
    val homeClub = remember(homeMatchData.homeClub) { homeMatchData.homeClub }
    val awayClub = remember(homeMatchData.awayClub) { homeMatchData.awayClub }
    val homeScore = remember(homeMatchData.homeScore) { homeMatchData.homeScore }
    val awayScore = remember(homeMatchData.awayScore) { homeMatchData.awayScore }
    val moreCount = remember(homeMatchData.moreCount) { homeMatchData.moreCount }
    val live = remember(homeMatchData.live) { homeMatchData.live }
    // A card shows corner info only when cornerId is non-empty. Like the clubs, this follows
    // cornerId changes.
    val hasCorner = remember(homeMatchData.cornerId) { homeMatchData.cornerId.isNotEmpty() }

    // Maps the favourite flag to the icon state. For example, isFavorite true gives Selected, and
    // a later tap on it reports true to onFavorite. The icon is recomputed only when isFavorite
    // changes.
    val stateIcon = remember(homeMatchData.isFavorite) {
        if (homeMatchData.isFavorite) {
            StateIcon.Selected
        } else {
            StateIcon.Unselected
        }
    }

    // Attaches the event and match data to the selected odd before passing it on
    val onItemSelected = remember(homeMatchData, eventId, eventName, onItemClick) {
        { item: BeDisplayItem ->
            onItemClick.invoke(
                item.copy(
                    eventId = eventId,
                    eventName = eventName,
                    matchData = homeMatchData.toMatchData(),
                )
            )
        }
    }

    // remember is keyed on both colorsManager and displayType, so switching theme or status builds
    // a new derivedStateOf. For example, WARNING reads text.status.warning from the current
    // manager. The when has no else branch, so every DisplayType value must appear in it.
    val timeTextColor = remember(colorsManager, homeMatchData.displayType) {
        derivedStateOf {
            when (homeMatchData.displayType) {
                DisplayType.POSITIVE -> {
                    colorsManager.positiveStatusTextColor
                }

                DisplayType.WARNING -> {
                    colorsManager.text.status.warning
                }

                DisplayType.NORMAL -> {
                    colorsManager.normalTextColor
                }
            }
        }
    }
    // This lambda is keyed on onClick, so it always calls the latest onClick.
    val onClickItem = remember(onClick) { { onClick.invoke() } }
    // This single flag locks all the odds components shown in the right row, including the 1X2
    // column when it is present.
    val isSuspended = remember(homeMatchData.isSuspended) { homeMatchData.isSuspended }

    // fillMaxSize lets the card take whatever bounds modifier and the parent give it. The
    // background is painted in drawBehind, so it sits under the Row's content and takes no space
    // in layout.
    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                drawContext.canvas.nativeCanvas
                // With no start or end given, Compose draws the gradient from the top-left corner
                // toward the bottom-right. It runs from the subdued neutral background colour to
                // the normal one and covers the whole card.
                val matchCardBackgroundBrush = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to colorsManager.background.neutral.subdued,
                        1f to colorsManager.background.neutral.normal,
                    ),
                )
                drawRect(matchCardBackgroundBrush)
                // Despite the flag's name, the line is drawn at y = size.height, which is the
                // bottom edge, and it spans the full width. Its stroke is 1dp converted to pixels
                // for the current density.
                if (showTopLine) {
                    val subduedBarColor = colorsManager.subduedBorderColor
                    drawLine(
                        color = subduedBarColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
            },
    ) {
        // The two children share the width left after 12dp padding on each side and the 2dp gap,
        // in the ratio timeInfoWeight to oddWeight. For example, a 360dp card leaves 334dp, which
        // splits into 133.6dp and 200.4dp with the defaults 0.4 and 0.6.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The whole left column, meaning the time, both clubs and the mode row, is one click
            // target for onClick. Any child with its own click handler may take its taps first.
            Column(
                modifier = Modifier
                    .weight(timeInfoWeight)
                    .clickable {
                        onClickItem.invoke()
                    }
                    .fillMaxHeight()
                    .padding(top = 2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The colour passed here is the current value of the derived status colour, so the
                // time text follows displayType.
                CardMatchTime(
                    displayTime = homeMatchData.displayTime,
                    displayTimeSecond = homeMatchData.displayTimeSecond,
                    color = timeTextColor.value,
                    colorsManager = colorsManager,
                )

                // The clubs are passed their scores as teamCorner, and both rows get the same
                // hasCorner flag as isSummaryTitle, so the home and away rows always agree in
                // style.
                CardMatchClub(
                    club = homeClub,
                    teamCorner = homeScore,
                    isSummaryTitle = hasCorner,
                    themeManager = colorsManager,
                )
                CardMatchClub(
                    club = awayClub,
                    teamCorner = awayScore,
                    isSummaryTitle = hasCorner,
                    themeManager = colorsManager,
                )
                // The detail tap ends in the same onClick as a tap on the whole column. It is kept
                // as a separate lambda so CardMatchMode can be given its own callback.
                val onModeClick = remember(onClick) {
                    {
                        onClick.invoke()
                    }
                }
                // FavoriteEvent takes source from index, gameType from eventId and typeGame from
                // the match id. The Boolean is true only when the tapped icon is Selected. The
                // values follow the current composition because they are the remember keys.
                val onFavoriteClick = remember(index, eventId, homeMatchData.id, onFavorite) {
                    { state: StateIcon ->
                        onFavorite(
                            FavoriteEvent(
                                sportId = index.toString(),
                                leagueId = eventId,
                                eventId = homeMatchData.id
                            ), state == StateIcon.Selected
                        )
                    }
                }
                // Builds the navigation payload from the same fields the favourite tap uses. For
                // example, index 1, eventId "L" and match id "abcd" send EventNav(sportId = "1",
                // leagueId = "L", eventId = "abcd").
                val onEventNavClick = remember(index, eventId, homeMatchData.id, onEventNav) {
                    {
                        onEventNav(
                            EventNav(
                                sportId = index.toString(),
                                leagueId = eventId,
                                eventId = homeMatchData.id
                            )
                        )
                    }
                }
                // The mode row gets the remembered favourite icon and moreCount, plus three
                // separate callbacks for favourite, more and detail taps.
                CardMatchMode(
                    mode = playMode,
                    count = moreCount,
                    icon = stateIcon,
                    onIconChange = onFavoriteClick,
                    onMoreClick = onEventNavClick,
                    onDetailClick = onModeClick,
                    manager = colorsManager
                )
            }

            // Each odds component has weight 1f, so they split this row equally after the 8dp
            // gaps. That gives two halves when showX2Odd is false and three thirds when it is
            // true.
            Row(
                modifier = Modifier
                    .weight(oddWeight)
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {

                // Every odds component receives onItemSelected, so each odd that reaches
                // onItemClick already carries eventId, eventName and the match data. Each also
                // gets its own parser key and OddType, paired with the matching odd field.
                OddHDCComponent(
                    modifier = Modifier.weight(1f),
                    key = OddParserKey.TTKC,
                    oddType = OddType.ASIAN_HANDICAP,
                    odd = homeMatchData.kcOdd,
                    onKCClick = onItemSelected,
                    locked = isSuspended,
                    colorManager = colorsManager
                )
                OddTXComponent(
                    modifier = Modifier.weight(1f),
                    blocked = isSuspended,
                    key = OddParserKey.TTTX,
                    oddType = OddType.OVER_UNDER,
                    odd = homeMatchData.txOdd,
                    onTXClick = onItemSelected,
                    colorManager = colorsManager
                )

                // The 1X2 column is added only on request, and the other two columns then narrow
                // to make room for it.
                if (showX2Odd) {

                    Odd1X2Component(
                        modifier = Modifier.weight(1f),
                        isLocked = isSuspended,
                        type = OddParserKey.TT1X2,
                        oddType = OddType.O1X2,
                        odd = homeMatchData.x2Odd,
                        onSelect = onItemSelected,
                        colorManager = colorsManager
                    )
                }
            }
        }
    }
}

/**
 * Shows text on one line inside a box 20dp high, centred horizontally and vertically. basicMarquee
 * scrolls the text only when it is wider than the space it has.
 */
@Composable
fun DealTitle(text: String, textColor: Color) {
    Box(
        modifier = Modifier.height(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier.basicMarquee(),
            text = text,
            maxLines = 1,
            style = AppTypography.bodyXSmallRegular().copy(
                color = textColor,
                textAlign = TextAlign.Center,
            )
        )
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun RowScope.MatchDeals(
    key: OddParserKey? = null,
    hidden: Set<String> = emptySet(),
    showTopLine: Boolean = false,
    isSuspended: Boolean = false,
    matchOdds: Map<String, OddList> = emptyMap(),
    oddList: Map<String, OddList> = emptyMap(),
    onClick: (BeDisplayItem) -> Unit = { },
    colorsManager: ThemeManager = LocalColorsManager.current,
    gameId: Int = MenuGameType.FB.type,
) {
}

/**
 * Renders one card for each pair of theme and PlayMode, with light first and then dark. The home
 * club is given only an icon, so the preview also shows how a club with no name looks.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCardMatch() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        listOf<ThemeManager>(
            LightThemeColor,
            DarkThemeColor,
        ).forEach { colorManager ->
            PlayMode.entries.forEach {
                CardMatch(
                    homeMatchData = HomeMatchDisplay(
                        id = "abcd",
                        homeClub = Club(
                            iconUrl = "common/ic_money.svg"
                        ),
                        awayClub = Club(
                            iconUrl = "common/ic_home.svg",
                            clubName = "Chelsea"
                        ),
                        odds = mutableMapOf(),
                    ),
                    playMode = it,
                    colorsManager = colorManager,
                    index = 1,
                )
            }
        }

    }
}

/**
 * CardMatch as the home list calls it: the section's league id as zone and its title as trans, the
 * match as item, the taps as onDetailClick, onFavoriteClick, onNotificationClick and onOddClick, the
 * hidden markets as oddSetting, the top line as hasDivider, the 1X2 column as hasX2, the column
 * weights as leftWeight and rightWeight and the theme as cardColorManager. The sport id goes in as
 * index, which the favourite and notification taps send as their source and name.
 */
@Composable
fun CardMatch(
    item: HomeMatchDisplay,
    modifier: Modifier = Modifier,
    zone: String,
    trans: String,
    onDetailClick: () -> Unit = { },
    onFavoriteClick: (FavoriteEvent, Boolean) -> Unit = { _, _ -> },
    onNotificationClick: (EventNav) -> Unit = { },
    mode: PlayMode = PlayMode.NEWBIE,
    hasDivider: Boolean = true,
    oddSetting: Set<String> = emptySet(),
    onOddClick: (BeDisplayItem) -> Unit = { },
    hasX2: Boolean = false,
    leftWeight: Float = 0.4f,
    rightWeight: Float = 0.6f,
    cardColorManager: ThemeManager = LocalColorsManager.current,
    sportId: Int = 1,
) {
    // Passes every argument straight to the main CardMatch under its other name and adds no logic
    // of its own, so any behaviour change belongs in the main function.
    CardMatch(
        modifier = modifier,
        eventId = zone,
        eventName = trans,
        homeMatchData = item,
        onClick = onDetailClick,
        onFavorite = onFavoriteClick,
        onEventNav = onNotificationClick,
        playMode = mode,
        showTopLine = hasDivider,
        hidden = oddSetting,
        onItemClick = onOddClick,
        showX2Odd = hasX2,
        timeInfoWeight = leftWeight,
        oddWeight = rightWeight,
        colorsManager = cardColorManager,
        index = sportId,
    )
}
