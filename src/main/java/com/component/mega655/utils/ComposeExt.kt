/*
 * Adds a modifier that applies shimmer with shimmerBrush while show is true and otherwise returns
 * the receiver unchanged.
 */
package com.component.mega655.utils


import effects.shimmerBrush
import effects.shimmer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.shimmerLayer(show: Boolean): Modifier {
    return if (show) {
        this.shimmer(shimmerBrush())
    } else {
        this
    }
}
