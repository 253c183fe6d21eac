/*
 * Draws a centred placeholder made of an icon above a line of muted text, inside a fixed-height
 * box that animates away when its height is not positive. The first WidgetEmptyView does the
 * layout. The second takes alternate parameter names and resolves them: imageSize falls back to
 * size, size falls back to height, and the result becomes the box height, not the icon size. It
 * then forwards them and adds an optional width and bottom padding to the caller's modifier. The
 * preview renders the layout once per theme from ThemeUtils.
 */
package com.component.sb.presenter.components.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun WidgetEmptyView(
    modifier: Modifier = Modifier,
    height: Dp = 148.dp,
    iconSize: Dp = 48.dp,
    description: String = "Hi\u1ec7n kh\u00f4ng c\u00f3 tr\u1eadn \u0111\u1ea5u",
    annotatedString: AnnotatedString? = null,
    icon: String = "common/ic_event_empty.png",
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Visibility rests only on height: passing 0.dp or less hides the view, and switching between
    // zero and a positive height animates it out or in. The caller's modifier goes on this
    // wrapper, so it sizes and places the whole animated block.
    AnimatedVisibility(visible = height > 0.dp, modifier = modifier) {
        // Fills the width at the given height and keeps 44dp free on each side, so on a 360dp-wide
        // parent the icon and text get at most 272dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(horizontal = 44.dp),
            contentAlignment = Alignment.Center
        ) {
            // Keeps an 8dp gap between icon and text, both centred horizontally.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageLoader(
                    modifier = Modifier.size(iconSize),
                    image = icon,
                )
                // A non-null annotated string wins and description is then ignored. Both branches
                // share the same small style, tinted with the theme's disabled text colour and
                // centred, while spans inside the annotated string still override that base style
                // for their ranges.
                if (annotatedString != null) {
                    Text(
                        text = annotatedString,
                        style = AppTypography.bodySmallRegular().copy(
                            color = ThemeUtils.disabledTextColor(colorManager),
                            textAlign = TextAlign.Center,
                        )
                    )
                } else {
                    Text(
                        text = description,
                        style = AppTypography.bodySmallRegular().copy(
                            color = ThemeUtils.disabledTextColor(colorManager),
                            textAlign = TextAlign.Center,
                        )
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun WidgetEmptyViewPreview() {
    // Stacks every preview entry with 8dp between them.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Render both variants once per available theme
        ThemeUtils.getThemesIterator().forEach { colorManager ->
            WidgetEmptyView(
                colorManager = colorManager,
            )
            // A longer description shows how the centred text wraps inside the 44dp side padding.
            WidgetEmptyView(
                description = "Hi\u1ec7n kh\u00f4ng c\u00f3 tr\u1eadn \u0111\u1ea5u tr\u1ef1c ti\u1ebfp n\u00e0o. Vui l\u00f2ng truy c\u1eadp tr\u1eadn \u0111\u1ea5u \u201cS\u1eafp di\u1ec5n ra\u201d \u0111\u1ec3 c\u01b0\u1ee3c.",
                colorManager = colorManager,
            )
        }
    }
}

/**
 * WidgetEmptyView under the names its callers use: [size] or [imageSize] for the height,
 * [message] or [tittle] for the description, [annotatedMessage] for the annotated text, [manager]
 * or [themeManager] for the theme, with a [width] and a [bottomPadding] applied to the modifier.
 */
@Composable
fun WidgetEmptyView(
    modifier: Modifier = Modifier,
    height: Dp = 148.dp,
    size: Dp = height,
    imageSize: Dp = size,
    width: Dp = Dp.Unspecified,
    bottomPadding: Dp = 0.dp,
    iconSize: Dp = 48.dp,
    message: String = "Hi\u1ec7n kh\u00f4ng c\u00f3 tr\u1eadn \u0111\u1ea5u",
    tittle: String = message,
    annotatedMessage: AnnotatedString? = null,
    manager: ThemeManager = LocalColorsManager.current,
    themeManager: ThemeManager = manager,
) = WidgetEmptyView(
    modifier = modifier.then(if (width != Dp.Unspecified) Modifier.width(width) else Modifier).padding(bottom = bottomPadding),
    height = imageSize,
    iconSize = iconSize,
    description = tittle,
    annotatedString = annotatedMessage,
    colorManager = themeManager,
)
