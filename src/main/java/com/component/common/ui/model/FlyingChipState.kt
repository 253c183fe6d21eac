/*
 * Holds one chip's flight from startOffset to endOffset; id keeps otherwise identical states
 * unequal.
 */
package com.component.common.ui.model

import androidx.compose.ui.geometry.Offset

import com.component.common.ui.setting.ChipType

data class FlyingChipState(
    val id: Int,
    val chipType: ChipType,
    val startOffset: Offset,
    val endOffset: Offset
)
