/*
 * Draws one pill-shaped filter chip with the filter's title, an optional trailing icon, and
 * colours that depend on selection. The caller supplies the selected state and the click handler.
 * The chip holds no state of its own except a remembered interaction source. A tap reports the
 * chip's filter back through onSelect.
 */
package com.component.mega645.presenter.ui.statistical.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun RoundFilterItemContent(
    winingStatsFilter: WiningStatsFilter,
    iconName: String = "ic_wining_filter",
    color: Color = Color.Unspecified,
    selected: Boolean = false,
    showIcon: Boolean = false,
    onSelect: ((WiningStatsFilter) -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; clickable receives it with a null
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters: clip runs before background so the fill is rounded. The border gets
    // its own matching shape, since the clip does not round it. A 100.dp corner on a 44.dp-tall
    // row is clamped to 22.dp, which gives fully round ends.
    Row(
        modifier = Modifier
            .height(44.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(
                if (selected) {
                    // A selected chip is tinted with the primary colour at 10% opacity instead of
                    // a solid fill.
                    ThemeColor.background.primaryNormal.toColor().copy(alpha = .1f)
                } else {
                    ThemeColor.background.neutralNormal.toColor()
                }
            )
            .clickable(interactionSource, null, onSelect != null) {
                // This line only runs when onSelect is non-null, because clickable is disabled
                // otherwise.
                onSelect?.invoke(winingStatsFilter)
            }
            .border(
                1.dp,
                if (selected) {
                    // The border and text colours follow the same selected flag as the background,
                    // so all three change together.
                    ThemeColor.border.primaryNormal.toColor()
                } else {
                    ThemeColor.border.neutralDisabled.toColor()
                },
                RoundedCornerShape(100.dp)
            )
            .padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // resTitle must be a valid string resource id, or the lookup fails.
        Text(
            text = stringResource(winingStatsFilter.resTitle),
            style = AppTypography.bodyMediumRegular().copy(
                color = if (selected) {
                    ThemeColor.text.primaryNormal.toColor()
                } else {
                    ThemeColor.text.neutralInvertNormal.toColor()
                },
                textAlign = TextAlign.Start
            )
        )

        // The weighted spacer takes any leftover row width, pushing the icon to the trailing edge
        // when the row is wider than its content.
        Spacer(Modifier.weight(1f))

        // When showIcon is false, nothing follows the spacer and iconName is ignored.
        if (showIcon) {
            GameAssetImage(
                assetName = iconName,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
