/*
 * Renders a compact label for a BType value: a row with a small canvas marker of one or two
 * outlined circles, followed by localized text taken from the type. All colors come from the
 * ThemeManager passed in, which defaults to the composition-local one. The preview renders every
 * BType entry under both the light and dark theme managers.
 */
package com.component.sb.presenter.components.history

import palette.ColorPalette
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp


import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

/**
 * Colors follow the ambient theme from LocalColorsManager unless a manager is passed explicitly,
 * as the preview does for each theme.
 */
@Composable
fun BType(
    type: BType = BType.SINGLE,
    value: String,
    manager: ThemeManager = LocalColorsManager.current
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radius is half the canvas height, so at 5dp tall each circle has a 2.5dp radius;
        // with the 6dp minimum width the first circle is centered at 3dp and a COMBINE second
        // circle at 5.5dp.
        Canvas(
            Modifier
                .height(5.dp)
                .defaultMinSize(minWidth = 6.dp)
        ) {
            // One circle for SINGLE; COMBINE adds a second one shifted right by the radius
            drawCircle(
                color = manager.icon.neutral.disabled,
                radius = size.height / 2,
                center = Offset(size.width / 2.0f, size.height / 2),
                style = Fill
            )
            // The outline is drawn after the fill so the 1dp stroke stays visible on top of it.
            drawCircle(
                color = manager.border.neutralInvert.normal,
                radius = size.height / 2,
                center = Offset(size.width / 2.0f, size.height / 2),
                style = Stroke(width = 1.dp.toPx())
            )
            if (type == BType.COMBINE) {
                // Being drawn after the first circle, this fill covers the overlapping part of the
                // first circle's outline.
                drawCircle(
                    color = manager.icon.neutral.disabled,
                    radius = size.height / 2,
                    center = Offset(size.width / 2.0f + size.height / 2, size.height / 2),
                    style = Fill
                )
                drawCircle(
                    color = manager.border.neutralInvert.normal,
                    radius = size.height / 2,
                    center = Offset(size.width / 2.0f + size.height / 2, size.height / 2),
                    style = Stroke(width = 1.dp.toPx())
                )
            }
        }
        // The label text comes from the type's text, passed through localized.
        Text(
            text = localized(type.text),
            style = AppTypography.bodyXSmallRegular().copy(
                color = manager.text.neutral.subdued,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Preview
@Composable
fun PreviewBType() {
    Column(
        modifier = Modifier.background(ColorPalette.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme and type pair picks a random sample string, so the preview output can change
        // between renders.
        listOf(
            LightThemeColor,
            DarkThemeColor
        ).forEach { manager ->
            BType.entries.forEach { type ->
                listOf(
                    "-1,750 K",
                    "+5,005 K",
                    "Tr\u00e2\u0323n bi\u0323 hu\u0309y",
                    "-400 K"
                ).random().run { BType(type = type, value = this, manager = manager) }
            }
        }
    }
}
