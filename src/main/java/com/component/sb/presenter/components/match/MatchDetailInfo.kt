/*
 * Draws a match header: two team blocks on either side of a center column that shows the score or
 * kick-off text. Below them it shows a win-rate bar for football, or a per-set score table for
 * other sports while they are live. MatchDetailInfo picks an SBUtil helper by sportId to get a
 * time-text pair and a display type, then maps the display type to a text color; these remembered
 * values feed the center column. ClubDetailItem picks, for each side, between MatchDetailItem,
 * which adds a row of CardInGame counts, and SportDetailItem, which mirrors its layout for the
 * away side.
 */
package com.component.sb.presenter.components.match

import com.component.sb.presenter.components.match.statistic.CardType
import androidx.compose.foundation.layout.Arrangement
import extensions.orZero
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.score.LiveScore
import com.component.sb.data.model.event.score.VolleyballScore
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.hotevent.score.ScoreConstant
import com.component.sb.presenter.components.hotevent.score.SportEventDetailScoreView
import com.component.sb.presenter.components.match.model.MatchDetailDisplay
import com.component.sb.presenter.components.match.model.MatchDetailStatistic
import com.component.sb.presenter.components.match.model.MatchRateStatistics
import com.component.sb.presenter.ui.home.model.DisplayType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.SBUtil
import com.component.sb.utils.toBBDisplayTime
import com.component.sb.utils.toBBDisplayType
import com.component.sb.utils.toOtherDisplayTime
import com.component.sb.utils.toOtherDisplayType

/**
 * Preview only: renders four variants of one sample match under every theme from
 * ThemeUtils.themesIterator().
 */
@Preview(showBackground = true)
@Composable
fun PreviewMatchDetailInfo() {
    // Sample per-set scores that feed the volleyball variant through VolleyballScore.
    val scores = listOf(
        LiveScore("25","13"),
        LiveScore("19","25"),
        LiveScore("25","20"),
        LiveScore("5","4"),
        LiveScore("",""),
    )
    // Built positionally; only its toMatchStatistic() result is used, as the statistic of the
    // third variant.
    val volleyballScore = VolleyballScore(
        scores,
        2,
        3,
        56,
        65,
        "1",
        3,
        "5")
    // Base sample; the variants below change it with copy, so every field not overridden stays the
    // same.
    val data = MatchDetailDisplay(
        sportId = 1,
        timeText = "20h30 · 12/04",
        homeName = "Team A",
        homeLogo = "common/ic_share.svg",
        awayName = "Team B",
        awayLogo = "common/ic_league_favorite.svg",
        homeStatistic = MatchDetailStatistic(2, 1, 3, 8),
        awayStatistic = MatchDetailStatistic(1, 1, 8, 12),
        matchWinRate = MatchRateStatistics(55, 15, 30),
        isLive = true,
    )
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme draws, in order: live, not live, live volleyball with set statistics, and not
        // live with sportId 4.
        ThemeUtils.themesIterator().forEach {
            MatchDetailInfo(
                matchDetail = data,
                colorManager = it
            )
            MatchDetailInfo(
                matchDetail = data.copy(
                    isLive = false
                ),
                colorManager = it
            )
            // sportEnum is set together with sportId because the score table below picks its
            // labels from sportEnum, not sportId.
            MatchDetailInfo(
                matchDetail = data.copy(
                    sportId = 5,
                    sportEnum = SportIdEnum.VOLLEYBALL,
                    statistic = volleyballScore.toMatchStatistic()
                ),
                colorManager = it
            )
            // The two chained copy calls give the same result as one copy with both fields.
            MatchDetailInfo(
                matchDetail = data.copy(
                    isLive = false
                ).copy(
                    sportId = 4
                ),
                colorManager = it
            )
        }

    }
}

/**
 * Root header composable. headerHeight fixes the outer box height, and colorManager defaults to
 * the theme from LocalColorsManager.
 */
