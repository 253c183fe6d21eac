/*
 * Lays out three ReelSpinner composables side by side in a 22dp-high row, centred horizontally and
 * aligned to the top.
 */
package com.component.xocdiajp.presenter.ui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.ReelRow(){
    Row(
        modifier = Modifier.height(
            22.dp
        ).padding(
            start = 2.dp, top = 7.dp, end = 4.dp, bottom = 0.dp
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The range is inclusive, so it draws three reels with two 2dp gaps, 4dp in all.
        for (i in 0..2) {
            // gap before the second and third reel
            if (i == 1 || i == 2) {
                Spacer(Modifier.width(2.dp))
            }
            ReelSpinner()
        }
    }
}
