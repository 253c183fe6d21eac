/*
 * Returns a composable that shows the history bottom sheet with preview data, both loading flags
 * off and callbacks that do nothing.
 */
package com.component.rongho.presenter.home.fixed_view.setting

import androidx.compose.runtime.Composable

object PreviewSheetLambda {
    operator fun invoke(): @Composable () -> Unit = {
        val beHistory = previewData()

        BeHistoryBottomSheet(
            loading = false,
            list = beHistory,
            loadingMore = false,
            onDismiss = {},
            onLoadMore = {},
        )
    }
}
