package com.component.taixiujp.presenter.widget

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
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.home.model.BeDetail

@Composable
fun TXJPWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    numbers: List<Int>?,
    beDetailList: List<BeDetail>,
    onBeTypeSelect: (BeType) -> Unit = {},
    onChipSelect: (ChipType) -> Unit = {},
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes all spare height, so the chip row sits at the bottom of whatever height the
        // caller's modifier gives.
        Spacer(modifier = Modifier.weight(1f))
        // Arguments are positional, so they must follow WidgetChipSelectedView's parameter order.
        WidgetChipSelectedView(
            Modifier.fillMaxWidth(),
            selectedChip,
            onChipSelect
        )
        // Leaves a 2 dp gap between the chips and the bottom edge.
        Spacer(modifier = Modifier.height(2.dp))
    }
}
