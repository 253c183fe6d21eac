/*
 * Composable that stacks the result list above a chip selector on a dark brown background. All
 * state comes from the caller: the selected chip, results, multipliers and details. User picks go
 * back out only through onBeTypeSelected and onChipSelected, so this view keeps no state of its
 * own.
 */
package com.component.baucua.presenter.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.common.ui.common.widget.WidgetChipSelectedView
import com.component.common.ui.setting.ChipType

@Composable
fun BCWidgetBeView(
    modifier: Modifier = Modifier,
    selectedChip: ChipType,
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onBeTypeSelected: (BeType) -> Unit = {},
    onChipSelected: (ChipType) -> Unit = {}
) {
    Column(
        modifier = modifier.background(Color(0xFF251A09)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied only to the outer Column, so the list gets a fresh
        // full-width Modifier rather than inheriting the caller's size or padding.
        BCWidgetListBeView(
            modifier = Modifier
                .fillMaxWidth(),
            resultList = resultList,
            multiplier = multiplier,
            beDetailList = beDetailList,
            onClickBe = onBeTypeSelected
        )
        // weight(1f) gives this Box the Column's remaining height after the list, and the chip row
        // is centred inside that space.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            WidgetChipSelectedView(
                modifier = Modifier.fillMaxWidth(),
                currentChipSelect = selectedChip,
                onChipSelected = onChipSelected
            )
        }
    }
}
