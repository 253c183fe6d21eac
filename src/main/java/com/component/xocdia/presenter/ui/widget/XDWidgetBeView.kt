/*
 * Draws a panel with an XDWidgetListBeView list above a WidgetChipSelectedView picker on a dark
 * brown background. It keeps no state: the chosen BeType and ChipType come in as parameters and
 * taps go out through the two callbacks, so the caller must pass the new values back in for a
 * selection to show.
 */
package com.component.xocdia.presenter.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

@Composable
fun XDWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    beType: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onBeTypeSelect: (BeType) -> Unit = {},
    onChipSelect: (ChipType) -> Unit = {}
) {

    Column(
        modifier = modifier
            .background(Color(0xFF251A09))
    ) {

        Spacer(modifier = Modifier.height(4.dp))

        // A null beType is handed on unchanged, and onBeTypeSelect becomes the list's click
        // handler directly.
        XDWidgetListBeView(
            modifier = Modifier.fillMaxWidth(),
            type = beType,
            multiplier = multiplier,
            beDetailList = beDetailList,
            onClickBe = onBeTypeSelect
        )

        // weight(1f) gives the chip area the Column height left after the spacer and list,
        // centring the picker in it; this needs the caller's modifier to bound the height.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            WidgetChipSelectedView(
                modifier = Modifier.fillMaxWidth(),
                currentChipSelect = selectedChip,
                onChipSelected = onChipSelect
            )
        }

    }

}
