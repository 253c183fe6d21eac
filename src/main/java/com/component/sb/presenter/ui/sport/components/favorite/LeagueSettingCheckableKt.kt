/*
 * Draws a tappable league-setting row made of an animated square checkbox, an optional round icon
 * and a text label. The checked flag drives two color animations: the border fades to transparent
 * and the fill fades to the accent color, both over 300 ms. AnimatedContent swaps the checkbox
 * content whenever checked changes, so a white check mark appears only in the checked state. The
 * row keeps no state of its own, so the caller must flip checked in onClick for anything to
 * change.
 */
@file:JvmName("LeagueSettingCheckableKt")

package com.component.sb.presenter.ui.sport.components.favorite

import unnamed.minHeight
import unnamed.clipRounded
import palette.ColorPalette
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * checked is fully controlled by the caller, while icon decides whether the round icon slot
 * appears at all.
 */
@Composable
fun LeagueSettingCheckable(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    icon: String? = null,
    iconColor: Color? = null,
    colorManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {

    // Once checked, the filled accent background marks the state, so the border fades out;
    // unchecked, the disabled border outlines the empty box.
    val borderColor by animateColorAsState(
        targetValue = if (checked) ColorPalette.Transparent else colorManager.border.neutral.disabled,
        animationSpec = tween(300)
    )

    // This uses the same 300 ms tween as the border, so the outline and the fill move in step.
    val bgColor by animateColorAsState(
        targetValue = if (checked) ComposeNodeHelper.getAccentNormal(colorManager) else ColorPalette.Transparent,
        animationSpec = tween(300)
    )

    // The 32 dp minimum height sets a floor for the row, which then fills this box.
    Box(
        modifier = modifier.minHeight(32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Tapping anywhere on the row only reports the click; nothing here toggles
                    // checked.
                    onClick.invoke()
                }
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The checkbox colors come from the animated values, while the content branch depends
            // on the state AnimatedContent passes in.
            AnimatedContent(
                targetState = checked,
            ) {
                Box(
                    withBorder(
                        6.dp,
                        Modifier
                            .size(16.dp)
                            .clipRounded(6.dp),
                        1.dp,
                        borderColor
                    )
                        .background(bgColor),
                    contentAlignment = Alignment.TopStart
                ) {
                    // it is this content's own target state, so the outgoing content keeps its
                    // look while it animates away.
                    if (it) {
                        ImageLoader(
                            modifier = Modifier
                                .size(8.dp)
                                .align(Alignment.Center),
                            path = "common/ic_check.svg",
                            contentDescription = null,
                            colorFilterTint = colorManager.fixed.white
                        )
                    }
                }
            }

            // With a null icon this box is skipped, and spacing applies only between the checkbox
            // and the label.
            icon?.let {
                Box(
                    Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(colorManager.icon.neutral.disabled)
                    ,
                    contentAlignment = Alignment.Center
                ) {
                    ImageLoader(
                        modifier = Modifier.size(16.dp),
                        path = icon,
                        contentDescription = "left icon",
                        colorFilterTint = iconColor,
                    )
                }
            }

            // The label color does not depend on checked, so the text stays the same in both
            // states.
            Text(
                text = text,
                style = AppTypography
                    .bodyMediumRegular()
                    .copy(
                        color = ThemeUtils.normalTextColor(colorManager)
                    )
            )
        }
    }
}
