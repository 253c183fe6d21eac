/*
 * Renders one summary row of a history entry: the left column holds the two labels and the right
 * column holds the matching amounts, parsed from strings and formatted as currency. All colours
 * come from the given ThemeManager, which defaults to the one supplied by LocalColorsManager. The
 * preview stacks one row for each theme.
 */
package com.component.sb.presenter.ui.history.components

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

import app.theme.ThemeUtils

import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor
import app.theme.positiveStatusTextColor
import app.theme.normalTextColor as textColor


/**
 * Passing manager explicitly lets a caller or preview draw the row in a chosen theme instead of
 * the current composition's.
 */
@Composable
fun HistoryTotalAndReturn(
    total: String,
    expectedWin: String,
    manager: ThemeManager = LocalColorsManager.current
) {
    // SpaceBetween pins the labels to the left edge and the amounts to the right, and Top
    // alignment keeps each label level with its amount.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Tổng chi phí",
                style = AppTypography.bodyMediumRegular().copy(color = manager.textColor())
            )
            Text(
                text = "Tổng tiền hoàn lại".localized(),
                style = AppTypography.bodyMediumRegular().copy(color = manager.textColor())
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Amounts are shown as whole numbers: the decimal part is dropped before formatting
            Text(
                text = total.toBigDecimalOrNull()?.toInt().orZero().formatCurrency(),
                style = AppTypography.bodyMediumBold()
                    .copy(color = manager.normalTextColor)
            )

            // A string that is not a number, such as "abc", parses to null and is handed to
            // orZero. Unlike total, this amount is formatted with SBCacheManager.displayCurrency,
            // and its colour comes from the positive-status colour.
            Text(
                text = expectedWin.toBigDecimalOrNull()?.toInt().orZero().formatCurrency(
                    SBCacheManager.displayCurrency
                ),
                style = AppTypography.bodyMediumBold()
                    .copy(color = manager.positiveStatusTextColor())
            )
        }
    }
}

@Preview
@Composable
fun HistoryTotalAndReturnPreview() {
    Column(
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // The same sample values, 300 and 677, are drawn once for each theme so the colours can be
        // compared side by side.
        ThemeUtils.getThemesIterator().forEach {
            HistoryTotalAndReturn(
                "300",
                "677",
                it
            )
        }
    }
}
