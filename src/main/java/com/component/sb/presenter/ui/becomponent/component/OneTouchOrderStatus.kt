/*
 * Draws a rounded status banner near the bottom of its parent, with an icon and a fixed message
 * colored from a ThemeManager, which defaults to LocalColorsManager.current. The preview stacks
 * one banner for each theme returned by themesIterator.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.positiveStatusTextColor
import app.theme.ThemeUtils.themesIterator
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun OneTouchOrderStatus(
    manager: ThemeManager = LocalColorsManager.current
) {
    val horizontalPadding = 12.dp
    // This value is used as the corner radius, the vertical inner padding and the icon-to-text
    // spacing, so changing it changes all three.
    val radius = 8.dp

    // The outer box fills the parent and aligns its content bottom-center, so the banner sits 90dp
    // above the bottom edge with 12dp side margins.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = horizontalPadding)
            .padding(bottom = 90.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Clipping comes before background so the fill follows the rounded corners, and the border
        // uses the same shape so the outline matches. A height of 56dp minus 8dp of padding top
        // and bottom leaves 40dp, which fits the 32dp icon box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(radius))
                .background(manager.background.status.positive.normal)
                .border(
                    1.dp,
                    manager.background.status.positive.accent,
                    RoundedCornerShape(radius)
                )
                .padding(horizontal = horizontalPadding, vertical = radius),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(radius)
        ) {
            // This color only tints the icon. The text color comes separately from
            // positiveStatusTextColor.
            val textColor = manager.text.status.positive
            // The icon's own align(Alignment.Center) overrides the box's TopStart alignment, which
            // centers the 24dp icon inside 32dp.
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageLoader(
                    Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    "profile/ic_be_one_touch.svg",
                    tint = textColor
                )
            }
            // The text takes the width that remains after the icon box and the 8dp spacing.
            Text(
                "Vé cược đang được xử lý, vui lòng theo dõi trong bảng cược",
                style = AppTypography.bodyMediumRegular().copy(
                    color = positiveStatusTextColor(manager)
                ),
            )
        }
    }
}

@Composable
@Preview()
private fun OneTouchOrderStatusPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Renders one banner per theme so their colors can be compared side by side.
        themesIterator().forEach {
            OneTouchOrderStatus(
                manager = it
            )
        }
    }
}
