package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.component.mega655.utils.shimmerLayer

/**
 * A shimmer layer over a Box that takes the caller's modifier (the shimmer goes on the outer node).
 */
@Composable
fun MegaAnimationShimmer(modifier: Modifier = Modifier) {
    Box(modifier = Modifier.shimmerLayer(true)) {
        Box(modifier)
    }
}
