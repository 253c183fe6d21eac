/*
 * Draws a league standings table in Compose: a header strip, one lazily built row per team, and a
 * legend of outcome colours at the bottom. Each row and the header are split into a fixed left
 * block (outcome strip, rank, logo, name) and a right block of statistics. The right block scrolls
 * sideways. LeagueTableView creates one ScrollState and hands the same instance to the header and
 * to every TeamRow, so all the statistic columns scroll together. Column alignment depends on the
 * header and the rows using the same width constants, in the same order.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils


import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

private const val RANK_RATIO = 0.06965174f
private val RANK_WIDTH = 28.dp

/**
 * Used by both the header and the rows to size the fixed left block, so the scrolling statistics
 * start at the same x position on every line.
 */
private const val NAME_RATIO = 0.46766168f
private val NAME_WIDTH = 188.dp
/**
 * Eight statistic columns of 50dp plus the 160dp form column give 560dp of content, which is what
 * makes the right block scroll horizontally on narrow screens.
 */
private val STAT_WIDTH = 50.dp
private val PERFORM_WIDTH = 160.dp

/**
 * Five form badges of 24dp with 4dp gaps take 5*24 + 4*4 = 136dp, exactly the 160dp form column
 * minus 12dp padding on each side.
 */
private val FORM_SIZE = 24.dp
/**
 * Matches the 24dp badge height at default font scale, so the single letter sits vertically
 * centred in its circle.
 */
private val FORM_LINE_HEIGHT = 24.sp

@Preview
@Composable
fun LeagueTableViewPreview() {
    // Builds twenty rows ranked 1 to 20, each with a randomly picked outcome and five random form
    // states, so the stripes, strips and badges show varied colours.
    val mockData = (1..20).map { rank ->
        TeamStandingDisplay(
            rank = rank,
            name = "Manchester City",
            logo = "https://img.scoreboard.example/sig/size:256:256/bG9jYWw6Ly8vbG9nby12Mi9jb21wZXRpdG9yLzdkYWNhYTkzNGZlNGJlMDBmMjNjMWUyMDliNWVmOTQ3LnBuZw==.webp?v=202512187",
            played = 38,
            points = 28,
            won = 5,
            drawn = 5,
            lost = 94,
            goalsFor = 34,
            goalsAgainst = 60,
            goalDiff = 89,
            currentOutcome = CurrentOutcomeEnum.entries.random(),
            form = List(5) { FormState.entries.random() }
        )
    }

    // The legend gets every CurrentOutcomeEnum entry; this preview and the light one differ only
    // in which element of themes they pass.
    LeagueTableView(mockData, CurrentOutcomeEnum.entries, themes.last())
}

@Preview
@Composable
fun LeagueTableViewLightPreview() {
    val mockData = (1..20).map { rank ->
        TeamStandingDisplay(
            rank = rank,
            name = "Manchester City",
            logo = "https://img.scoreboard.example/sig/size:256:256/bG9jYWw6Ly8vbG9nby12Mi9jb21wZXRpdG9yLzdkYWNhYTkzNGZlNGJlMDBmMjNjMWUyMDliNWVmOTQ3LnBuZw==.webp?v=202512187",
            played = 38,
            points = 28,
            won = 5,
            drawn = 5,
            lost = 94,
            goalsFor = 34,
            goalsAgainst = 60,
            goalDiff = 89,
            currentOutcome = CurrentOutcomeEnum.entries.random(),
            form = List(5) { FormState.entries.random() }
        )
    }

    LeagueTableView(mockData, CurrentOutcomeEnum.entries, themes.first())
}

@Composable
fun LeagueTableView(
    teams: List<TeamStandingDisplay>,
    currentOutcomes: List<CurrentOutcomeEnum>,
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Created once here and shared by the header and every row, so a swipe on any line moves all
    // statistic columns by the same offset.
    val horizontalScrollState = rememberScrollState()

    Surface(modifier = ThemeUtils.backgroundNormalWithDefaults(colorManager, Modifier.fillMaxSize())) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TableHeaders(horizontalScrollState, colorManager)
            // weight(1f) gives the list only the height left after the header and legend, so both
            // stay on screen while the team rows scroll vertically.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                items(teams) { team ->
                    TeamRow(team, horizontalScrollState, colorManager)
                }
            }
            // Placed after the list, so the legend is pinned below the rows rather than scrolling
            // with them.
            HighlightDescriptionView(currentOutcomes, colorManager)
        }
    }
}

