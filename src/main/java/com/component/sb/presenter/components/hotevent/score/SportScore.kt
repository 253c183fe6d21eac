/*
 * Draws a compact live-score table in Compose: a header row of column labels, then one score row
 * for the home side and one for the away side. SportScoreView turns a ThemeManager into a single
 * colour set and passes it to ScoreHeaderRow and both ScoreRow calls, so the three rows share one
 * palette. Every row uses the same 8.dp horizontal padding and the same two fixed-ratio columns:
 * 0.15920398 at the start and 0.13930348 at the end. Equal-weight columns fill the space between
 * them, and this shared layout keeps labels and scores lined up vertically. A preview renders five
 * sample sports under each available theme.
 */
package com.component.sb.presenter.components.hotevent.score

import app.theme.subduedBorderColor
import app.theme.normalTextColor
import app.theme.disabledTextColor
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.data.model.event.score.BadmintonScore
import com.component.sb.data.model.event.score.BasketballScore
import com.component.sb.data.model.event.score.LiveScore
import com.component.sb.data.model.event.score.TableTennisScore
import com.component.sb.data.model.event.score.TennisScore
import com.component.sb.data.model.event.score.VolleyballScore
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import app.theme.headerBackgroundColor
import app.theme.normalTextColor as headerTextColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.selectedIconColor as servingIconColor
import unnamed.clipRounded as roundedCorners

/**
 * Header row. The first entry of labels is never rendered, and the start slot holds only the
 * optional icon. labels must not be empty, because last() throws on an empty list. With five
 * labels, the three middle ones share the free width equally and the fifth sits in the fixed end
 * column. With one label there are no middle columns, and that label lands in the end column.
 */
