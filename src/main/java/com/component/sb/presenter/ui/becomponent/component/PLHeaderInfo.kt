/*
 * Renders a 64dp-tall rounded card that summarizes a combined bet. The top row shows a localized
 * label on the left and, on the right, the current odds with an up or down arrow. The bottom row
 * shows the selection count and, when the odds have moved, an old-versus-new comparison. The
 * single oddState value picks the arrow icon and also decides whether the comparison appears.
 * Every color is read from the manager argument, which falls back to the composition-local
 * ThemeManager, so a caller can pass its own theme.
 */
package com.component.sb.presenter.ui.becomponent.component

import android.component.lode3m.presenter.ui.history.withBorder
import com.component.sb.extension.format
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.ThemeUtils.borderColor
import com.component.sb.presenter.ui.becomponent.OddChangedView
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.normalTextColor
import app.theme.ThemeUtils.subduedBackgroundColor

/**
 * oddsChange is passed to OddChangedView as the old odds and odds as the new one. Because
 * oddsChange only reaches the screen when oddState is not NONE, its 0.0 default matters only if a
 * caller sets a state without supplying it.
 */
@Composable
internal fun PLHeaderInfo(
    odds: Double,
    oddsChange: Double = 0.0,
    oddState: WssOddStateEnum = WssOddStateEnum.NONE,
    count: Int,
    manager: ThemeManager = LocalColorsManager.current
) {
    // radius sets the corner radius, the inner padding in dp and the arrow icon size. With the
    // fixed 64dp height and 12dp padding on top and bottom, the two text rows share 40dp.
    val radius = 12f
    // space sets both the gap between the two text rows and the spacing inside OddChangedView, so
    // the two stay visually consistent.
    val space = 4f
    // The rounded background and border are applied before padding, so they cover the whole 64dp
    // box and the padding insets only the content.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = backgroundRoundedCorner(
                radius = radius,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                color = borderColor(manager)
            ).withBorder(
            radius = radius.toFloat(),
            width = 1.dp,
            color = subduedBackgroundColor(manager)
        ).padding(radius.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(space.dp)
        ) {
            val style = AppTypography.bodyMediumBold()
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = localized(AppStringKey.TotalRatio),
                    style = style
                        .copy(color = normalTextColor(manager)),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // NONE maps to an empty path instead of skipping the call, so ImageLoader is
                    // still invoked with the same fixed-size modifier in every state.
                    val oddStateIcon = when (oddState) {
                        WssOddStateEnum.NONE -> ""
                        WssOddStateEnum.UP -> "common/ic_odd_up.svg"
                        WssOddStateEnum.DOWN -> "common/ic_odd_down.svg"
                    }
                    ImageLoader(
                        imageUrl = oddStateIcon,
                        modifier = Modifier.size(radius.dp)
                    )
                    Text(
                        text = "@ ${odds.format()}",
                        style = style.copy(
                            color = normalTextColor(manager),
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }

            }

            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
            // count is passed to localized together with a format string that contains %d.
            Text(
                text = localized("%d - Kết hợp (1 đặt cược)", count),
                style = AppTypography.bodyXSmallRegular().copy(
                    color = normalTextColor(manager)
                )
            )
                // Only UP or DOWN shows the comparison. Under NONE, this row holds only the count
                // text.
                if (oddState != WssOddStateEnum.NONE) {
                    OddChangedView(
                        oldOdd = oddsChange.format(),
                        newOdd = odds.format(),
                        spaceBetween = space.dp,
                        oddState = oddState,
                        manager = manager
                    )
                }
            }
        }
    }
}
