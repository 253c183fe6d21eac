/*
 * Draws a 48dp-tall filter chip and the selection logic around it. FilterSelection lays out a
 * label, an optional left icon and, when given a badge icon, a corner badge with a white check
 * mark on it. The first GlbInputFilter turns a selected flag into a border colour and that badge,
 * then clips, borders and makes the chip clickable. The second GlbInputFilter takes other
 * parameter names and forwards them to the first one. The preview renders one unselected and one
 * selected chip in each theme.
 */
package com.component.sb.presenter.components.selection

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor

@Composable
fun FilterSelection(
    modifier: Modifier = Modifier,
    icon: String? = null,
    label: String,
    leftIcon: String? = null,
    tint: Color? = null,
    manager: ThemeManager = LocalColorsManager.current
) {

    // The height is fixed at 48dp, and the width comes only from the caller's modifier. In the
    // preview, the fillMaxWidth chip spans the row and the other chip wraps its label.
    Box(
        modifier =
        modifier.height(48.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        /// icon ///////////////////////////////////////////////////////////////////////////////////
        Box(
            modifier = Modifier.align(Alignment.TopEnd),
            contentAlignment = Alignment.Center,
        ) {
            // The badge and the check mark appear together or not at all. The badge takes the
            // caller's tint, while the check mark always uses the theme's fixed white so it stays
            // visible on the badge.
            if (icon != null) {
                ImageLoader(
                    modifier = Modifier.height(19.dp),
                    icon,
                    contentScale = ContentScale.FillHeight,
                    tint = tint,
                )
                // This is centred vertically at the badge's start edge with a 9dp inset and is 6dp
                // tall, so it sits inside the badge's left part rather than centred on it.
                ImageLoader(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 9.dp)
                        .height(6.dp),
                    "common/ic_check.svg",
                    contentScale = ContentScale.FillHeight,
                    tint = manager.fixed.white,
                )
            }
        }
        /// label /////////////////////////////////////////////////////////////////////////////////
        Row(
            modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This gives a 20dp leading gap that matches the Row's 20dp end padding, so the
            // content is inset evenly on both sides.
            Spacer(Modifier.padding(start = 20.dp))
            if (leftIcon != null) {
                // The same tint is shared with the badge icon, so tinting the chip recolours both
                // images.
                ImageLoader(
                    modifier = Modifier.size(24.dp),
                    leftIcon,
                    contentDescription = "left icon",
                    tint = tint,
                )
                Spacer(Modifier.padding(end = 12.dp))
            }
            Text(
                text = label,
                style = AppTypography.bodyMediumRegular()
                    .copy(color = manager.text.normalTextColor),
            )
        }

    }
}

@Composable
fun GlbInputFilter(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    borderColor: Color = Color.Unspecified,
    leftIcon: String? = null,
    tint: Color? = null,
    manager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {},
) {
    // A custom borderColor only matters when the chip is selected, and an Unspecified colour falls
    // back to the positive status border. For example, selected=false with borderColor=Red still
    // gives neutral.subdued.
    val border = if (selected) borderColor.takeOrElse { manager.border.status.positive } else manager.border.neutral.subdued
    // Not passed on: the label keeps the caller's tint.
    val textColor = manager.text.run { if (selected) status.positive else neutral.normal }
    // The badge is derived only from selection, so callers cannot set the corner icon through this
    // function.
    val icon = if (selected) "common/ic_check_top_end.svg" else null
    // The clip comes before clickable, so the press indication is drawn inside the 8dp rounded
    // corners, which is the same shape the border uses.
    FilterSelection(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, border, RoundedCornerShape(8.dp))
            .clickable { onClick() },
        icon = icon,
        label = text,
        leftIcon = leftIcon,
        tint = tint,
        manager = manager,
    )
}


@Preview(showBackground = true)
@Composable
fun PreviewFilterSelection() = Column {
    // Each theme gets its own padded column, stacked vertically, so both palettes can be compared
    // in one preview.
    listOf(
        LightThemeColor,
        DarkThemeColor,
    ).forEach { manager ->
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            GlbInputFilter(
                modifier = Modifier.fillMaxWidth(),
                selected = false,
                text = "Tất cả",
                manager = manager,
                onClick = {},
            )
            // With no fillMaxWidth, this chip sizes to its label and badge.
            GlbInputFilter(
                selected = true,
                text = "Chưa đọc",
                manager = manager,
                onClick = {},
            )
        }
    }
}

/**
 * GlbInputFilter under the names its callers use: the selection as [isChecked], [checked] or
 * [isSelected], the text as [otherValue], [label] or [title], the left icon as [iconUri] or
 * [icon], its tint as [tintColor], the theme as [themeManager] or [colorManager] and the tap as
 * [onCheckedChange].
 */
@Composable
fun GlbInputFilter(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    checked: Boolean = isChecked,
    isSelected: Boolean = checked,
    otherValue: String = "",
    label: String = otherValue,
    title: String = label,
    iconUri: String? = null,
    icon: String? = iconUri,
    tintColor: Color? = null,
    themeManager: ThemeManager = LocalColorsManager.current,
    colorManager: ThemeManager = themeManager,
    onCheckedChange: () -> Unit = {},
) = GlbInputFilter(
    modifier = modifier,
    selected = isSelected,
    text = title,
    leftIcon = icon,
    tint = tintColor,
    manager = colorManager,
    onClick = onCheckedChange,
)
