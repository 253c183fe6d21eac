/*
 * Stacks a bet-option list above a chip selector in one column. It keeps no state: the round, bets
 * and selected chip arrive as parameters, and taps leave through two callbacks, so the caller must
 * pass a new selectedChip back for the selection to change.
 */
package com.component.baccarat.presenter.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.ui.common.widget.WidgetChipSelectedView
import com.component.common.ui.setting.ChipType

/**
 * Both callbacks default to no-ops, so the widget can render without reacting to taps; a null
 * round is passed on unchanged.
 */
@Composable
fun BCRWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    round: BaccaratRound?,
    beDetailList: List<BeDetail>,
    onBeTypeSelected: (beType: BeType) -> Unit = {},
    onChipSelected: (chipType: ChipType) -> Unit = {},
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives the list whatever height the chip row and both spacers leave, so the
        // column needs a bounded height.
        BCRWidgetListBeView(
            modifier = Modifier.weight(1f),
            round = round,
            beDetailList = beDetailList,
            onClickBe = onBeTypeSelected
        )

        Spacer(modifier = Modifier.height(3.dp))

        WidgetChipSelectedView(
            modifier = Modifier.fillMaxWidth(),
            currentChipSelect = selectedChip,
            onChipSelected = onChipSelected
        )

        Spacer(modifier = Modifier.height(3.dp))
    }
}
