/*
 * Holds a composable that renders BeHistoryView with false and the data from previewData().
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.runtime.Composable

internal object BeHistoryBottomSheetLambda2 {
    @JvmField
    val lambda2: @Composable () -> Unit = {
        BeHistoryView(false, previewData())
    }
}
