/*
 * Draws the upcoming matches heading as fixed text. It uses bold large body typography tinted with
 * the theme's normal text colour, and is inset 12dp from the start edge.
 */
package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeUtils
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun UpcomingTitle(
    componentThemeManager: ThemeManager
) {
    // The copy keeps the base style's weight and family and replaces only its colour.
    val textStyle = AppTypography.bodyLargeBold().copy(
        color = ThemeUtils.normalTextColor(componentThemeManager)
    )

    // The explicit 24.sp overrides whatever font size the style carries.
    Text(
        text = "Sắp diễn ra",
        modifier = Modifier.padding(start = 12.dp),
        fontSize = 24.sp,
        style = textStyle
    )
}
