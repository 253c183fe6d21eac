/*
 * Draws a small rounded panel with two label-and-amount rows: the balance first, then the total
 * bet. Both amounts go through toCurrencyFormat(isMillion = true) and share a warning-coloured
 * heading style. The composable keeps no state and recomposes from the two Long values it is
 * given; callers may also change the outer modifier and the height, which defaults to 30.dp.
 */
package com.component.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.NumberExt.toCurrencyFormat

@Composable
fun BalanceView(
    modifier: Modifier = Modifier,
    balance: Long,
    height: Dp = 30.dp,
    totalBet: Long
) {

    // Modifier order matters here: clip comes before background so the 5% white fill takes the
    // 8.dp rounded corners, and padding comes last so it insets the rows inside that fill. With
    // the default 30.dp height and 2.dp vertical padding, both rows share 26.dp.
    Column(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White.copy(0.05f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the label all leftover row width, which pushes the amount to the
            // right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.text_livestream_balance),
                style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.neutral.c100.toColor())

            )
            Text(
                text = balance.toCurrencyFormat(isMillion = true),
                style = AppTypography.headingH7()
                    .copy(color = ThemeColor.status.warning.c500.toColor())
            )
        }
        // Same layout as the balance row, but it shows totalBet.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.text_livestream_total_be),
                style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.neutral.c100.toColor())

            )
            Text(
                text = totalBet.toCurrencyFormat(isMillion = true),
                style = AppTypography.headingH7()
                    .copy(color = ThemeColor.status.warning.c500.toColor())
            )
        }
    }

}
