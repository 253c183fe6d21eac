/*
 * Draws a small white bar, 26 by 1 dp with a 4 dp gap beneath it. It is declared on
 * AnimatedVisibilityScope, so it can only be called from inside animated-visibility content.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import unnamed.clipRounded as roundedCorner

@Composable
internal fun AnimatedVisibilityScope.InputOptionViewLambda() {
    // Padding comes first in the chain, so the bottom gap stays outside the white fill.
    Box(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .roundedCorner(4F)
            .height(1.dp)
            .width(26.dp)
            .background(color = Color.White)
    )
}
