/*
 * Renders one selectable filter chip: a 40dp rounded row with the filter's title string and an
 * optional 16dp icon pushed to the trailing edge. The selected flag switches both the border and
 * the title to primary colours. A tap passes the same filter back through onClick, so the caller
 * holds the selection state.
 */
package com.component.mega655.presenter.ui.statistical.filter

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
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.statistical.model.WiningStatsFilter
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun RoundFilterItemContent(
    filter: WiningStatsFilter,
    iconName: String = "ic_wining_filter_power655",
    tint: Color = Color.Unspecified,
    selected: Boolean = false,
    showIcon: Boolean = false,
    borderColor: Color = Color.Black.copy(alpha = 0.1f),
    onClick: ((WiningStatsFilter) -> Unit)? = null,
) {
    // Clip comes before background so the fill takes the 8dp rounded corners, and padding comes
    // last so the 14dp inset sits inside the border. Clicks are disabled when onClick is null, and
    // indication = null means no ripple appears on tap.
    Row(
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = onClick != null,
                onClick = { onClick?.invoke(filter) }
            )
            .border(
                width = 1.dp,
                color = if (selected) {
                    // Selection overrides any caller-supplied borderColor.
                    ThemeColor.border.primaryNormal.toColor()
                } else {
                    borderColor
                },
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(filter.resTitle),
            modifier = Modifier,
            style = AppTypography.bodyMediumMedium().copy(
                color = when (selected) {
                    // The title follows the same rule as the border: primary when selected,
                    // neutral otherwise.
                    true -> ThemeColor.text.primaryNormal.toColor()
                    else -> ThemeColor.text.neutralNormal.toColor()
                },
                textAlign = TextAlign.Start
            )
        )
        // The weighted spacer takes all leftover width, so the title stays at the start and the
        // icon, when shown, sits at the end.
        Spacer(modifier = Modifier.weight(1F))

        // iconName is ignored unless showIcon is true, and FillBounds stretches the asset to
        // exactly 16dp by 16dp.
        if (showIcon) {
            GameAssetImage(
                imageId = iconName,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
