/*
 * Provides two composable lambdas for the same kind of slot: one emits nothing, and the other
 * reserves an empty, full-width area 100 dp tall.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This emits no layout node, so it takes up no space in its parent.
 */
val tableSelectNumberViewEmptyLambda: @Composable () -> Unit = {}

val tableSelectNumberViewLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    )
}
