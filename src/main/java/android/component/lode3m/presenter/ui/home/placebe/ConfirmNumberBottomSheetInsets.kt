/*
 * Supplies all-zero WindowInsets through a composable invoke, so users of these insets get no
 * padding.
 */
package android.component.lode3m.presenter.ui.home.placebe

import androidx.compose.runtime.Composable

object ConfirmNumberBottomSheetInsets {
    @Composable
    operator fun invoke(): androidx.compose.foundation.layout.WindowInsets =
        androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0)
}