@Composable
fun TableHeaders(scrollState: ScrollState, manager: ThemeManager = LocalColorsManager.current) {
    Row(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(manager, Modifier.fillMaxWidth()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 8dp spacer plus 8dp item spacing lines the rank header up with TeamRow's 8dp outcome
        // strip and its spacing.
        Row(
            modifier = Modifier
                .widthByRatio(NAME_RATIO)
                .height(28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Spacer(Modifier.width(8.dp))
            HeaderCell("#", RANK_WIDTH, false, manager)
            HeaderCell("Đội", NAME_WIDTH, true, manager)
        }
        // The Box stacks the gradient spacer over the start of the scrolling header, the same way
        // TeamRow does for its statistics.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .height(28.dp)
                    .horizontalScroll(scrollState),
                verticalAlignment = Alignment.CenterVertically, // vertical align center
                horizontalArrangement = Arrangement.Start,
            ) {
                // The order and widths must match the DataCell calls in TeamRow: played, points,
                // won, drawn, lost, goals for, goals against, goal difference, then form.
                HeaderCell("Trận", STAT_WIDTH, false, manager)
                HeaderCell("Điểm", STAT_WIDTH, false, manager)
                HeaderCell("T", STAT_WIDTH, false, manager)
                HeaderCell("H", STAT_WIDTH, false, manager)
                HeaderCell("B", STAT_WIDTH, false, manager)
                HeaderCell("BT", STAT_WIDTH, false, manager)
                HeaderCell("BB", STAT_WIDTH, false, manager)
                HeaderCell("+/-", STAT_WIDTH, false, manager)
                HeaderCell("Phong độ", PERFORM_WIDTH, false, manager)
            }
            // Color(0) is fully transparent ARGB, so the 32dp gradient fades from 10% black to
            // nothing and shades the edge where the scrolling columns slide under the fixed name
            // block.
            Spacer(
                modifier = Modifier
                    .width(32.dp)
                    .height(28.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(Color(0).copy(alpha = 0.1f), Color(0))
                        )
                    )
            )
        }
    }
}

@Composable
fun HeaderCell(
    text: String,
    width: Dp,
    alignStart: Boolean = false,
    manager: ThemeManager = LocalColorsManager.current
) {
    Box(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .padding(horizontal = 4.dp),
        contentAlignment = if (alignStart) Alignment.CenterStart else Alignment.Center
    ) {
        Text(
            text = text,
            style = AppTypography.bodyXSmallRegular().copy(
                color = manager.text.neutral.faded
            ),
        )
    }
}

