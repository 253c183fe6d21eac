/*
 * Wraps the shared DSButton in three styled variants: a ghost text button, a filled primary button
 * and an outlined secondary button. Each takes its colours from a ThemeManager that defaults to
 * LocalColorsManager.current. When enabled is false, every variant sets the alpha of its text
 * colour to 0.4, and of its fill or border colour too where it has one. It also wraps onClick so
 * the callback runs only when enabled is true. Loading is passed straight to DSButton.
 */
package com.component.sb.presenter.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import app.ui.common.ButtonVariant
import app.ui.common.DSButton
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * The default color is read from manager, so a caller passing only a different manager also gets
 * that theme's accent text colour.
 */
@Composable
fun F88FlatButton(
    modifier: Modifier = Modifier,
    title: String,
    loading: Boolean = false,
    manager: ThemeManager = LocalColorsManager.current,
    style: TextStyle = AppTypography.bodyMediumRegular(),
    color: Color = manager.text.primary.accent,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    content: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    val opacity = if (enabled) 1f else 0.4f

    DSButton(
        modifier = modifier.padding(top = 8.dp, bottom = 12.dp),
        text = title,
        style = style.copy(color = color.copy(alpha = opacity)),
        buttonStyle = ButtonVariant.GHOST,
        fillMaxWidth = fullWidth,
        loading = loading,
        leadingIcon = content,
        onClick = { if (enabled) onClick() }
    )
}

@Composable
fun F88PrimaryButton(
    modifier: Modifier = Modifier,
    title: String,
    manager: ThemeManager = LocalColorsManager.current, // fallback nếu caller chưa truyền manager
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    val opacity = if (enabled) 1f else 0.4f

    DSButton(
        modifier = modifier,
        text = title,
        style = AppTypography.bodyMediumBold().copy(
            color = ThemeUtils.normalTextColor(manager).copy(alpha = opacity)
        ),
        colors = listOf(ComposeNodeHelper.primaryBackground(manager).copy(alpha = opacity)),
        buttonStyle = ButtonVariant.PRIMARY,
        loading = loading,
        onClick = { if (enabled) onClick() }
    )
}

// ----- Secondary (outlined) -----
@Composable
fun F88SecondaryButton(
    modifier: Modifier = Modifier,
    title: String,
    manager: ThemeManager = LocalColorsManager.current,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    val opacity = if (enabled) 1f else 0.4f

    DSButton(
        modifier = modifier,
        text = title,
        style = AppTypography.bodyMediumBold().copy(
            color = ThemeUtils.normalTextColor(manager).copy(alpha = opacity)
        ),
        colors = listOf(manager.border.secondary.normal.copy(alpha = opacity)),
        buttonStyle = ButtonVariant.OUTLINE,
        loading = loading,
        onClick = { if (enabled) onClick() }
    )
}