@Composable
fun MatchDetailInfo(
    headerHeight: Dp = 224.dp,
    matchDetail: MatchDetailDisplay,
    colorManager: ThemeManager = LocalColorsManager.current,
    onUpdateKickOffDate: (Int) -> Unit = {},
    onBaseContentUpdate: (Boolean) -> Unit = {},
) {
    // Recomputed when gamePart, gameTime, isLive, timeText, sportId or the statistic set change.
    val timeDisplay by remember(
        matchDetail.gamePart,
        matchDetail.gameTime,
        matchDetail.isLive,
        matchDetail.timeText,
        matchDetail.sportId,
        matchDetail.statistic?.set
    ) {
        // Returns a pair of localizable keys: first and second are each passed through localized
        // below.
        derivedStateOf {
            // Worked values: live with statistic.set = 3 gives 3; live with a null statistic gives
            // 0 through orZero; not live always gives -1.
            val set = if (matchDetail.isLive) matchDetail.statistic?.set.orZero() else -1
            val sportId = matchDetail.sportId
            if (sportId == SportIdEnum.TENNIS.id || sportId == SportIdEnum.TABLE_TENNIS.id
                || sportId == SportIdEnum.VOLLEYBALL.id
            ) {
                // Tennis, table tennis and volleyball use the set count instead of gameTime.
                SBUtil.toOtherDisplayTime(matchDetail.timeText, matchDetail.gamePart, set)
            } else if (sportId == SportIdEnum.BB.id) {
                // Basketball gets its own formatter; every sport not matched above uses the
                // generic one.
                SBUtil.toBBDisplayTime(matchDetail.timeText, matchDetail.gamePart, matchDetail.gameTime)
            } else {
                SBUtil.toDisplayTime(matchDetail.timeText, matchDetail.gamePart, matchDetail.gameTime)
            }
        }
    }
    val displayType by remember(
        matchDetail.gamePart,
        matchDetail.isLive,
        matchDetail.sportId,
        matchDetail.statistic?.set
    ) {
        derivedStateOf {
            // Same set rule as timeDisplay: -1 when not live, otherwise the set or 0. displayType
            // is keyed on gamePart, isLive, sportId and the set.
            val set = if (matchDetail.isLive) matchDetail.statistic?.set.orZero() else -1
            val sportId = matchDetail.sportId
            if (sportId == SportIdEnum.TENNIS.id || sportId == SportIdEnum.TABLE_TENNIS.id
                || sportId == SportIdEnum.VOLLEYBALL.id
            ) {
                SBUtil.toOtherDisplayType(matchDetail.gamePart, set)
            } else if (sportId == SportIdEnum.BB.id) {
                SBUtil.toBBDisplayType(matchDetail.gamePart)
            } else {
                SBUtil.toDisplayType(matchDetail.gamePart)
            }
        }
    }
    // Keyed on colorManager as well as displayType, so switching theme gives a new color even when
    // the display type stays the same.
    val colors by remember(
        colorManager,
        displayType
    ) {
        derivedStateOf {
            // The when has no else branch, so it must cover every DisplayType value; a new value
            // has to be added here.
            when (displayType) {
                DisplayType.POSITIVE -> {
                    ThemeUtils.positiveStatusTextColor(colorManager)
                }

                DisplayType.WARNING -> {
                    colorManager.text.status.warning
                }

                DisplayType.NORMAL -> {
                    ThemeUtils.normalTextColor(colorManager)
                }
            }
        }
    }
    // Live caption text: the localized second key, a space, then the localized first key.
    val timeStartStr by remember(
        matchDetail.gamePart,
        matchDetail.gameTime,
        matchDetail.isLive,
        timeDisplay
    ) {
        derivedStateOf {
            "${localized(timeDisplay.second)} ${localized(timeDisplay.first)}"
        }
    }
    // Football spreads the score row and the win-rate bar to the top and bottom of the box; other
    // sports group their content at the center.
    val verticalArrangement = remember {
        if (matchDetail.sportId == SportIdEnum.FB.id) Arrangement.SpaceBetween else Arrangement.Center
    }
    // Fixed-height box; clip(RectangleShape) cuts off any content taller than headerHeight.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RectangleShape)
            .height(headerHeight)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 12.dp, vertical = 16.dp)
            ,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,

        ) {
            // The two ClubDetailItem calls take equal weighted widths, and the center column keeps
            // its natural width between them.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                ClubDetailItem(
                    sportId = matchDetail.sportId,
                    clubName = matchDetail.homeName,
                    clubIcon = matchDetail.homeLogo,
                    left = true,
                    statistic = matchDetail.homeStatistic,
                    manager = colorManager
                )

                // Center column. Its horizontal padding is 8dp while live and 6dp otherwise.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(
                            horizontal =  if (matchDetail.isLive) 8.dp else 6.dp
                        )
                    ,
                ) {
                    // Live branch: score plus a colored status line. The not-live branch shows the
                    // two time-text keys in white.
                    if (matchDetail.isLive) {
                        if (matchDetail.sportId == SportIdEnum.FB.id) {
                            // Football only: the first-half score, joined without spaces, e.g.
                            // score1st 2 and 1 gives "…2:1".
                            Text(
                                text = localized(AppStringKey.FirstHaft)+ " " + matchDetail.homeStatistic.score1st + ":" + matchDetail.awayStatistic.score1st,
                                style =  AppTypography.bodyXSmallRegular().copy(color = colorManager.fixed.white)
                            )
                        }
                        // Full-time score with spaced colon, e.g. "2 : 1".
                        Text(
                            text = "${matchDetail.homeStatistic.score} : ${matchDetail.awayStatistic.score}",
                            style = AppTypography.bodyLargeBold().copy(
                                color = colorManager.fixed.white,
                                lineHeight = 24.sp
                            )
                        )
                        // Colored by the derived displayType, so the status color follows the
                        // match phase.
                        Text(
                            text = timeStartStr,
                            style =  AppTypography.captionMediumRegular().copy(color = colors)
                        )
                    } else {
                        // When the second key is empty, the TabLive label is drawn in the negative
                        // accent color in place of a localized empty key.
                        if (timeDisplay.second.isEmpty()) {
                            Text(
                                text = localized(AppStringKey.TabLive),
                                style =  AppTypography.bodyXSmallRegular().copy(
                                    color = colorManager.background.status.negative.accent
                                )
                            )
                        } else {
                            Text(
                                text = localized(timeDisplay.second),
                                style =  AppTypography.captionMediumRegular().copy(color = colorManager.fixed.white)
                            )
                        }
                        Text(
                            text = localized(timeDisplay.first),
                            style =  AppTypography.bodyXSmallRegular().copy(color = colorManager.fixed.white)
                        )
                    }
                }
                // Same composable as the home side; left = false mirrors its layout.
                ClubDetailItem(
                    sportId = matchDetail.sportId,
                    clubName = matchDetail.awayName,
                    clubIcon = matchDetail.awayLogo,
                    left = false,
                    statistic = matchDetail.awayStatistic,
                    manager = colorManager
                )


            }


            // Football always shows the win-rate block; other sports show nothing here unless
            // live.
            if (matchDetail.sportId == SportIdEnum.FB.id) {
                MatchWinRate(
                    colorManager,
                    matchDetail.matchWinRate
                )
            } else if (matchDetail.isLive) {
                // table tennis, tennis, ...
                val labels = when (matchDetail.sportEnum) {
                    // Labels are chosen by sportEnum, not by sportId as in the branches above, so
                    // both fields must agree.
                    SportIdEnum.TENNIS -> ScoreConstant.TENNIS_LABELS
                    SportIdEnum.VOLLEYBALL -> ScoreConstant.VOLLEYBALL_LABELS
                    SportIdEnum.BADMINTON -> ScoreConstant.BADMINTON_LABELS
                    SportIdEnum.TABLE_TENNIS -> ScoreConstant.TABLE_TENNIS_LABELS
                    SportIdEnum.BB -> ScoreConstant.BB_LABELS
                    else -> return@Column
                }

                // Missing statistic data falls back to an empty serving side and empty score lists
                // rather than skipping the view.
                SportEventDetailScoreView(
                    Modifier
                        .padding(horizontal = 12.dp)
                        .padding(top = 12.dp),
                    com.component.sb.utils.SBUtil.sportLogos(matchDetail.sportEnum.id).first,
                    matchDetail.statistic?.servingSide ?: "",
                    labels,
                    matchDetail.statistic?.homeScores ?: emptyList(),
                    matchDetail.statistic?.awayScores ?: emptyList(),
                    colorManager
                )
            }
        }
    }
}

