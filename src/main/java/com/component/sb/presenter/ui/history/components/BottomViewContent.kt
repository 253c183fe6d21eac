/*
 * Draws a full-width bottom bar that holds one outlined share button, centred, and pressing the
 * button hands the held item to onShare. The theme manager is the source of both the bar
 * background, through backgroundSubduedWithDefaults, and the border, icon and text colours.
 * Because invoke is an extension on AnimatedVisibilityScope, it can only be called inside an
 * animated-visibility content block, though it uses nothing from that scope.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.drawing.dropShadow as shadowModifier
import app.image.ui.ImageLoader
import app.theme.backgroundSubduedWithDefaults
import app.theme.ThemeUtils.normalIconColor
import app.theme.ThemeUtils.normalTextColor
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

class BottomViewContent(
    private val colorManager: ThemeManager,
    private val onShare: (HistoryCardDisplayItem) -> Unit,
    private val item: HistoryCardDisplayItem,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The top padding, height and shadow are passed into the background helper. The horizontal
        // 24dp padding is added after it returns, so the padding insets only the row content.
        Row(
            modifier = colorManager
                .backgroundSubduedWithDefaults(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .height(60.dp)
                        .shadowModifier(
                            color = Color(0xFF464646).copy(alpha = 0.1f),
                            offsetX = 0.dp,
                            offsetY = (-8).dp,
                            blur = 24.dp
                        ),
                ).padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Together with the closing spacer, this makes the weights 1:2:1, so the button takes
            // half the width left over. For example, a 360dp row minus 48dp of padding and two
            // 12dp gaps leaves 288dp, which gives the button 144dp and each spacer 72dp.
            Spacer(modifier = Modifier.weight(1f))

            // The clip, border and shape all use the same Radius.button corners so that the
            // outline matches the clipped edge. The transparent container lets the bar background
            // show through.
            Button(
                onClick = {
                    onShare(item)
                },
                modifier = Modifier
                    .weight(2f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(Radius.button))
                    .border(
                        1.dp,
                        colorManager.border.secondary.normal,
                        RoundedCornerShape(Radius.button),
                    ),
                shape = RoundedCornerShape(Radius.button),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            ) {
                ImageLoader(
                    modifier = Modifier.size(16.dp),
                    resourceSource = "common/ic_share.svg",
                    tint = normalIconColor(colorManager),
                )
                // Adds a 4dp gap between the 16dp icon and the label.
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    localized(AppStringKey.Share),
                    style = AppTypography.bodyMediumBold().copy(
                        color = normalTextColor(colorManager),
                    ),
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
