/*
 * Shows the loading animation from AppSpineConstant in a Compose preview, drawn over a red
 * background.
 */
package com.component.mega655.data.constant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import w8.SpineView

/**
 * Width is fixed at 200 dp and aspectRatio derives the height, so 200 divided by 1.5803546 gives
 * about 126.6 dp tall.
 */
@Preview
@Composable
fun PreviewSpineAnimation(){
    //for preview
    SpineView(
        modifier = Modifier
            .background(Color.Red)
            .width(200.dp)
            .aspectRatio(1.5803546f),
        asset = AppSpineConstant.LOADING.SOURCE,
        colorStops = mapOf(
            Pair(
                AppSpineConstant.LOADING.ANIMATION, true
            )
        ),
        null
    )
}
