/*
 * Draws a clickable bottom summary panel from a ThemeManager and a PLState, with a shadow and a
 * background rounded only at the top. A header row always shows a localized title, a pill with the
 * size of checkedSet, the formatted totalOdd and an up-arrow icon. A second row slides in only
 * while amount is non-empty and shows amount and winning side by side under localized labels.
 * Every element takes its colors from the ThemeManager, and a tap anywhere on the panel calls
 * onClick.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drawing.withShadow
import app.image.ui.ImageLoader
import app.theme.ThemeUtils.disabledTextColor
import app.theme.ThemeUtils.normalTextColor
import com.component.sb.extension.format
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.pillBackgroundColor
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.toColor

@Composable
internal fun PLViewContent(onClick: () -> Unit, colorManager: ThemeManager, plState: PLState) {
    val typography = AppTypography
    // clickable comes first in the chain, so the whole panel is the tap target; the shadow and the
    // background share one shape with 8dp top corners and square bottom corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .withShadow(
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                spread = 24.dp,
                offsetY = (-8).dp,
                startColor = "33464646".toColor()
            )
            .background(
                colorManager.component.bottomNavigationBackground.start,
                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = localized(AppStringKey.ParlayBTitle),
                style = typography.bodyMediumBold()
                    .copy(color = normalTextColor(colorManager))
            )
            // RoundedCornerShape(50) is a percentage, so the badge keeps fully round ends at any
            // width; for example, a checkedSet with three elements shows 3.
            Box(
                modifier = Modifier
                    .background(
                        pillBackgroundColor(colorManager),
                        RoundedCornerShape(50)
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = plState.checkedSet.size.toString(),
                    style = typography.bodySmallBold()
                        .copy(normalTextColor(colorManager))
                )
            }
            // Takes all leftover width, which pushes the odds text and the arrow icon to the right
            // edge.
            Spacer(Modifier.weight(1f))
            // The text is the literal "@ " followed by totalOdd.format(), so the number formatting
            // is decided by that extension.
            Text(
                text = "@ " + plState.totalOdd.format(),
                style = typography.bodyMediumBold()
                    .copy(color = normalTextColor(colorManager))
            )
            ImageLoader(
                modifier = Modifier
                    .size(16.dp),
                model = "home/ic_arrow_up.svg"
            )
        }
        // Shown only when amount is not an empty string; the row animates in when amount becomes
        // non-empty, and an empty amount leaves only the header and the bottom spacer.
        AnimatedVisibility(plState.amount.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // This row and the one at 126 each take weight 1f, so they split the width left
                // after the 1dp divider evenly.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        localized(AppStringKey.BAmount),
                        style = typography.bodyXSmallRegular()
                            .copy(color = disabledTextColor(colorManager))
                    )
                    Text(
                        plState.amount,
                        style = typography.bodyXSmallBold()
                            .copy(color = normalTextColor(colorManager))
                    )
                }
                // A 1dp by 12dp spacer filled with the theme's dark color at 0.08 alpha serves as
                // a vertical divider between the two halves.
                Spacer(
                    modifier = Modifier
                        .size(1.dp, 12.dp)
                        .background(colorManager.fixed.dark.copy(0.08f))
                )
                // Arrangement.End right-aligns the label and the winning text, and the 20dp end
                // padding keeps them off the row's right edge.
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 20.dp),
                ) {
                    Text(
                        localized(AppStringKey.EstimatedWin),
                        style = typography.bodyXSmallRegular()
                            .copy(color = disabledTextColor(colorManager))
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        plState.winning,
                        style = typography.bodyXSmallBold()
                            .copy(color = normalTextColor(colorManager))
                    )
                }
            }
        }
        // Adds a fixed 88dp of empty space inside the background, so the panel is taller than its
        // text rows.
        Spacer(Modifier.height(88.dp))
    }
}
