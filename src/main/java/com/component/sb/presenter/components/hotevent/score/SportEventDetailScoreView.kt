/*
 * Renders a live score card for a sports event: a rounded, bordered column with a translucent
 * tint, holding a header row for the sport logo and period labels, then a home score row and an
 * away score row. The caller passes the labels and both score lists as plain strings, and the
 * serving side decides which row gets the serving marker. The theme manager supplies the default
 * colors as well as the card's tint and border, and the preview renders sample scores for five
 * sports under every theme.
 */
package com.component.sb.presenter.components.hotevent.score

import colors.ColorHelpers
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.event.score.BadmintonScore
import com.component.sb.data.model.event.score.BasketballScore
import com.component.sb.data.model.event.score.LiveScore
import com.component.sb.data.model.event.score.TableTennisScore
import com.component.sb.data.model.event.score.TennisScore
import com.component.sb.data.model.event.score.VolleyballScore
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.TabSportsImage
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

/**
 * The default colors are computed from the manager argument, so passing a different manager
 * restyles the card unless colors is also given; both body text colors default to the same white.
 */
@Composable
fun SportEventDetailScoreView(
    modifier: Modifier = Modifier,
    sportLogo: String,
    servingSide: String = "",
    labels: List<String>,
    homeScores: List<String>,
    awayScores: List<String>,
    manager: ThemeManager = LocalColorsManager.current,
    colors: SportScoreColors = SportScoreColors(
        headerBGColor = ComposeNodeHelper.headerBackgroundColor(manager),
        headerTextColor = manager.fixed.white,
        iconColor = manager.fixed.white,
        servingSideIconColor = ColorHelpers.servingIconColor(manager),
        servingSideIconBorderColor = manager.fixed.white,

        bodyTextNormal = manager.fixed.white,
        bodyTextDisable = manager.fixed.white,

        ),
) {
    // Both stops use white at 0.12 alpha, so the tint is uniform; the end offset at positive
    // infinity makes the gradient run vertically over the whole height.
    val brush = Brush.linearGradient(
        0.0f to manager.fixed.white.copy(alpha = 0.12f),
        1f to  manager.fixed.white.copy(alpha = 0.12f),
        start = Offset(0f, 0f),
        end = Offset(0f, Float.POSITIVE_INFINITY)
    )
    // Clipping before the background keeps the tint inside the 8dp rounded corners, and the border
    // reuses that shape so its outline matches the clipped edge.
    val container = modifier.fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(
            brush = brush
        )
        .border(
            width = 1.dp,
            color = ThemeUtils.borderColor(manager),
            shape = RoundedCornerShape(8.dp)
        )

    // Children stack from top to bottom in call order: the header, then the home row, then the
    // away row.
    Column(
        modifier = container,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header Row
        ScoreHeaderRow(sportLogo, labels, colors)

        // Body Rows
        ScoreRow("Đội nhà", homeScores, servingSide == "1", true, colors)
        // A servingSide of "1" marks the home row and "2" marks the away row; any other value,
        // including the default empty string, marks neither.
        ScoreRow("Đội khách", awayScores, servingSide == "2", true, colors)
    }
}

/**
 * Builds one sample score for each sport from shared period data, then draws all five cards once
 * for each theme.
 */
@Preview(showBackground = false)
@Composable
fun SportScorEventDetailPreview() {
    // Every sample shares these five period entries; the last entry has empty strings for both
    // sides.
    val counts = listOf(
        LiveScore(homeScore = "25", awayScore = "13"),
        LiveScore(homeScore = "19", awayScore = "25"),
        LiveScore(homeScore = "25", awayScore = "20"),
        LiveScore(homeScore = "5", awayScore = "4"),
        LiveScore(homeScore = "", awayScore = "")
    )


    val volleyball = VolleyballScore(
        liveScores = counts,
        homeSetScore = 2, awaySetScore = 3,
        homeTotalPoint = 56, awayTotalPoint = 65,
        servingSide = "1",
        currentSet = 3,
        numOfSets = "5"
    )
    // The badminton sample has the same values as the volleyball one, so the two cards differ only
    // in their labels and logo.
    val badminton = BadmintonScore(
        liveScores = counts,
        homeSetScore = 2, awaySetScore = 3,
        homeTotalPoint = 56, awayTotalPoint = 65,
        servingSide = "1",
        currentSet = 3,
        numOfSets = "5"
    )

    val bb = BasketballScore(
        liveScores = counts,
        homeScoreFT = "15",
        awayScoreFT = "21",
        homeScoreOT = "",
        awayScoreOT = ""
    )

    // Table tennis gets two more empty periods appended, so its list grows from 5 to 7 entries and
    // previews a longer row.
    val bbb = counts + LiveScore("", "")
    val bbbb = bbb + LiveScore("", "")
    val tt = TableTennisScore(
        liveScores = bbbb,
        homeSetScore = 2, awaySetScore = 3,
        homeTotalPoint = 56, awayTotalPoint = 65,
        servingSide = "1",
        currentSet = 3,
        numOfSets = "5"
    )

    // On top of the set and total fields the other samples use, tennis adds game counts and
    // current point strings.
    val tn = TennisScore(
        liveScores = counts,
        homeSetScore = 2, awaySetScore = 3,
        homeTotalPoint = 56, awayTotalPoint = 65,
        homeGameScore = 14, awayGameScore = 15,
        homeCurrentPoint = "30", awayCurrentPoint = "15",
        servingSide = "1",
        currentSet = 3,
        numOfSets = "5"
    )

    // The dark gray background keeps the 0.12 alpha white tint of each card visible.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.DarkGray),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each pass rebinds manager, so all five cards are rendered once per theme and stacked in
        // one column.
        for (manager in ThemeUtils.getThemesIterator()) {

            val iconsSport = TabSportsImage

            SportEventDetailScoreView(
                sportLogo = iconsSport.icTab5,
                servingSide = volleyball.servingSide,
                labels = ScoreConstant.VOLLEYBALL_LABELS,
                homeScores = volleyball.toHomeScoreList(),
                awayScores = volleyball.toAwayScoreList(),
                manager = manager
            )

            SportEventDetailScoreView(
                sportLogo = iconsSport.icTabBadminton,
                servingSide = badminton.servingSide,
                labels = ScoreConstant.BADMINTON_LABELS,
                homeScores = badminton.toHomeScoreList(),
                awayScores = badminton.toAwayScoreList(),
                manager = manager
            )

            // No servingSide is passed here, so the default empty string leaves both rows
            // unmarked.
            SportEventDetailScoreView(
                sportLogo = iconsSport.icTab4,
                labels = ScoreConstant.BB_LABELS,
                homeScores = bb.toHomeScoreList(),
                awayScores = bb.toAwayScoreList(),
                manager = manager
            )

            SportEventDetailScoreView(
                sportLogo = iconsSport.icTabTableTennis,
                servingSide = tt.servingSide,
                labels = ScoreConstant.TABLE_TENNIS_LABELS,
                homeScores = tt.toHomeScoreList(),
                awayScores = tt.toAwayScoreList(),
                manager = manager
            )

            SportEventDetailScoreView(
                sportLogo = iconsSport.icTab5,
                servingSide = tn.servingSide,
                labels = ScoreConstant.TENNIS_LABELS,
                homeScores = tn.toHomeScoreList(),
                awayScores = tn.toAwayScoreList(),
                manager = manager
            )
        }
    }
}
