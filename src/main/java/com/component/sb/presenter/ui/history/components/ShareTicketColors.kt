package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.component.sb.theme.ThemeManager

// The ticket share sheet's colours and shapes, read from the palette.

/** The cancel button's fill. */
fun ThemeManager.fillNormalColor(): Color = background.neutral.normal

/** The share button's fill. */
fun ThemeManager.stateFillDefault(): Color = background.primary.normal

/** The sport icon's tint. */
fun ThemeManager.tint(): Color = icon.neutral.normal

fun ThemeManager.titleTextColor(): Color = text.neutral.normal

/** The ticket card: the subdued background behind [modifier]. */
fun backgroundCard(manager: ThemeManager, modifier: Modifier): Modifier =
    modifier.background(manager.background.neutral.subdued)

fun Modifier.withRoundedCorner(radius: Dp): Modifier = clip(RoundedCornerShape(radius))