/**
 * Draws one count-and-badge pair inside a row. left decides whether the number goes before the
 * badge (true) or after it (false).
 */
@Composable
fun CardInGame(
    amount: Int = 0,
    typeCard: CardType = CardType.RC,
    left: Boolean = true,
    manager: ThemeManager = LocalColorsManager.current
) {
    // A 2dp spacer between number and badge keeps the gap the same on either side.
    if (left) {
        Text(
            text = "$amount",
            style =  AppTypography.bodyXSmallBold().copy(color = manager.fixed.white),
        )
        Spacer(modifier = Modifier.width(2.dp))
    }
    // Only RC and YC map to a colored badge; every other CardType gives null.
    val backgroundColor: Color? = when (typeCard) {
        CardType.RC -> manager.background.status.negative.accent
        CardType.YC -> manager.background.status.warning.accent
        else -> null
    }

    if (backgroundColor != null) {
        // A rounded 10×12dp colored block (corner radius 2) stands in for the card.
        Spacer(
            modifier = ThemeUtils.backgroundRoundedCorner(
                2,
                Modifier.size(10.dp, 12.dp),
                backgroundColor
            ),
        )
    } else {
        // No colored card for this type: show the corner flag icon instead
        ImageLoader(
            modifier = Modifier
                .size(10.dp, 12.dp),
            url = "match/ic_match_corner_flag.svg"
        )
    }
    // Mirror of the leading branch: spacer first, then the number.
    if (!left) {
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = "$amount",
            style =  AppTypography.bodyXSmallBold().copy(color = manager.fixed.white),
        )
    }

}

