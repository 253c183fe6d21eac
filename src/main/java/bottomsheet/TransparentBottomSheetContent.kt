/*
 * Calls content inside a ColumnScope, adding no layout or styling.
 */
package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.TransparentBottomSheetContent(
    content: @Composable () -> Unit
) {
    content()
}
