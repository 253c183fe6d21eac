/*
 * Lays out a row of two equal-width columns with 8.dp between them: a BalanceView fed with balance
 * and energy, and a caller-supplied history slot. Both columns get weight(1f), so each takes half
 * the row's width after the spacing.
 */
package com.component.common.ui.bottomdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.common.ui.common.BalanceView

@Composable
fun TopDetailBottomView(
    balance: Long,
    energy: Long,
    profileMarginTop: Dp = 30.dp,
    historiesView: @Composable (Modifier) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // energy reaches BalanceView as totalBet, and profileMarginTop becomes its height, so the
        // 30.dp default sets that height.
        BalanceView(
            modifier = Modifier.weight(1.0f),
            balance = balance,
            height = profileMarginTop,
            totalBet = energy
        )
        // The slot must apply the given weight modifier, or its column won't share the row evenly.
        historiesView(Modifier.weight(1.0f))
    }

}

@Preview
@Composable
private fun TopDetailBottomViewPreview() {
    // Design-time preview only, with sample amounts and filler text in the history slot.
    TopDetailBottomView(balance = 2340000, energy = 30000,
        historiesView = { modifier ->
            Text(text = "qwerqwerqwerqwe",modifier)
        })
}
