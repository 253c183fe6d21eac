/*
 * Shows the history bottom sheet with previewData() items, no loading indicator and callbacks that
 * do nothing.
 */
package com.component.baccarat.presenter.home.fixed_view

import androidx.compose.runtime.Composable

@Composable
fun BeHistoryPreviewContent() {
    val previewData = previewData()
    BeHistoryBottomSheet(
        isLoading = false,
        items = previewData,
        onLoadMore = {},
        onDismiss = {}
    )
}
