/*
 * Provides a composable lambda that draws an empty, top-start aligned Column using the modifier
 * the caller passes in.
 */
package com.component.common.ui.bottomdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val topDetailBottomLambda1: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
    }
}