/**
 * RowScope receiver lets each side take weight(1f) in the parent Row. Football goes to
 * MatchDetailItem with card statistics; every other sport goes to SportDetailItem, which ignores
 * statistic.
 */
@Composable
fun RowScope.ClubDetailItem(
    sportId: Int = 1,
    clubName: String,
    clubIcon: String,
    left: Boolean = true,
    statistic: MatchDetailStatistic? = null,
    manager: ThemeManager = LocalColorsManager.current
) {
    if (sportId == SportIdEnum.FB.id) {
        // left is passed on, but MatchDetailItem does not forward it to CardInGame, so every count
        // stays before its badge.
        MatchDetailItem(
            modifier = Modifier.weight(1f),
            clubName = clubName,
            clubIcon = clubIcon,
            left = left,
            statistic = statistic,
            colorManager = manager
        )
    } else {
        // left is renamed isHomeTeam here and drives the layout mirroring.
        SportDetailItem(
            modifier = Modifier.weight(1f),
            clubName = clubName,
            clubIcon = clubIcon,
            isHomeTeam = left,
            colorManager = manager
        )
    }
}

/**
 * Stacked logo, name and optional card row, all centered in the weighted width.
 */
@Composable
fun MatchDetailItem(
    modifier: Modifier = Modifier,
    clubName: String,
    clubIcon: String,
    left: Boolean = true,
    statistic: MatchDetailStatistic? = null,
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageLoader(
            modifier = Modifier
                .size(32.dp),
            contentScale = ContentScale.Fit,
            url = clubIcon,
        )

        Text(
            text = clubName,
            style =  AppTypography.bodySmallBold().copy(color = colorManager.fixed.white),
        )
        // A null statistic leaves out the card row entirely.
        statistic?.let { data ->
            val cards = listOf(
                Pair(data.rCard, CardType.RC),
                Pair(data.yCard, CardType.YC),
                Pair(data.cCount, CardType.OTHER)
            )
            // reverseLayout lays the items out from the end edge, so the red-card entry, first in
            // the list, ends up at the right of the row.
            LazyRow(
                modifier = Modifier,
                reverseLayout = true,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The OTHER entry takes CardInGame's else branch and shows the corner flag icon
                // with its count.
                items(cards) { card ->
                    CardInGame(
                        amount = card.first,
                        typeCard = card.second,
                        manager = colorManager
                    )
                }
            }
        }
    }

}

/**
 * Logo and two text lines, with the whole row mirrored for the away team.
 */
@Composable
fun SportDetailItem(
    modifier: Modifier = Modifier,
    clubName: String,
    clubIcon: String,
    isHomeTeam: Boolean = true,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Under Rtl the Row places children from the right and Alignment.End means the left edge. The
    // away side therefore shows logo then text, mirroring the home side.
    CompositionLocalProvider(
        LocalLayoutDirection provides  if (isHomeTeam == true) LayoutDirection.Ltr else LayoutDirection.Rtl
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // One of two fixed literal labels, chosen by isHomeTeam; these are not routed
                // through localized.
                Text(
                    text = if (isHomeTeam == true) "Đội nhà" else "Đội khách",
                    style = AppTypography.bodySmallRegular().copy(color = colorManager.fixed.white)
                )

                Text(
                    text = clubName,
                    style = AppTypography.bodyXSmallBold().copy(color = colorManager.fixed.white),
                )
            }

            // 32dp logo, the same size as in MatchDetailItem, so both layouts line up.
            ImageLoader(
                modifier = Modifier
                    .size(32.dp),
                contentScale = ContentScale.Fit,
                url = clubIcon
            )
        }

    }
}
