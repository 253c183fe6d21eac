/*
 * Draws a 24dp rounded checkbox whose fill and border fade over 300 ms between the theme's
 * positive accent when checked and subdued or unchecked colors when not, with a white check mark
 * that animates in and out. It holds no state of its own: a tap only reports the inverted value
 * through onCheckedChange, so the caller must pass the new value back as checked for the box to
 * change.
 */
package com.component.sb.presenter.components.checkbox

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.ThemeManager

@Composable
fun SBCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    cornerRadius: Int = 4,
    manager: ThemeManager = LocalColorsManager.current
) {

    // Each color animates from the value it currently shows toward the new target, so a quick
    // second tap reverses the fade midway instead of jumping.
    val backgroundColor = animateColorAsState(
        if (checked) {
            manager.background.status.positive.accent
        } else {
            ThemeUtils.subduedBackgroundColor(manager)
        }, tween(300)
    )

    val borderColor = animateColorAsState(
        if (checked) {
            manager.background.status.positive.accent
        } else {
            ComposeNodeHelper.uncheckedBorderColor(manager)
        }, tween(300)
    )

    // The white is not animated; it only shows while the box is filled with the accent.
    val checkmarkColor = manager.fixed.white

    val checkboxModifier =
        modifier
            .size(24.dp)
            .run {
                // Inside run, this is the modifier chain built so far, which
                // backgroundRoundedCorner fills. withBorder then outlines it using the same
                // cornerRadius as a Float, so the fill and the outline share one curve.
                withBorder(
                    cornerRadius.toFloat(),
                    ThemeUtils.backgroundRoundedCorner(
                        cornerRadius.toFloat(),
                        this,
                        backgroundColor.value,
                    ),
                    1.dp,
                    borderColor.value,
                )
            }
            .clickable {
                onCheckedChange(!checked)
            }

    Box(
        modifier = checkboxModifier,
        contentAlignment = Alignment.Center
    ) {
        // AnimatedVisibility keeps the 16dp icon composed until its exit animation ends, so
        // unchecking fades the mark out rather than removing it at once.
        AnimatedVisibility(visible = checked) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = "Checked",
                modifier = Modifier.size(16.dp),
                tint = checkmarkColor
            )
        }

    }

}
