/*
 * Shows an empty-result placeholder, an icon above a message, centred horizontally in a full-width
 * box and coloured from the given theme manager.
 */
package com.component.sb.presenter.ui.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * By default message is the localized no-result text and manager is the theme from the composition
 * local, so a caller can replace either one.
 */
@Composable
fun EmptyResult(
    message: String = localized(AppStringKey.NoResult),
    manager: ThemeManager = LocalColorsManager.current,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon comes from a bundled asset path at a fixed size of 101 by 120 dp. It is
            // tinted with the subdued neutral icon colour, so it follows the active theme.
            ImageLoader(
                modifier = Modifier.size(101.dp, 120.dp),
                url = "common/ic_search_empty.svg",
                tint = manager.icon.neutral.subdued
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = message,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.normalTextColor(manager)
                ),
            )
        }
    }
}
