package com.component.common.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.common.ui.setting.ChipType
import com.component.common.utils.remote_resources.AssetImage

/**
 * The chips bet on one zone, drawn as a stack: each chip 3 dp above the one before it, or below it
 * when isAlignTop is set. A null or empty list draws nothing.
 */
@Composable
fun StackChipView(
    modifier: Modifier = Modifier,
    listChipBet: List<ChipType>?,
    chipSize: Dp = 24.dp,
    isAlignTop: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = if (isAlignTop) Alignment.TopCenter else Alignment.BottomCenter,
    ) {
        listChipBet.orEmpty().forEachIndexed { index, chipType ->
            val step = (index * 3).dp
            AssetImage(
                imageId = chipType.iconRes,
                modifier = Modifier
                    .size(chipSize)
                    .offset(y = if (isAlignTop) step else -step),
            )
        }
    }
}
