package com.component.sb.theme

import androidx.compose.ui.unit.dp

/**
 * Shared spacing values; for example, dm_8 is 8 dp.
 */
object Dimens {
    val dm_8 = 8.dp
    val dm_128 = 128.dp
    val dm_1000 = 1000.dp
}
