/*
 * Lays out RHWidgetListBeView above WidgetChipSelectedView on a fixed dark background. The
 * selected chip is passed in rather than held here, so the caller must update selectedChip from
 * onChipTypeSelect for a new choice to show. Both callbacks are handed on unchanged.
 */
package com.component.rongho.presenter.widget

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
import com.component.common.ui.common.widget.WidgetChipSelectedView
import com.component.common.ui.setting.ChipType
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BeDetail

@Composable
fun RHWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    round: RHRound?,
    beDetailList: List<BeDetail>,
    onBeTypeSelect: (BeType) -> Unit = {},
    onChipTypeSelect: (ChipType) -> Unit = {}
) {
    Column(modifier = modifier.background(Color(0xFF251A09)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top) {
        // weight(1F) gives the list all the height left after the chip row and spacers, so the
        // chip row keeps its full size at the bottom.
        RHWidgetListBeView(modifier = Modifier.weight(1F), round, beDetailList, onBeTypeSelect)
        Spacer(modifier = Modifier.height(3.dp))
        WidgetChipSelectedView(modifier = Modifier.fillMaxWidth(), selectedChip, onChipTypeSelect)
        Spacer(modifier = Modifier.height(3.dp))
    }
}
