/*
 * Modifier helpers that draw a themed outline and then clip whatever is chained after them to the
 * same shape, one circular and one with rounded corners.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * Because border runs before clip, a background chained after this modifier is cut to the circle.
 * The default color is derived from the manager argument.
 */
@Composable
@Stable
fun Modifier.circleBorder(
    width: Dp = 1.dp,
    manager: ThemeManager = LocalColorsManager.current,
    color: Color = ThemeUtils.subduedBorderColor(manager)
) = this
    .border(
        width = width,
        color = color,
        shape = CircleShape
    )
    .clip(CircleShape)

/**
 * The default shape is built from radius, so radius has no effect when a shape is passed
 * explicitly.
 */
@Composable
@Stable
fun Modifier.roundedBorder(
    width: Dp = 1.dp,
    radius: Dp = Radius.card,
    manager: ThemeManager = LocalColorsManager.current,
    color: Color = ThemeUtils.subduedBorderColor(manager),
    shape: RoundedCornerShape = RoundedCornerShape(radius)
) = this
    .border(
        width = width,
        color = color,
        shape = shape
    )
    .clip(shape)