@Composable
fun TeamRow(
    team: TeamStandingDisplay,
    scrollState: ScrollState,
    manager: ThemeManager = LocalColorsManager.current
) {
    // Stripes use the team's rank, not its list position. For example, rank 2 gets the subdued
    // colour and rank 3 gets the alternate one, and two teams with equal rank parity share a
    // colour.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (team.rank % 2 == 0) ThemeUtils.subduedBackgroundColor(manager) else ComposeNodeHelper.alternateBackgroundColor(manager)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .widthByRatio(NAME_RATIO)
                .height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null currentOutcome falls back to ColorPalette.fallback, so every row keeps the
            // 8dp strip even without a qualification outcome.
            Spacer(
                Modifier.width(8.dp).fillMaxHeight().background(
                    team.currentOutcome?.getColor(manager)
                        ?: ColorPalette.fallback
                )
            )
            DataCell(team.rank.toString(), RANK_WIDTH, manager = manager)
            ImageLoader(
                data = team.logo,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds
            )
            // Only this cell passes alignStart, which also turns on the marquee in DataCell so
            // long names scroll instead of being cut off at NAME_WIDTH.
            DataCell(
                team.name,
                NAME_WIDTH,
                alignStart = true,
                weight = FontWeight.SemiBold,
                manager = manager
            )
        }
        Box(contentAlignment = Alignment.TopStart) {
            // Uses the shared scrollState, which keeps this row's statistics aligned with the
            // header and with every other row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .horizontalScroll(scrollState),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                DataCell(team.played.toString(), STAT_WIDTH, manager = manager)
                DataCell(
                    team.points.toString(),
                    STAT_WIDTH,
                    weight = FontWeight.ExtraBold,
                    manager = manager
                )
                DataCell(team.won.toString(), STAT_WIDTH, manager = manager)
                DataCell(team.drawn.toString(), STAT_WIDTH, manager = manager)
                DataCell(team.lost.toString(), STAT_WIDTH, manager = manager)
                DataCell(team.goalsFor.toString(), STAT_WIDTH, manager = manager)
                DataCell(team.goalsAgainst.toString(), STAT_WIDTH, manager = manager)
                // The explicit colour overrides the theme text colour. A difference of 3 shows
                // blue, while 0 and -3 both show red, because the test is strictly greater than
                // zero.
                DataCell(
                    team.goalDiff.toString(),
                    STAT_WIDTH,
                    color = if (team.goalDiff > 0) Color.Blue else Color.Red,
                    manager = manager
                )
                DataPerformCell(team.form, manager)
            }

            Spacer(
                Modifier.width(32.dp).height(48.dp).background(
                    Brush.horizontalGradient(
                        colors = listOf(Color(0).copy(alpha = 0.1f), Color(0))
                    )
                )
            )
        }
    }
}

@Composable
fun DataCell(
    text: String,
    width: Dp,
    alignStart: Boolean = false,
    color: Color = Color.Unspecified,
    weight: FontWeight = FontWeight.Normal,
    manager: ThemeManager = LocalColorsManager.current
) {
    Box(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .padding(horizontal = 4.dp),
        contentAlignment = if (alignStart) Alignment.CenterStart else Alignment.Center
    ) {
        // Text uses its color argument when it is specified and falls back to the style's colour
        // for Color.Unspecified. So cells default to normalTextColor and only callers passing a
        // colour, such as goal difference, differ.
        Text(
            modifier = if (alignStart) Modifier.basicMarquee() else Modifier,
            text = text,
            color = color,
            fontWeight = weight,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager),
                fontWeight = weight
            ),
        )
    }
}

/**
 * Draws each form state as a circular badge showing its title on that state's theme colour, in
 * list order, centred in the fixed-width form column.
 */
@Composable
private fun DataPerformCell(
    list: List<FormState>,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = Modifier
            .width(PERFORM_WIDTH)
            .height(48.dp)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // An empty list leaves the column blank. Entries beyond five no longer fit the 136dp
            // inner width given by FORM_SIZE and the 4dp spacing.
            list.forEach { state ->
                Text(
                    text = state.title,
                    modifier = Modifier
                        .size(FORM_SIZE)
                        .background(state.getColor(manager), CircleShape),
                    style = AppTypography.bodySmallRegular().copy(
                        color = manager.fixed.white,
                        textAlign = TextAlign.Center,
                        lineHeight = FORM_LINE_HEIGHT
                    )
                )
            }
        }
    }
}

/**
 * Emits a divider and then the legend column directly into the caller's layout, so inside
 * LeagueTableView both stack below the list.
 */
@Composable
fun HighlightDescriptionView(
    currentOutcomes: List<CurrentOutcomeEnum>,
    manager: ThemeManager = LocalColorsManager.current
) {
    HorizontalDivider(color = ThemeUtils.subduedBorderColor(manager))
    Column(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(manager, Modifier.fillMaxWidth())
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry uses the same getColor call as the row strips, so a legend square matches the
        // strip colour of teams with that outcome.
        currentOutcomes.forEach { coe ->
            val color = coe.getColor(manager)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A 16dp square with 4-radius rounded corners in the outcome colour, followed by
                // that outcome's description text.
                Spacer(
                    modifier = ThemeUtils.backgroundRoundedCorner(
                        radius = 4f,
                        modifier = Modifier.size(16.dp),
                        color = color
                    )
                )
                Text(
                    text = coe.description,
                    style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager))
                )
            }
        }
    }
}
