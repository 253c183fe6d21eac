/*
 * Draws a match-detail header card in Compose. On top of a background image it shows the two clubs
 * side by side, with the live score or a "vs" icon between them, then a win-rate bar and a row of
 * selectable tabs, and finally a time badge pinned to the top edge. MatchStatistic reads a
 * MatchDetailDisplay and passes each side's name, logo and statistic to MatchRateStatisticItem,
 * which draws one CardStatistic per count. The ThemeManager is passed down explicitly, so every
 * child draws with the caller's colors, and the preview uses this to render light and dark themes
 * together.
 */
package com.component.sb.presenter.components.match.statistic

import unnamed.WidthSpacer
import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import app.theme.ThemeUtils.badgeColor as badgeBackgroundColor
import com.component.sb.presenter.components.match.MatchWinRate
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.components.match.model.MatchDetailStatistic
import com.component.sb.presenter.components.match.model.MatchRateStatistics
import com.component.sb.presenter.components.tab.TabMatchDetailEnum
import com.component.sb.presenter.components.tab.TabWithIconItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.normalTextColor
import app.image.ui.ImageLoader

/**
 * Emits a count label, a 4-unit gap and a small colored rectangle with no layout of its own, so
 * the caller's Row places the three pieces. In MatchRateStatisticItem they end up on one line per
 * card type.
 */
@Composable
fun CardStatistic(
    count: Int = 0,
    type: CardType = CardType.RC,
    colorsManager: ThemeManager = LocalColorsManager.current,
) {

    Text(
        text = count.toString(),
        style = AppTypography
            .bodyXSmallRegular()
            .copy(color = colorsManager.normalTextColor()),
    )

    WidthSpacer(4, Modifier)

    // RC takes the negative status accent and YC the warning accent. Every other type, currently
    // only OTHER, falls through to a neutral palette color, which is how the third count gets a
    // grey marker instead of a card color.
    val cardColor = when(type){
        CardType.RC -> colorsManager.background.status.negative.accent
        CardType.YC -> colorsManager.background.status.warning.accent
        else -> ColorPalette.neutral
    }

    // The Spacer's rounded background is the card icon itself: a 10 by 12 dp rectangle with corner
    // radius 2.
    Spacer(
        modifier = backgroundRoundedCorner(
            radius = 2,
            modifier = Modifier.size(10.dp, 12.dp),
            color = cardColor
        )
    )
}

/**
 * Shows a club name beside its logo and, only when statistic is non-null, a second row of counts
 * below them. A null statistic leaves just the name and logo.
 */
@Composable
fun MatchRateStatisticItem(
    modifier: Modifier = Modifier,
    clubName: String,
    clubIcon : String,
    statistic: MatchDetailStatistic? = null,
    colorsManager: ThemeManager = LocalColorsManager.current
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = clubName,
                style = AppTypography
                    .bodySmallBold()
                    .copy(color = colorsManager.fixed.white)
            )

            ImageLoader(
                modifier = Modifier.size(19.dp, 22.dp),
                path = clubIcon
            )
        }

        // The counts are drawn in a fixed order: red, then yellow, then cCount with a neutral
        // marker. For the preview's home side (rCard 1, yCard 1, cCount 8) the row reads "1 [red]
        // 1 [yellow] 8 [neutral]".
        statistic?.let {
            val cardStatistics = listOf(
                Pair(it.rCard, CardType.RC),
                Pair(it.yCard, CardType.YC),
                Pair(it.cCount, CardType.OTHER),
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                cardStatistics.forEach { cardStatistic ->
                    CardStatistic(
                        count = cardStatistic.first,
                        type = cardStatistic.second,
                        colorsManager = colorsManager
                    )
                }
            }
        }
    }
}

/**
 * Selects the marker color in CardStatistic. OTHER is used for the cCount value, which has no card
 * color.
 */
enum class CardType{
    RC, YC, OTHER
}

/**
 * Builds the whole header from one MatchDetailDisplay. The only state it keeps is the selected tab
 * index.
 */
