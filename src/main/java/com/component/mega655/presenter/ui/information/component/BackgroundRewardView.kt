/*
 * Wraps caller content in a white, rounded panel that scrolls vertically inside whatever area the
 * caller's modifier gives it. The outer Box takes that modifier, the constraints box fills the
 * Box, and the Column stacks the content from the top-left with the given corner radius and
 * padding.
 */
package com.component.mega655.presenter.ui.information.component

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

/**
 * The lint warning is silenced because nothing inside reads the constraints scope, such as
 * maxWidth or maxHeight.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRewardView(
    modifier: Modifier = Modifier,
    radius: Dp = 12.dp,
    paddingHorizontal: Dp = 8.dp,
    paddingVertical: Dp = 8.dp,
    content: @Composable () -> Unit
, ) {

    Box(modifier = modifier) {
        // matchParentSize gives this box the Box's size without affecting that size, so the
        // caller's modifier must set the bounds.
        BoxWithConstraints(
            modifier = Modifier.matchParentSize()
        ) {
            // Clip, background and padding come after verticalScroll, so they belong to the
            // scrolled content and move with it while scrolling.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .clip(RoundedCornerShape(radius))
                    .background(Color.White)
                    .padding(
                       horizontal = paddingHorizontal,
                        vertical = paddingVertical
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}
