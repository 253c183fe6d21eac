/*
 * Stacks a bet-type list above a chip selector inside a dark brown column, with small vertical
 * gaps between them. It holds no state of its own. The current bet type, chip and data lists
 * arrive as parameters, and user picks leave only through the two callbacks, so the caller owns
 * what is selected.
 */
package com.component.xocdiajp.presenter.ui.widget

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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

/**
 * Both callbacks default to no-ops, so a caller that only displays state can leave them out.
 */
@Composable
fun XDJPWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    beType: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onBeTypeSelected: (BeType) -> Unit = {},
    onChipSelected: (ChipType) -> Unit = {},
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(4f.dp))

        // The arguments are positional, so their order must match XDJPWidgetListBeView's
        // parameters; beType is forwarded even when null.
        XDJPWidgetListBeView(
            Modifier.fillMaxWidth(),
            beType,
            multiplier,
            beDetailList,
            onBeTypeSelected,
        )

        Spacer(Modifier.height(4f.dp))

        // Chip selector shared with the common widget library
        WidgetChipSelectedView(
            Modifier.fillMaxWidth(),
            selectedChip,
            onChipSelected,
        )

        // The bottom gap is 2 dp, half the 4 dp placed above each child.
        Spacer(Modifier.height(2f.dp))

    }
}
