/*
 * Builds a betting panel as one dark-backed column: a bet list on top, then a chip selector, with
 * a 3dp gap after each. The composable keeps no state of its own. Bet taps go out through
 * onBeTypeClick and chip picks through onChipSelect, so the caller must feed the new selectedChip
 * back in to redraw.
 */
package com.component.sicbo.presenter.ui.widget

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
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetChipSelectedView
import com.component.common.ui.setting.ChipType
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.ui.model.BeDetail

@Suppress("LongParameterList")
@Composable
public fun SBWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    state: RoundState?,
    numbers: List<Int>? = null,
    onBeTypeClick: (BeType) -> Unit = { },
    onChipSelect: (ChipType) -> Unit = { },
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list whatever height is left after the chip row and both spacers,
        // so the chip row keeps its natural size.
        SBWidgetListBeView(
            Modifier.fillMaxWidth()
                .weight(1f),
            multiplier,
            beDetailList,
            numbers,
            onBeTypeClick
        )

        Spacer(Modifier.height(3.dp))

        // This row shows selectedChip as the current choice.
        WidgetChipSelectedView(
            Modifier.fillMaxWidth(),
            selectedChip,
            onChipSelect
        )

        // The trailing spacer leaves a 3dp margin below the chip row.
        Spacer(Modifier.height(3.dp))
    }
}
