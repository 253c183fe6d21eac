/*
 * Renders one cash-out history entry as a tinted, rounded card, and previews that card under every
 * available theme. The card shows the entry's date, then an accent bar beside two label-value
 * rows, then an ID row. Every string comes ready-made from a CashOutDisplay, so the composable
 * does no formatting of its own. Colors come from the ThemeManager passed in, which defaults to
 * the one provided through LocalColorsManager, so the card follows whatever theme surrounds it.
 */
package com.component.sb.presenter.components.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.sb.data.model.history.CashOutDisplay
import com.component.sb.data.model.history.CashOutDto
import com.component.sb.data.model.history.toDisplay
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

/**
 * The theme is a parameter with a composition-local default, so a caller such as the preview can
 * force a specific theme without providing the local.
 */
@Composable
fun HistoryCashOutItem(item: CashOutDisplay, manager: ThemeManager = LocalColorsManager.current) {
    // The first padding sits outside the background and acts as a margin between cards. The second
    // sits inside it, which insets the content 8dp from the rounded edge; swapping them would
    // change which gap is tinted.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(8.dp)
            .background(manager.background.status.informative.normal, RoundedCornerShape(4.dp)).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.date,
            style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.normalTextColor(manager)),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Spacer has a fixed 2dp by 28dp size and an accent fill, so it draws the vertical
            // bar beside the amount rows. Without both the size and the background it would draw
            // nothing.
            Spacer(
                modifier = Modifier.width(2.dp).height(28.dp)
                    .background(manager.background.status.informative.accent),
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween pushes each label to the left edge and its value to the right, so
                // the values in both rows line up on the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Chi phí còn lại:",
                        style = AppTypography.bodyXSmallRegular()
                            .copy(color = ComposeNodeHelper.secondaryTextColor(manager)),
                    )

                    Text(
                        text = item.remainStake,
                        style = AppTypography.bodyXSmallRegular()
                            .copy(color = ComposeNodeHelper.secondaryTextColor(manager)),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "Bán vé cược:",
                        style = AppTypography.bodyXSmallRegular()
                            .copy(color = ComposeNodeHelper.secondaryTextColor(manager)),
                    )

                    // Only the cash-out value uses the warning text color, which sets it apart
                    // from the secondary-colored remaining value above.
                    Text(
                        text = item.cashOut,
                        style = AppTypography.bodyXSmallRegular()
                            .copy(color = manager.text.status.warning),
                    )
                }
            }
        }

        // This row has no fillMaxWidth, so it wraps its content and the ID sits 2dp after its
        // label rather than at the far edge.
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "ID:",
                style = AppTypography.bodyXSmallRegular()
                    .copy(color = ComposeNodeHelper.secondaryTextColor(manager)),
            )

            Text(
                text = item.id,
                style = AppTypography.bodyXSmallRegular()
                    .copy(color = ThemeUtils.normalTextColor(manager)),
            )
        }
    }
}

@Preview
@Composable
fun HistoryCashOutItemPreview() {
    // The positional arguments fill CashOutDto in its declaration order, and toDisplay then turns
    // it into the display strings the card reads.
    val dto = CashOutDto(
        "36522752co1",
        47300.0,
        36100.0,
        9300.0,
        false,
        "2025-12-16T14:54:41.033Z",
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Ten sample items for every available theme
        themes.forEach { manager ->
            repeat(10) {
                item {
                    HistoryCashOutItem(
                        item = dto.toDisplay(),
                        manager = manager,
                    )
                }
            }
        }
    }
}
