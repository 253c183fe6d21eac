/*
 * Draws one user's leaderboard card as a background image with a text column stacked on top of it.
 * The column shows the user's name in gradient text, then a rank row and an amount row, each with
 * a localized label and a bold value. Both values are worked out before layout. A position that is
 * not above zero shows a localized not-rated text instead of a number. The score is shown in
 * thousands in the display currency, and falls back to a zero amount when it cannot be parsed or
 * is not positive.
 */
package com.component.sb.presenter.ui.leaderboard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.ui.common.DSGradientColorText
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.leaderboard.LeaderBoard
import com.component.sb.extension.formatCurrencyDecimal
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

@Preview
@Composable
fun PreviewUserLDBCard() {
    // Position 0 makes this preview show the not-rated text instead of a rank number.
    UserLDBCard(LeaderBoard("player001", "", "SG3Z6CUscbc6bYOEzW7JoQ", isOnline = false, position = 0), themes.random())
}

/**
 * The theme defaults to the composition-local value, so callers only pass one to override it, as
 * the preview does.
 */
@Composable
fun UserLDBCard(item: LeaderBoard, themeManager: ThemeManager = LocalColorsManager.current) {
    val textColor = themeManager.fixed.dark
    val typography = AppTypography
    // Only positive positions count as ranks; for example, 3 shows "3", while 0 or -1 shows the
    // not-rated text.
    val rankText = item.position.takeIf { it > 0 }?.toString() ?: localized(AppStringKey.NotRatedYet)
    // Total score is shown in thousands
    val score = (item.totalScore.toDoubleOrNull() ?: 0.0).div(1_000).takeIf {  it > 0  }?.formatCurrencyDecimal(SBCacheManager.displayCurrency, 0)
        ?: "0 ${localized(AppStringKey.CurrencySymbol)}"
    // The box is as tall as its tallest child, and children stacked later draw over earlier ones.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed first so it is drawn beneath the text column.
        ImageLoader(
            modifier = Modifier.fillMaxWidth(),
            value = "profile/bg_user_ldb.png",
            contentScale = ContentScale.Crop
        )
        
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(26.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The gradient runs between two color stops, and the area past the 0.6065 stop keeps
            // the second color.
            DSGradientColorText(
                text = item.name,
                brush = Brush.linearGradient(
                    0f to Color(0xFFF2BB6B), 0.6065f to Color(0xFFB96327)
                ),
                style = typography.headingH4()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = localized(AppStringKey.Rank),
                    style = typography.bodySmallRegular().copy(color = textColor)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = rankText,
                    style = typography.bodySmallBold().copy(color = textColor)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = localized(AppStringKey.BAmount),
                    style = typography.bodySmallRegular().copy(color = textColor)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // This is the pre-formatted score from above, for example a total score of
                // "2500000" formatted as 2500 with no decimals.
                Text(
                    text = score,
                    style = typography.bodySmallBold().copy(color = textColor)
                )
            }
        }
    }
}
