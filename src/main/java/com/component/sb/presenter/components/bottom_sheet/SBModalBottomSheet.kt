package com.component.sb.presenter.components.bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager

/**
 * The sportsbook's modal bottom sheet: a material sheet on the theme's subdued background. The sheet
 * state may come as sheetState or state; windowInsets gives the insets of its content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SBModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    state: SheetState? = null,
    windowInsets: (@Composable () -> WindowInsets)? = null,
    colorManager: ThemeManager = LocalColorsManager.current,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState ?: state ?: rememberModalBottomSheetState(),
        containerColor = ThemeUtils.subduedBackgroundColor(colorManager),
        contentWindowInsets = windowInsets ?: { BottomSheetDefaults.windowInsets },
        content = content,
    )
}
