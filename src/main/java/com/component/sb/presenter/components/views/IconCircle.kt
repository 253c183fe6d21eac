package com.component.sb.presenter.components.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.ThemeManager

/**
 * 带背景颜色的圆形图标
 */
@Composable
fun IconCircle(
    modifier: Modifier = Modifier,
    path: String,
    size: Dp = 24.dp,
    touchable: Boolean = true,
    backgroundColor: Color? = null,
    tintColor: Color? = null,
    innerPadding: Dp = 8.dp,
    onClick: () -> Unit = {},
    colors: ThemeManager = LocalColorsManager.current,
) {
    // Null colours fall back to the theme passed in colors, so a preview can render the same icon
    // under any theme.
    val backgroundColorReal = backgroundColor ?: ComposeNodeHelper.defaultBackgroundColor(colors)
    val tintColorReal = tintColor ?: ThemeUtils.normalIconColor(colors)
    // Clip comes before clickable and background, so both the touch ripple and the fill stay
    // inside the circle.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .then(if (touchable) Modifier.clickable(onClick = onClick) else Modifier)
            .background(backgroundColorReal),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn innerPadding square and centred; with the defaults an 8dp icon sits in
        // a 24dp circle.
        ImageLoader(
            Modifier.size(innerPadding),
            iconPath = path,
            contentScale = ContentScale.Inside,
            tintColor = tintColorReal,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun IconCirclePreview() {
    val themes: Iterator<ThemeManager> = ThemeUtils.getThemesIterator()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Renders one default icon per theme, stacked top to bottom.
        while (themes.hasNext()) {
            val theme = themes.next()
            IconCircle(path = "common/ic_close.svg", colors = theme)
        }
    }
}
