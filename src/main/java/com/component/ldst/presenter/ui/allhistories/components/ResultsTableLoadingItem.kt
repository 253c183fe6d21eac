/*
 * Shows the shared loading indicator as one results-table entry, anchored top-start with 12 dp of
 * space below it, so it sits apart from what follows.
 */
package com.component.ldst.presenter.ui.allhistories.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.common.LoadingView

@Composable
fun ResultsTableLoadingItem() {
    Box(modifier = Modifier.padding(bottom = 12.dp), contentAlignment = Alignment.TopStart) {
        LoadingView()
    }
}
