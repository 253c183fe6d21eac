/*
 * Draws white-tinted icons on a translucent themed background as tappable buttons.
 * IconWithCircleBackground makes a 40dp circle with a 24dp icon and an optional 8dp dot.
 * IconWithText makes a padded pill with a label followed by a 12dp icon. The preview renders both
 * under a fixed light theme. The nullable overload at the end maps other argument names onto the
 * first function. Colours come from LocalColorsManager unless a ThemeManager is passed.
 */
package com.component.sb.presenter.components.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun IconWithCircleBackground(
    modifier: Modifier = Modifier,
    iconPath: String,
    showBadge: Boolean = false,
    themeManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable, so the press ripple stays inside the circle; the background is
    // also drawn with CircleShape.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(themeManager.background.background.iconAlpha, CircleShape)
    ) {
        // This Box takes the size of its 24dp icon, so the badge's TopEnd alignment puts the dot
        // at the icon's corner, not at the corner of the 40dp circle.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            // icon ở giữa
            ImageLoader(
                modifier = Modifier.size(24.dp),
                res = iconPath,
                tint = Color.White
            )

            // badge nhỏ ở góc phải trên
            if (showBadge) {
                // The Spacer has no content, so it shows only as a solid dot in the negative
                // status colour.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(8.dp)
                        .background(themeManager.icon.status.negative, CircleShape)
                )
            }
        }
    }
}

@Composable
fun IconWithText(
    modifier: Modifier = Modifier,
    text: String,
    iconPath: String,
    themeManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {
    // The minimum width of 40dp keeps a short label at least as wide as the circle button. Padding
    // comes last in the chain, so the background and ripple also cover the padded area.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp)
            .clip(RoundedCornerShape(50f))
            .clickable(onClick = onClick)
            .background(themeManager.background.background.iconAlpha, CircleShape)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The label comes before the icon in the Row. copy replaces the typography colour with
        // white to match the icon tint.
        Text(
            text = text,
            style = AppTypography.bodySmallBold().copy(color = Color.White)
        )
        ImageLoader(
            modifier = Modifier.size(12.dp),
            res = iconPath,
            tint = Color.White
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewIconWithCircleBackground() {
    // The light theme is passed in explicitly, so the preview does not depend on a
    // LocalColorsManager provider.
    val themeManager: ThemeManager = LightThemeColor
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconWithCircleBackground(
            iconPath = "common/ic_home.svg",
            themeManager = themeManager
        )
        IconWithText(
            iconPath = "common/ic_guest_exit.svg",
            themeManager = themeManager,
            text = "Thoa\u0301t ch\u01a1i th\u01b0\u0309",
        )
    }
}

/**
 * IconWithCircleBackground under its callers' other names: the icon as imagePath or icon, the badge as
 * isHighLight, the theme as colorManager or manager.
 */
@Composable
fun IconWithCircleBackground(
    modifier: Modifier = Modifier,
    imagePath: String? = null,
    icon: String? = null,
    iconPath: String? = null,
    isHighLight: Boolean = false,
    colorManager: ThemeManager? = null,
    manager: ThemeManager? = null,
    themeManager: ThemeManager? = null,
    onClick: () -> Unit = {},
) {
    // The first non-null path wins, in the order imagePath, icon, iconPath, and all null gives an
    // empty string. For example, icon="a" with iconPath="b" passes "a". The theme is chosen the
    // same way: colorManager, then manager, then themeManager, then the composition local.
    IconWithCircleBackground(
        modifier = modifier,
        iconPath = imagePath ?: icon ?: iconPath ?: "",
        showBadge = isHighLight,
        themeManager = colorManager ?: manager ?: themeManager ?: LocalColorsManager.current,
        onClick = onClick,
    )
}
