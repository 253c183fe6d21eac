/*
 * Wraps caller content in a white, rounded, padded card that scrolls vertically inside whatever
 * area the caller's modifier gives it. The outer Box takes the caller's modifier, the inner
 * BoxWithConstraints is sized to match it, and a Column with the scroll, clip, background and
 * padding stacks the content from the top-start corner.
 */
package com.component.mega645.presenter.ui.information.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRewardView(
    modifier: Modifier = Modifier,
    radius: Dp = 12.dp,
    paddingHorizontal: Dp = 8.dp,
    paddingVertical: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ){
        BoxWithConstraints(modifier = Modifier.matchParentSize()) {
            // Order matters: fillMaxSize comes before verticalScroll so the scroll viewport fills
            // the box. Clip, background and padding come after it, so the rounded white card and
            // its padding scroll together with the content.
            val modifierItem = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .clip(RoundedCornerShape(radius))
                .background(Color.White)
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
            Column(
                modifier = modifierItem,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
    }
}
