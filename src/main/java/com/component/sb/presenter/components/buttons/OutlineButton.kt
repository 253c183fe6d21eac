/*
 * Draws a compact clickable pill with a text label followed by a 12dp tinted icon inside a 1dp
 * rounded border. All colors are read from the given ThemeManager, which defaults to the one
 * supplied by LocalColorsManager. A preview renders two instances, one with DarkThemeColor and one
 * with LightThemeColor.
 */
package com.component.sb.presenter.components.buttons

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.normalIconColor as iconColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader

@Composable
fun OutlineButton(
    text: String,
    iconPath: String? = null,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Keyed on iconPath, so a later different iconPath
    // shows its own icon. Null becomes an empty path.
    val icon = remember(iconPath) { iconPath ?: ""}
    // Remembered with no key, so clip and border reuse the same shape instance across
    // recompositions.
    val shape = remember {
        RoundedCornerShape(Radius.chipTab)
    }
    // Modifier order matters: clip comes before clickable so the press ripple stays inside the
    // rounded corners, and padding comes after border so the 6dp by 4dp spacing sits inside the
    // outline.
    Row(
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .border(1.dp, manager.icon.secondary.subdued, shape)
            .padding(horizontal = 6.dp, vertical = 4.dp)
    ) {
        // Copying the typography style keeps its font settings and only swaps in the theme's
        // secondary text color.
        Text(
            text = text,
            style = AppTypography.bodyXSmallBold()
                .copy(color = manager.text.secondary.normal)
        )
        // Tinted through iconColor with the same manager, so the icon follows the theme passed to
        // the button.
        ImageLoader(
            modifier = Modifier.size(12.dp),
            path = icon,
            color = iconColor(manager)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewIOutlineButton() {
    // Each button passes a theme object explicitly, so the preview does not rely on the
    // composition local.
    Column {
        OutlineButton(
            text = "Chi ti\u1ebft",
            iconPath = "common/ic_arrow_right.svg",
            manager = DarkThemeColor
        )
        OutlineButton(
            text = "Thoa\u0301t ch\u01a1i th\u01b0\u0309",
            iconPath = "common/ic_guest_exit.svg",
            manager = LightThemeColor
        )
    }
}