@Composable
fun MatchStatistic(
    matchDetail: MatchDetailDisplay,
    colorsManager: ThemeManager = LocalColorsManager.current,
) {
    // Holds the position of the selected entry in TabMatchDetailEnum.entries and survives
    // recreation through rememberSaveable. Here it only decides which tab is highlighted; nothing
    // else on the card reads it.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // Children are stacked in the order they are declared: image, then content, then the badge
    // last so it is drawn over both.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxWidth sets the width, and FillHeight scales the image to the Box's height.
        ImageLoader(
            modifier = Modifier.fillMaxWidth(),
            path = "match/bg_match_detail_info.png",
            contentScale = ContentScale.FillHeight
        )

        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ){
                // Both side items take weight 1F, so they split the width left over after the
                // centre column equally. This keeps the score or icon centred whatever the length
                // of the club names.
                MatchRateStatisticItem(
                    modifier = Modifier.weight(1F),
                    clubName = matchDetail.homeName,
                    clubIcon = matchDetail.homeLogo,
                    statistic = matchDetail.homeStatistic,
                    colorsManager = colorsManager
                )

                // Horizontal padding is 8 dp in live mode and 6 dp otherwise.
                Column(
                    modifier = Modifier.padding(horizontal = (if(matchDetail.isLive) 8 else 6).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // In live mode the two scores are joined with " : ", so home 12 and away 8
                    // gives "12 : 8". Otherwise the "vs" icon is shown.
                    if(matchDetail.isLive){
                        Text(
                            text = matchDetail.homeStatistic.score.toString() + " : " + matchDetail.awayStatistic.score,
                            style = AppTypography.bodySmallRegular().copy(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                        // The Row aligns its children to the bottom, so this 14 dp gap raises the
                        // score above the bottom edge of the club columns.
                        Spacer(
                            modifier = Modifier.size(14.dp),
                        )
                    } else {
                        ImageLoader(
                            modifier = Modifier.size(20.dp),
                            path = "match/ic_vs_match.svg"
                        )
                    }
                }

                MatchRateStatisticItem(
                    modifier = Modifier.weight(1F),
                    clubName = matchDetail.awayName,
                    clubIcon = matchDetail.awayLogo,
                    statistic = matchDetail.awayStatistic,
                    colorsManager = colorsManager
                )
            }

            // Takes the theme first and the win/draw/lose counts second, as positional arguments.
            MatchWinRate(colorsManager, matchDetail.matchWinRate)

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ){
                // A tab's index is its position in entries. Reordering the enum changes which tab
                // a saved index restores to.
                TabMatchDetailEnum.entries.forEachIndexed { index, tabMatchDetailEnum ->
                    TabWithIconItem(
                        label = tabMatchDetailEnum.text.localized(),
                        iconPath = tabMatchDetailEnum.icon,
                        selected = tab == index,
                        onClick = {
                            tab = index
                        },
                        manager = colorsManager
                    )
                }
            }
        }

        // Time badge hanging from the top edge
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(20.dp)
                .background(
                    color = badgeBackgroundColor(colorsManager),
                    shape = RoundedCornerShape(
                        bottomStart = 6.dp,
                        bottomEnd = 6.dp
                    )
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 5.dp
                ),
            text = matchDetail.timeText,
            style = AppTypography.bodyXSmallBold().copy(color = colorsManager.fixed.dark),

        )
    }
}

/**
 * Builds one sample match and renders four cards on a red background: live and not live, once in
 * the light theme and once in the dark theme.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMatchStatistic() {
    val mockDataDisplay = MatchDetailDisplay(
        homeLogo = "common/ic_share.svg",
        awayLogo = "common/ic_league_favorite.svg",
        homeStatistic = MatchDetailStatistic(
            rCard = 1,
            yCard = 1,
            cCount = 8,
            score = 12
        ),
        awayStatistic = MatchDetailStatistic(
            rCard = 2,
            yCard = 1,
            cCount = 3,
            score = 8
        ),
        homeName = "Team A",
        awayName = "Team B",
        timeText = "20h30 · 12/04",
        matchWinRate = MatchRateStatistics(
            winCount = 55,
            drawCount = 15,
            loseCount = 30
        ),
        isLive = true
    )

    Column(
        modifier = Modifier.background(Color.Red)
    ) {
        listOf(
            LightThemeColor,
            DarkThemeColor
        ).forEach { color ->
            MatchStatistic(mockDataDisplay, color)
            // Same data with isLive false, so this card shows the "vs" icon and the narrower
            // padding instead of the score.
            MatchStatistic(mockDataDisplay.copy(isLive = false), color)
        }
    }

}
