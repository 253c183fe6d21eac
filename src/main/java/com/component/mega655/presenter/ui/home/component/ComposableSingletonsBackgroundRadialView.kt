/*
 * Holds one composable lambda that draws an empty full-width box 60.dp tall; as an object property
 * it is created once and shared by every caller.
 */
package com.component.mega655.presenter.ui.home.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBackgroundRadialView {
  internal val fullWidthBox: @Composable () -> Unit = @Composable { Box(modifier = Modifier.fillMaxWidth().height(height = 60.dp)) }
}
