/*
 * Draws one club row: icon, single-line scrolling club name and a corner-count badge, coloured
 * through the given theme manager. The remembered values are rebuilt only when their keys change,
 * and the preview draws the row once for each of two themes.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import app.theme.subduedBackgroundColor as cornerBackgroundColor
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.home.model.Club
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader

@Composable
fun CardMatchClub(
    club: Club,
    teamCorner: Int,
    isSummaryTitle: Boolean = false,
    isTotalUI: Boolean = false,
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // Read on every composition and used as a key below, so a change of localized text also
    // rebuilds the name.
    val totalString = localized(AppStringKey.TotalCorner)

    // Recomputed whenever club changes.
    val clubId = remember(club) {
        // A null icon URL is passed to the image loader as an empty path.
        club.iconUrl ?: ""
    }

    // Appends the "total corner" suffix only for the total row
    val clubName = remember(club, isTotalUI, totalString) {
        // Rebuilt whenever club, isTotalUI or the localized text changes.
        club.clubName + (totalString.takeIf { isTotalUI } ?: "")
    }

    // The badge is only visible in the summary title; otherwise it is sized to 0×0 dp, yet its 8
    // dp start padding still takes width, because padding is applied before size.
    val sizeCornerIcon = remember(isSummaryTitle) {
        if (isSummaryTitle)
            DpSize(20.dp, 24.dp)
        else
            DpSize(0.dp, 0.dp)
    }


    // defaultMinSize with one argument sets only the minimum width, so the row is at least 174 dp
    // wide and exactly 28 dp tall.
    Row(
        modifier = Modifier
            .height(28.dp)
            .defaultMinSize(174.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageLoader(
            modifier = Modifier.size(20.dp),
            path = clubId,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the name whatever width the 20 dp icon, 8 dp spacer and badge leave;
        // when one line overflows, the marquee scrolls with no practical end.
        Text(
            modifier = Modifier
                .weight(1f)
                .basicMarquee(
                    iterations = Int.MAX_VALUE
                ),
            text = clubName,
            maxLines = 1,
            style = AppTypography.bodyMediumRegular().copy(
                color = themeManager.normalTextColor()
            )
        )
        // align(Bottom) overrides the row's centre alignment, so a 24 dp badge sits 4 dp below the
        // top of the 28 dp row.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .background(themeManager.cornerBackgroundColor(), RoundedCornerShape(4.dp))
                .size(sizeCornerIcon)
                .align(Alignment.Bottom),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = teamCorner.toString(),
                style = AppTypography.bodySmallBold().copy(
                    color = themeManager.negativeStatusTextColor(),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun PreviewCardMatchClub() {
    // isSummaryTitle keeps its default of false here, so the preview rows show no badge.
    val club = Club(iconUrl = "common/ic_money.svg")

    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme object is passed explicitly instead of the local colors manager, and each row
        // gets a random count from 1 to 10.
        listOf(
            LightThemeColor,
            DarkThemeColor
        ).forEach { themManager ->
            CardMatchClub(
                club = club, teamCorner = (1..10).random(), themeManager = themManager
            )
        }
    }
}
