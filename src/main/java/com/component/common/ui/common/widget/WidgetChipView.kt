/*
 * Draws a pile of chip images, one per list entry, inside a Box at least chipSize wide. Each image
 * comes from getChipImageFromType. isTop chooses where the pile is anchored: at the top, growing
 * down, or at the bottom, growing up.
 */
package com.component.common.ui.common.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.component.common.ui.setting.ChipType

@Composable
fun WidgetChipView(
    modifier: Modifier = Modifier,
    list: List<ChipType>? = null,
    chipSize: Dp = 16.dp,
    isTop: Boolean = false
) {
    // With three chips and isTop false, the offsets are 0, -2 and -4 dp and the zIndex values are
    // 0, 1 and 2, so the last chip sits highest and on top. A null or empty list leaves only the
    // empty Box.
    Box(
        modifier = modifier
            .widthIn(min = chipSize),
        contentAlignment = if (isTop) Alignment.TopCenter else Alignment.BottomCenter
    ) {
        // Chips are stacked with a 2dp step each, later ones drawn above earlier ones
        list?.forEachIndexed { index, chipType ->
            Image(
                painterResource(id = getChipImageFromType(chipType)),
                contentDescription = null,
                modifier = Modifier
                    .size(chipSize)
                    .offset(y = if (isTop) (index * 2).dp else (-1 * index * 2).dp)
                    .zIndex(index.toFloat()),
                alignment = Alignment.Center
            )
        }
    }
}
