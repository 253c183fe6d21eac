/*
 * Holds a composable lambda that reserves an empty, full-width area 60 dp tall and has no children
 * or background.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The layout matches backgroundRadialBottomViewLambda, but it is a separate value, so either can
 * change without affecting the other.
 */
val backgroundRadialViewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    )
}
