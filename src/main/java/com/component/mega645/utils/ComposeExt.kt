/*
 * Adds a composable modifier that applies shimmerEffect only when enable is true and otherwise
 * returns the receiver unchanged.
 */
package com.component.mega645.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import effects.shimmerBrush as rememberShimmerState
import effects.shimmerEffect

@Composable
fun Modifier.shimmerLayer(enable: Boolean): Modifier =
    if (enable) shimmerEffect(this, rememberShimmerState()) else this
