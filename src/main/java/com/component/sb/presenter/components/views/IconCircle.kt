/*
 * Draws a theme-aware circular icon that can take clicks: a fixed-size circle filled with a
 * background color, with a tinted image centered inside. The first IconCircle does the drawing. It
 * takes its theme from LocalColorsManager unless one is passed, and fills in any missing colors
 * from that theme. The second IconCircle only folds its many alias arguments into the first one's
 * parameters, and the preview draws one circle per theme.
 */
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
    // A null color is replaced by one read from the theme, so a caller that passes only colors =
    // someTheme gets that theme's background and icon color without naming them.
    val backgroundColorReal = backgroundColor ?: ComposeNodeHelper.defaultBackgroundColor(colors)
    val tintColorReal = tintColor ?: ThemeUtils.normalIconColor(colors)
    // Clip comes before clickable and background, so both the fill and the touch ripple stay
    // inside the circle rather than the square bounds; with touchable false an empty Modifier
    // leaves the chain unchanged and the circle takes no clicks.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .then(if (touchable) Modifier.clickable(onClick = onClick) else Modifier)
            .background(backgroundColorReal),
        contentAlignment = Alignment.Center,
    ) {
        // innerPadding is the icon's size, not a gap: with the defaults the 8.dp image sits
        // centered in a 24.dp circle, and ContentScale.Inside only shrinks a larger image to fit,
        // never enlarges it.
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
        // A new iterator is fetched on each composition, so every recomposition walks all themes
        // again, stacking one default circle per theme from top to bottom.
        while (themes.hasNext()) {
            val theme = themes.next()
            IconCircle(path = "common/ic_close.svg", colors = theme)
        }
    }
}

/**
 * IconCircle under the argument names its callers use: the icon's asset path under one of its names,
 * the theme as manager, colorManager, themeManager or colorsManager, the tint and background under
 * theirs. The icon is drawn innerPadding square: iconSize, padding or iconPadding sets that size.
 * The circle draws no border, so borderColor, showBorder and spacing change nothing.
 */
@Composable
fun IconCircle(
    modifier: Modifier = Modifier,
    icon: String? = null,
    iconPath: String? = null,
    iconName: String? = null,
    url: String? = null,
    imageAsset: String? = null,
    svgResId: String? = null,
    path: String? = null,
    imagePath: String? = null,
    src: String? = null,
    iconPathCenter: String? = null,
    resId: String? = null,
    res: String? = null,
    drawableId: String? = null,
    size: Dp = 24.dp,
    iconSize: Dp? = null,
    padding: Dp? = null,
    iconPadding: Dp? = null,
    enabled: Boolean = true,
    backgroundColor: Color? = null,
    bgColor: Color? = null,
    tintColor: Color? = null,
    iconColor: Color? = null,
    tint: Color? = null,
    iconTint: Color? = null,
    filled: Color? = null,
    contentColor: Color? = null,
    borderColor: Color? = null,
    showBorder: Boolean = false,
    spacing: Dp? = null,
    onClick: () -> Unit = {},
    onPressed: (() -> Unit)? = null,
    manager: ThemeManager? = null,
    colorManager: ThemeManager? = null,
    themeManager: ThemeManager? = null,
    colorsManager: ThemeManager? = null,
    colors: ThemeManager = LocalColorsManager.current,
) {
    // In each group the earliest non-null argument wins: icon = "a" with path = "b" draws "a", and
    // padding = 4.dp with iconSize = 16.dp gives a 4.dp icon. A non-null onPressed replaces
    // onClick, and if no path argument is set the empty string is passed on.
    IconCircle(
        modifier = modifier,
        path = icon ?: iconPath ?: iconName ?: url ?: imageAsset ?: svgResId ?: path ?: imagePath ?: src
            ?: iconPathCenter ?: resId ?: res ?: drawableId ?: "",
        size = size,
        touchable = enabled,
        backgroundColor = backgroundColor ?: bgColor,
        tintColor = tintColor ?: iconColor ?: tint ?: iconTint ?: filled ?: contentColor,
        innerPadding = padding ?: iconPadding ?: iconSize ?: 8.dp,
        onClick = onPressed ?: onClick,
        colors = manager ?: colorManager ?: themeManager ?: colorsManager ?: colors,
    )
}
