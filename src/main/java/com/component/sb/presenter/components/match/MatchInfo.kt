/*
 * Renders a single match row: two team names around a boxed centre label, with a 20dp icon on each
 * side, laid out in a Row spaced 8dp apart and vertically centred. Only matchData.isStarted is
 * read; it picks both the centre text and its colour. All colours come from the ThemeManager,
 * which defaults to LocalColorsManager.current.
 */
package com.component.sb.presenter.components.match

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import app.ui.common.MatchScoreData
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * The manager parameter lets callers such as the preview force a theme instead of using the
 * composition-local one.
 */
@Composable
fun MatchInfo(
    modifier: Modifier = Modifier,
    matchData: MatchScoreData,
    manager: ThemeManager = LocalColorsManager.current
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Liverpool",
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager)
            )
        )
        // size(20.dp) fixes both width and height, so each icon takes the same space in the row.
        ImageLoader(
            modifier = Modifier.size(20.dp),
            drawable = "common/ic_guest_exit.svg",
        )
        // With isStarted true the label shows "3:0" in the negative-status colour; otherwise it
        // shows "19:30" in the normal text colour.
        Text(
            text = if (matchData.isStarted) "3:0" else "19:30",
            style = AppTypography.bodySmallBold().copy(
                color = if (matchData.isStarted) ThemeUtils.negativeStatusTextColor(manager) else ThemeUtils.normalTextColor(
                    manager
                )
            ),
            modifier = Modifier
                .background(
                    manager.background.neutral.subdued,
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    1.dp,
                    manager.border.neutral.subdued,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(
                    horizontal = 9.5.dp,
                    vertical = 4.dp
                )
        )
        ImageLoader(
            modifier = Modifier.size(20.dp),
            drawable = "common/ic_money.svg",
        )
        Text(
            text = "Chelsea",
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager)
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewMatchInfo() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each theme object is passed as manager, and isStarted is drawn at random for each theme,
        // so a preview render may show either state in either row.
        listOf(LightThemeColor, DarkThemeColor).forEach { colors ->
            listOf(true, false).random().let {
                MatchInfo(
                    matchData = MatchScoreData(
                        it,
                    ),
                    manager = colors
                )
            }
        }
    }
}
