/*
 * Draws a row of tappable top-bar icons, one per action, each loaded by ImageLoader with a tint
 * that fades between two theme colors. The tint depends on the action and on whether a label is
 * present, and a tap reports the action through the callback. A preview renders every action once
 * for each theme.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.negativeStatusTextColor as pinkRed
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.image.ui.ImageLoader
import com.component.sb.extension.rippleClickable

/**
 * The default colors come from the manager, so passing another manager also changes the icon color
 * unless colors is given too.
 */
@Composable
fun RowScope.TopBarAction(
    actions: List<TopBarAction>,
    label: String = "",
    manager: ThemeManager = LocalColorsManager.current,
    colors: TopBarActionColors = TopBarActionColors(manager.fixed.white),
    onClick: (TopBarAction) -> Unit = {},
) {
    actions.forEach { action ->
        // The first action is highlighted while a label is shown
        val color = animateColorAsState(
            targetValue = if (action == TopBarAction.Action1 && label.isNotEmpty()) {
                manager.pinkRed
            } else {
                colors.iconColor
            }, animationSpec = tween(durationMillis = 300)
        )

        ImageLoader(
            modifier = Modifier
                .size(size = 32.dp)
                .rippleClickable(shape = CircleShape, color = Color.White, onClick = {
                    onClick(action)
                }),
            src = action.icon,
            tint = color.value,
        )
    }
}

@Preview(showBackground = false)
@Composable
fun TopBarActionPreview() {
    // Each theme gets its own row with an empty label, so no icon shows the highlight.
    themes.forEach { theme ->
        Row(
            content = {
                TopBarAction(
                    actions = TopBarAction.entries,
                    manager = theme,
                )
            }
        )
    }
}