@Composable
fun ScoreHeaderRow(
    iconUrl: String? = null,
    labels: List<String>,
    colors: SportScoreColors = SportScoreColors()
) {
    val standardStyle = AppTypography.bodyXSmallBold()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.headerBGColor)
            .height(28.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start column is sized by ratio to match the team-name column of ScoreRow. It keeps
        // its width even when iconUrl is null and nothing is drawn inside it.
        Row(
            modifier = Modifier.widthByRatio(0.15920398F), verticalAlignment = Alignment.Top
        ) {
            iconUrl?.let {
                ImageLoader(
                    modifier = Modifier.Companion.size(24.dp),
                    url = it,
                    contentScale = ContentScale.Fit,
                    tint = colors.iconColor
                )
            }
        }
        // The first label belongs to the icon column, the last one is drawn separately below
        labels.drop(1).dropLast(1).forEachIndexed { _, label ->
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = standardStyle.copy(color = colors.headerTextColor),
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = labels.last(),
            modifier = Modifier.widthByRatio(0.13930348F),
            style = standardStyle.copy(color = colors.headerTextColor),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one team's row. Its columns line up with ScoreHeaderRow only when scoreList has one entry
 * fewer than the header's labels. For example, six labels give four middle header columns, so five
 * scores fill four weighted cells plus the end cell. An empty scoreList draws the team-name column
 * alone.
 */
@Composable
fun ScoreRow(
    teamName: String,
    scoreList: List<String>,
    isServing: Boolean = false,
    isBold: Boolean = false,
    colors: SportScoreColors = SportScoreColors()
) {
    val standardStyle =
        if (isBold) AppTypography.bodyXSmallBold() else AppTypography.bodyXSmallRegular()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.widthByRatio(0.15920398f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false the name may take less than its weighted share, so the serving dot
            // sits 4.dp after a short name instead of at the column's edge.
            Text(
                text = teamName,
                modifier = Modifier.weight(1.5135136f, fill = false),
                style = standardStyle.copy(color = colors.bodyTextNormal)
            )
            // The dot is a 6.dp filled circle with a 0.5.dp ring. When isServing is false nothing
            // is added and the row gains no width.
            if (isServing) {
                Spacer(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(colors.servingSideIconColor)
                        .border(0.5.dp, colors.servingSideIconBorderColor, CircleShape)
                )
            }
        }
        // A score that is exactly "-" is tinted with the disabled colour, both here and in the end
        // cell. Any other text, including an empty string, uses the normal colour.
        if (scoreList.isNotEmpty()) {
            // The last score is drawn separately below
            scoreList.dropLast(1).forEachIndexed { index, s ->
                Text(
                    modifier = Modifier.Companion.weight(if (index == scoreList.size - 1) 1.5135136f else 1f),
                    text = s,
                    style = standardStyle.copy(
                        color =
                            if (s == "-") colors.bodyTextDisable else colors.bodyTextNormal
                    ),
                    textAlign = TextAlign.Companion.Center
                )
            }
            // The end cell uses the same ratio as the header's last label, so the final score sits
            // under that label.
            Text(
                text = scoreList.last(),
                modifier = Modifier.Companion.widthByRatio(0.13930348F),
                textAlign = TextAlign.Companion.Center,
                style = standardStyle.copy(
                    color =
                        if (scoreList.last() == "-") colors.bodyTextDisable else colors.bodyTextNormal
                )
            )
        }
    }
}

/**
 * Draws the full score card. The default for colors reads manager, so passing only a manager also
 * switches the colour set. Passing colors overrides that set, while the border colour still comes
 * from manager.
 */
@Composable
fun SportScoreView(
    modifier: Modifier = Modifier,
    labels: List<String>,
    homeScores: List<String>,
    awayScores: List<String>,
    servingSide: String = "",
    manager: ThemeManager = LocalColorsManager.current,
    colors: SportScoreColors = SportScoreColors(
        headerBGColor = manager.headerBackgroundColor(),
        headerTextColor = manager.headerTextColor(),
        bodyTextNormal = manager.normalTextColor,
        bodyTextDisable = manager.disabledTextColor,
        servingSideIconColor = manager.servingIconColor(),
        servingSideIconBorderColor = manager.fixed.white,
    )
) {
    // The caller's modifier is extended with full width and roundedCorners(8f), then handed to
    // withBorder together with 1.dp and the manager's subduedBorderColor.
    Column(
        modifier = withBorder(
            8f,
            modifier
                .fillMaxWidth()
                .roundedCorners(8f),
            1.dp,
            manager.subduedBorderColor
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only labels and colors are passed, so the header never shows an icon here.
        ScoreHeaderRow(
            labels = labels, colors = colors
        )
        // A servingSide of "1" marks the home row and "2" marks the away row. Any other value,
        // including the default empty string, draws no serving dot. Both rows are always bold.
        ScoreRow(
            teamName = "Đội nhà",
            scoreList = homeScores,
            isServing = servingSide == "1",
            isBold = true,
            colors = colors
        )
        ScoreRow(
            teamName = "Đội khách",
            scoreList = awayScores,
            isServing = servingSide == "2",
            isBold = true,
            colors = colors
        )
    }
}

/**
 * Renders sample data for volleyball, badminton, basketball, table tennis and tennis, stacked with
 * 8.dp gaps on a light grey background.
 */
@Preview(showBackground = false)
@Composable
fun SportScoreViewPreview() {
    val liveScore = listOf(
        LiveScore("25", "13"),
        LiveScore("19", "25"),
        LiveScore("25", "20"),
        LiveScore("5", "4"),
        LiveScore("", "")
    )
    val customLiveScore = VolleyballScore(liveScore, 2, 3, 56, 65, "1",3,"5")
    val badmintonScore = BadmintonScore(liveScore, 2, 3, 56, 65, "1",3,"5")
    val basketBallScore = BasketballScore(liveScore, "15", "21" ,"","")
    // Table tennis gets the five shared entries plus two blank ones, seven LiveScore values in
    // all.
    val mutableList = liveScore + LiveScore("", "") + LiveScore("", "")
    val tableTennisScore = TableTennisScore(mutableList, 2, 3, 56, 65, "1",3,"5")
    val tennisScore = TennisScore(liveScore, 2, 3, 56, 65, 14,15,"30", "15","1",3,"5")
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Companion.LightGray),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each theme's manager is passed explicitly, so every card draws with that theme's colours
        // instead of LocalColorsManager.current. Each theme adds five cards.
        ThemeUtils.getThemesIterator().forEach { manager ->
            SportScoreView(
                labels = ScoreConstant.VOLLEYBALL_LABELS,
                homeScores = customLiveScore.toHomeScoreList(),
                awayScores = customLiveScore.toAwayScoreList(),
                servingSide = customLiveScore.servingSide,
                manager = manager
            )
            SportScoreView(
                labels = ScoreConstant.BADMINTON_LABELS,
                homeScores = badmintonScore.toHomeScoreList(),
                awayScores = badmintonScore.toAwayScoreList(),
                servingSide = badmintonScore.servingSide,
                manager = manager
            )
            // No servingSide is passed here, so the default empty string leaves both rows without
            // a dot.
            SportScoreView(
                labels = ScoreConstant.BB_LABELS,
                homeScores = basketBallScore.toHomeScoreList(),
                awayScores = basketBallScore.toAwayScoreList(),
                manager = manager
            )
            SportScoreView(
                labels = ScoreConstant.TABLE_TENNIS_LABELS,
                homeScores = tableTennisScore.toHomeScoreList(),
                awayScores = tableTennisScore.toAwayScoreList(),
                servingSide = tableTennisScore.servingSide,
                manager = manager
            )
            SportScoreView(
                labels = ScoreConstant.TENNIS_LABELS,
                homeScores = tennisScore.toHomeScoreList(),
                awayScores = tennisScore.toAwayScoreList(),
                servingSide = tennisScore.servingSide,
                manager = manager
            )
        }
    }
}
