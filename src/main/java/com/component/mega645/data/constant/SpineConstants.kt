/*
 * Renders the loading animation in a Compose preview on a red box that is 200 dp wide.
 */
package com.component.mega645.data.constant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import spine.SpineAnimation

@Preview
@Composable
fun PreviewSpineAnimation() {
    // The fixed aspect ratio sets the height from the width, about 200 / 1.58 ≈ 127 dp.
    SpineAnimation(
        Modifier
            .background(Color.Red)
            .width(200.dp)
            .aspectRatio(1.5803546f),
        AppSpineConstant.LOADING.SOURCE,
        listOf(
            Pair(AppSpineConstant.LOADING.ANIMATION, true)
        ),
        null
    )
}
