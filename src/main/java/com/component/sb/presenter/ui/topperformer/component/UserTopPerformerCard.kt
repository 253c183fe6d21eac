/*
 * Renders a leaderboard card for one TopPerformer: a cropped background image with a column laid
 * over it that shows the name in a gold gradient, then a rank row and an amount row. All label
 * colours come from the given ThemeManager, which defaults to LocalColorsManager.current. Rank and
 * amount fall back to localized placeholder text when their values are not positive. The amount is
 * also formatted with SBCacheManager.displayCurrency, which is read during composition.
 */
package com.component.sb.presenter.ui.topperformer.component

import app.image.ui.ImageLoader
import extensions.orZero
import app.ui.common.DSGradientColorText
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
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.extension.formatCurrencyDecimal
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

/**
 * Composes the card with no callbacks, so it only displays data. Passing themeManager lets
 * previews or callers override the composition-provided theme.
 */
@Composable
fun UserTopPerformerCard(
    item: TopPerformer,
    themeManager: ThemeManager = LocalColorsManager.current
) {
    // Children are drawn in order, so the image declared first sits behind the column.
    // wrapContentHeight makes the card as tall as the taller of the two.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        ImageLoader(
            modifier = Modifier.fillMaxWidth(),
            resId = "profile/bg_user_ldb.png",
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(26.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The brush fades from the first colour at the start to the second at about 61 percent
            // of the gradient length. The second colour then holds to the end.
            DSGradientColorText(
                text = item.name,
                brush = Brush.linearGradient(
                    0f to Color(0xFFF2BB6B),
                    0.6065f to Color(0xFFB96327)
                ),
                style = AppTypography.headingH4()
            )
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = localized(AppStringKey.Rank),
                    style = AppTypography.bodySmallRegular().copy(
                        color = themeManager.fixed.dark
                    )
                )
                Spacer(Modifier.width(4.dp))
                // Posisi yang tidak positif berarti belum diperingkat.
                val position = item.position
                // A position of 3 shows "3", while 0 or -1 shows the NotRatedYet text instead of a
                // number.
                val positionText = if (position > 0) position.toString() else localized(AppStringKey.NotRatedYet)
                Text(
                    text = positionText,
                    style = AppTypography.bodySmallBold().copy(
                        color = themeManager.fixed.dark
                    )
                )
            }
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = localized(AppStringKey.BAmount),
                    style = AppTypography.bodySmallRegular().copy(
                        color = themeManager.fixed.dark
                    )
                )
                Spacer(Modifier.width(4.dp))
                // Total tiket dibagi 1000; bila tidak positif tampilkan "0" dengan simbol mata uang.
                val localUnits = item.totalTicket.toDoubleOrNull().orZero() / 1000
                // Only a strictly positive value reaches formatCurrencyDecimal, with 0 as its
                // second argument. With "2500", 2.5 is formatted, while "0" or "-3000" falls
                // through to the literal "0 " followed by the localized currency symbol.
                val ticketFormatted = localUnits.takeIf { it > 0.0 }?.let { u ->
                    u.formatCurrencyDecimal(
                        SBCacheManager.displayCurrency,
                        0
                    )
                } ?: ("0 " + localized(AppStringKey.CurrencySymbol))
                Text(
                    text = ticketFormatted,
                    style = AppTypography.bodySmallBold().copy(
                        color = themeManager.fixed.dark
                    )
                )
            }
        }
    }
}

/**
 * Each preview render picks a random entry from themes, so colours can differ between refreshes.
 */
@Preview
@Composable
fun PreviewUserTopPerformerCard() {
    UserTopPerformerCard(
        item = TopPerformer("demoplayer01", "", "", "SG3Z6CUscbc6bYOEzW7JoQ", false, 0),
        themeManager = themes.random()
    )
}
