/*
 * Shows a centered placeholder of an empty-state drawable above a localized message, with the text
 * color taken from the given theme manager, which defaults to the one provided through
 * LocalColorsManager.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils
import com.component.sb.R
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * 空状态视图 - 数据为空时显示
 */
@Composable
fun HomeEmptyView(manager: ThemeManager = LocalColorsManager.current) {
    // Filling the whole size lets the center alignment put the column in the middle of the parent.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Places a 32 dp gap between the icon and the message.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An unspecified tint keeps the drawable's own colors instead of recoloring it.
            Icon(
                painter = painterResource(R.drawable.ic_match_empty),
                contentDescription = "",
                tint = Color.Unspecified
            )
            // Only the color of the small regular body style is replaced, using the theme's normal
            // text color.
            Text(
                text = AppStringKey.EventEmpty.localized(),
                style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager))
            )
        }
    }
}
