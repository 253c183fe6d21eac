/*
 * Shows a full-width loading placeholder by drawing SBLoadingView with the given ThemeManager, and
 * previews it once for each theme.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.theme.ThemeManager

@Composable
fun WidgetLoadingView(
    modifier: Modifier = Modifier,
    height: Dp = 148.dp,
    manager: ThemeManager = LocalColorsManager.current
) {
    Box(
        modifier = modifier.fillMaxWidth().run {
            // Only a positive height fixes the box size; 0.dp or a negative value leaves the
            // height to SBLoadingView's own content.
            if (height > 0.dp) height(height) else this
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Re-providing the manager makes SBLoadingView use the passed theme; with the default
        // argument it is the same manager already in scope.
        CompositionLocalProvider(LocalColorsManager provides manager) {
            SBLoadingView()
        }
    }
}

@Composable
@Preview
fun WidgetLoadingViewPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Stacks one view per theme, 8dp apart, so the themes can be compared side by side.
        ThemeUtils.getThemesIterator().forEach {
            WidgetLoadingView(manager = it)
        }
    }
}
