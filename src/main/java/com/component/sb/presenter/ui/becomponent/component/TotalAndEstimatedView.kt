/*
 * Renders a full-width rounded card with two labels on the left and two amounts on the right: a
 * total, then an expected win. Each amount arrives as a string, is parsed, and is shown as
 * currency. Colors come from the given ThemeManager, which defaults to LocalColorsManager.current,
 * so a caller or the preview can pick a theme.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.layout.Arrangement
import extensions.orZero
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import app.theme.ThemeUtils.subduedTextColor as labelTextColor
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.positiveStatusTextColor
import app.theme.backgroundNormalWithDefaults as themedBackground
import app.theme.ThemeUtils.themesIterator
import unnamed.clipRounded as rounded

/**
 * Stacks one card for each theme manager that themesIterator yields, all with the same sample
 * amounts, so every theme shows in one preview.
 */
@Preview
@Composable
fun TotalAndEstimatedViewPreview() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        themesIterator().forEach { themeManager ->
            TotalAndEstimatedView(total = "300", expectedWin = "677", manager = themeManager)
        }
    }
}

@Composable
fun TotalAndEstimatedView(
    total: String,
    expectedWin: String,
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The background and rounding are applied before the padding, so the themed fill also covers
    // the padded area.
    Row(
        modifier = manager.themedBackground(
            Modifier
                .fillMaxWidth()
                .rounded(8f)
        )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Labels pair with the amounts in the right column by position: the first label goes with
        // the total, the second with the expected win.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Tổng chi phí", style = AppTypography.bodyMediumRegular().copy(
                    color = labelTextColor(
                        manager
                    )
                )
            )
            Text(
                "Tổng tiền hoàn lại".localized(), style = AppTypography.bodyMediumRegular().copy(
                    color = labelTextColor(
                        manager
                    )
                )
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // toBigDecimalOrNull gives null for text that is not a number, and orZero then
            // supplies the fallback. toInt drops any fraction, so "300.75" shows as 300.
            val totalNumber = total.toBigDecimalOrNull()

            Text(
                text = totalNumber?.toInt().orZero().formatCurrency(),
                style = AppTypography.bodyMediumBold().copy(
                    color = normalTextColor(
                        manager
                    )
                )
            )

            // Parsed the same way as the total, but formatted with SBCacheManager.displayCurrency
            // and drawn in the positive status color.
            val estimatedNumber = expectedWin.toBigDecimalOrNull()
            Text(
                text = estimatedNumber?.toInt().orZero().formatCurrency(
                    SBCacheManager.displayCurrency
                ),
                style = AppTypography.bodyMediumBold().copy(
                    color = positiveStatusTextColor(
                        manager
                    )
                )
            )
        }
    }
}
