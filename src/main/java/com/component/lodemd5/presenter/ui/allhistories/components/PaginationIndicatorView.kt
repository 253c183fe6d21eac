/*
 * Draws the loading row as a list footer, with 12 dp of space below it.
 */
package com.component.lodemd5.presenter.ui.allhistories.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.common.LoadingView

/** The list's footer while the next page loads. */
@Composable
fun PaginationIndicatorView() {
    Box(modifier = Modifier.padding(bottom = 12.dp), contentAlignment = Alignment.TopStart) {
        // LoadingView fills the width and centres its own row, so the TopStart alignment does not
        // move it sideways.
        LoadingView()
    }
}
