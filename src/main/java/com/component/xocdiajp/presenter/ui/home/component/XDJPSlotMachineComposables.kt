/*
 * Holds a composable content lambda for an animated-visibility block that shows three reel
 * spinners side by side in a fixed 40dp-high row.
 */
package com.component.xocdiajp.presenter.ui.home.component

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

object XDJPSlotMachineComposables {
    /**
     * The receiver type lets this be passed straight in as AnimatedVisibility content. The 12dp
     * top padding with top alignment pushes the reels down inside the fixed height.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row (
            modifier = Modifier
                .height(40.dp)
                .padding(
                    start = 2.dp,
                    top = 12.dp,
                    end = 4.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top // align content to top
        ) {
            // Spacers go only before the second and third spinner, giving two 3dp gaps between the
            // three reels and none at the ends.
            repeat(3) { index ->
                if (index == 1 || index == 2) {
                    Spacer(modifier = Modifier.width(3.dp))
                }
                ReelSpinner()
            }
        }
    }
}
