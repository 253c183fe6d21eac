/*
 * Shows a compact warning chip only when visible is true, with an info icon and a localized
 * message for the closed-slip error. Icon, text and fill colors all come from the theme manager's
 * warning palette. The caller's modifier is clipped to the card radius before the themed rounded
 * background and padding are layered on.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.localColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

@Composable
fun OddOutDateView(
    modifier: Modifier = Modifier,
    visible : Boolean = false,
    manager: com.component.sb.theme.ThemeManager = localColorsManager.current
) {
    // When visible is false nothing is emitted, so the view takes no space in its parent layout.
    if (visible) {
        // The caller's modifier is clipped to Radius.card first, then the background helper paints
        // with its own 8f radius, so both shapes act on the same chip.
        val clippedModifier = modifier.clip(RoundedCornerShape(Radius.card))

        Row(
            modifier = ThemeUtils.backgroundRoundedCorner(
                radius = 8f,
                modifier = clippedModifier,
                color = manager.background.status.warning.normal
            ).padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ImageLoader(
                modifier = Modifier.size(20.dp),
                source = "common/ic_info.svg",
                tint = manager.icon.status.warning
            )
            // The string is resolved through localized from AppStringKey.BErrorBSlipClosed and
            // drawn bold in the warning text color.
            Text(
                text = localized(AppStringKey.BErrorBSlipClosed),
                style = com.component.sb.theme.AppTypography.bodySmallBold().copy(color = manager.text.status.warning)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewOddOutDateView() {
    // Only defaults are passed, so visible is false and this preview composes nothing.
    OddOutDateView()
}
