/*
 * Draws a clickable row holding a bold extra-small label and an optional 12dp icon before or after
 * it, tinted with the label colour. The composable works out which side gets the icon from the
 * icon and its direction, and the preview shows one case of each side.
 */
package com.component.sb.presenter.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import app.image.ui.ImageLoader

/**
 * An icon appears only when icon is non-null and iconDirection is START or END. With a null icon,
 * only the text is drawn.
 */
@Composable
fun ButtonTextIcon(
    text: String,
    icon: String? = null,
    iconDirection: IconDirection = IconDirection.END,
    spacing: Dp = 1.dp,
    textColor: Color,
    onClick: () -> Unit = {},
) {
    // Recomputed whenever the icon or its direction changes.
    val hasStartIcon = remember(iconDirection, icon) { iconDirection == IconDirection.START && icon != null }
    // Since iconDirection defaults to END, passing only icon = "a.svg" gives hasEndIcon true and
    // hasStartIcon false.
    val hasEndIcon = remember(iconDirection, icon) { iconDirection == IconDirection.END && icon != null }
    // The empty fallback only meets the non-null String type. The start image is drawn only when
    // hasStartIcon holds, which needs a non-null icon.
    val startIconUrl = remember(icon) { icon ?: "" }

    // Because clickable comes before padding, the 6dp by 4dp padding counts as part of the touch
    // area.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding( horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (hasStartIcon) {
            // Only the start icon sets ContentScale.Inside. The end icon keeps ImageLoader's
            // default scaling.
            ImageLoader(
                modifier = Modifier.size(12.dp),
                url = startIconUrl,
                contentDescription = null,
                contentScale = ContentScale.Inside,
                tintColor = textColor,
            )
        }

        Text(
            text = text,
            style = AppTypography.bodyXSmallBold().copy(color = textColor)
        )

        if (hasEndIcon) {
            ImageLoader(
                modifier = Modifier.size(12.dp),
                url = icon ?: "",
                contentDescription = null,
                tintColor = textColor,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewButtonTextIcon() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonTextIcon(
            text = "Chi tiết",
            icon = "common/ic_arrow_right.svg",
            textColor = LightThemeColor.text.neutral.normal
        )

        // Passing START places the icon before the label.
        ButtonTextIcon(
            text = "Thoa\u0301t ch\u01a1i th\u01b0\u0309",
            icon = "common/ic_guest_exit.svg",
            iconDirection = IconDirection.START,
            textColor = LightThemeColor.text.neutral.normal
        )
    }
}
