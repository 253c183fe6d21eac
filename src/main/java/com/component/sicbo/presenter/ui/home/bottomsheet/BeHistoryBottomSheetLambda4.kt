/*
 * Holds a composable that shows BeHistoryBottomSheet with false and previewData(), where the
 * onDismiss and onConfirm callbacks do nothing.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.runtime.Composable

internal object BeHistoryBottomSheetLambda4 {
    @JvmField
    val lambda4: @Composable () -> Unit = {
        BeHistoryBottomSheet(
            false,
            previewData(),
            onDismiss = {},
            onConfirm = {}
        )
    }
}
