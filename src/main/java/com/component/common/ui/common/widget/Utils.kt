/*
 * Maps each ChipType constant to the drawable resource ID used to draw that chip in the widget.
 * WidgetChipView calls it once per chip.
 */
package com.component.common.ui.common.widget

import androidx.annotation.DrawableRes

import com.component.common.R
import com.component.common.ui.setting.ChipType

@DrawableRes
fun getChipImageFromType(chipType: ChipType): Int {
    // The when has no else branch, so it must cover every ChipType case. Adding a ChipType value
    // without a matching drawable here stops the code compiling.
    return when (chipType) {
        ChipType.Chip10 -> R.drawable.ic_widget_chip_10k
        ChipType.Chip50 -> R.drawable.ic_widget_chip_50k
        ChipType.Chip100 -> R.drawable.ic_widget_chip_100k
        ChipType.Chip500 -> R.drawable.ic_widget_chip_500k
        ChipType.Chip1000 -> R.drawable.ic_widget_chip_1m
        ChipType.Chip2000 -> R.drawable.ic_widget_chip_2m
        ChipType.Chip5000 -> R.drawable.ic_widget_chip_5m
        ChipType.Chip10000 -> R.drawable.ic_widget_chip_10m
        ChipType.Chip20000 -> R.drawable.ic_widget_chip_20m
        ChipType.Chip50000 -> R.drawable.ic_widget_chip_50m
    }
}
