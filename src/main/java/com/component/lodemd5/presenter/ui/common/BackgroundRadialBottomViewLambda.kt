/*
 * Holds a composable lambda that draws nothing visible and only reserves a full-width strip 60 dp
 * tall.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because this is a val of function type, it can be passed directly to any slot parameter that
 * expects a composable.
 */
val backgroundRadialBottomViewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    )
}
