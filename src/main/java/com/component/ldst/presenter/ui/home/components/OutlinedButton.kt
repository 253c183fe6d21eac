/*
 * Draws a small rounded, bordered button with an icon and an optional label, and previews it in
 * both forms. The caller's modifier sets the size, then the button rounds and borders it, makes it
 * clickable with a primary-colored ripple, and pads the content on both sides. Every radius,
 * padding and spacing value comes from CORNER_RADIUS, so changing that constant resizes them all
 * together.
 */
package com.component.ldst.presenter.ui.home.components

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import unnamed.clipRounded as withPadding

@Composable
@Preview
private fun OutlinedButtonPreview() {
    Box(
        modifier = Modifier
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Icon-only case: a fixed 24dp box with no label and the default no-op click.
        OutlinedButton(
            modifier = Modifier.size(24.dp),
            iconRes = R.drawable.ic_ldst_random,
        )
    }
}

@Composable
@Preview
private fun OutlinedButtonWithTextPreview() {
    Box(
        modifier = Modifier
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // heightIn sets only a minimum, so the button can grow taller to fit the label.
        OutlinedButton(
            modifier = Modifier.heightIn(24.dp),
            iconRes = R.drawable.ic_ldst_guide,
            textRes = R.string.guide,
        )
    }
}

/**
 * A null textRes draws the icon alone, and the default onClick does nothing, though a tap still
 * shows the ripple.
 */
@Composable
internal fun OutlinedButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int? = null,
    onClick: () -> Unit = {},
) {
    // Padding comes after clickable, so the side margins stay inside the tap area and under the
    // ripple.
    Box(
        modifier = modifier
            .withPadding(CORNER_RADIUS)
            .withBorder(
                radius = CORNER_RADIUS,
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor()
            )
            .clickable(
                interactionSource = remember {
                    // remember keeps one interaction source across recompositions, so press state
                    // survives a redraw.
                    MutableInteractionSource()
                },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                onClick = onClick,
            )
            .padding(
                horizontal = CORNER_RADIUS.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(CORNER_RADIUS.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = ThemeColor.icon.thirtyAccent.toColor()
            )
            if (textRes != null) {
                // The first parameter of copy is the color, so the typography is kept and only its
                // color is replaced with the one from ThemeUtils.
                Text(
                    text = stringResource(textRes),
                    style = AppTypography.bodyXSmallRegular()
                        .copy(ThemeUtils.neutralC0ColorLdst(ThemeColor)),
                )
            }
        }
    }
}

/**
 * As a Float it feeds the radius arguments directly and, through .dp, the padding and spacing, so
 * 4f gives 4dp side margins and a 4dp gap between icon and label.
 */
private const val CORNER_RADIUS: Float = 4f
