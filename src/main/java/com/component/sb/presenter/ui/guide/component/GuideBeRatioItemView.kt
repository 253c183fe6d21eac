/*
 * Renders a themed card for one guide item: a centered title and note, a full-width divider, then
 * one row per sub item with inset dividers between rows. Each row puts two equally weighted side
 * columns around a central ratio column, and each side maps its GuideStatus to a label and color.
 * Every color comes from the ThemeManager passed into the top composable, so all nested views
 * share one theme.
 */
package com.component.sb.presenter.ui.guide.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.backgroundSubduedWithDefaults as cardBackground
import app.theme.subduedBorderColor as dividerColor
import app.theme.negativeStatusTextColor as loseColor
import app.theme.normalTextColor as primaryTextColor
import app.theme.positiveStatusTextColor as winColor
import app.theme.subduedTextColor as secondaryTextColor
import com.component.sb.presenter.ui.guide.GuideData
import com.component.sb.presenter.ui.guide.GuideItem
import com.component.sb.presenter.ui.guide.GuideStatus
import com.component.sb.presenter.ui.guide.GuideSubItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

@Composable
fun GuideBeRatioItemView(
    colorManager: ThemeManager,
    item: GuideItem
) {
    // Padding comes before clip in the chain, so the 12dp rounded clip applies to the inset area,
    // not the full width.
    Column(
        modifier = colorManager.cardBackground(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(12.dp))
        )
    ) {
        Spacer(Modifier.height(12.dp))
        Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumBold().copy(
                color = colorManager.primaryTextColor()
            )
        )
        Spacer(Modifier.height(4.dp))
        // A null note becomes an empty Text that still sits between the spacers.
        Text(
            text = item.note ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmallRegular().copy(
                color = colorManager.secondaryTextColor()
            )
        )
        Spacer(Modifier.height(12.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = colorManager.dividerColor()
        )
        // With three sub items, indices 0 and 1 get a trailing divider and index 2 (lastIndex)
        // does not, giving two dividers. An empty list draws no rows and leaves only the header
        // divider.
        item.subItems.forEachIndexed { index, subItem ->
            SubItemView(colorManager, subItem)
            // Divider between sub items only, not after the last one
            if (index != item.subItems.lastIndex) {
                // Inset by 12dp on each side, unlike the header divider, which spans the card's
                // width.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    thickness = 1.dp,
                    color = colorManager.dividerColor()
                )
            }
        }
    }
}

@Composable
@Preview
private fun GuideBeRatioItemViewPreview() {
    // Takes the third entry of guidesBeRatio, so that list needs at least three items or the
    // preview throws.
    GuideBeRatioItemView(DarkThemeColor, GuideData.guidesBeRatio[2])
}

@Composable
private fun MatchSideView(
    modifier: Modifier,
    horizontal: Alignment.Horizontal,
    themeManager: ThemeManager,
    note: String,
    status: GuideStatus
) {

    Column(
        modifier = modifier,
        horizontalAlignment = horizontal
    ) {
        // These are declared without initializers. The when below assigns both in every branch,
        // including else, which Kotlin requires before they are read.
        val statusText: String
        val statusColor: Color

        // Win and Lose use the theme's positive and negative status colors. Refund and any other
        // status use the subdued color, and any other status gets an empty label.
        when (status) {
            GuideStatus.Win -> {
                statusText = "Thắng tất"
                statusColor = themeManager.winColor()
            }

            GuideStatus.Lose -> {
                statusText = "Thua tất"
                statusColor = themeManager.loseColor()
            }

            GuideStatus.Refund -> {
                statusText = "Hoàn tiền"
                statusColor = themeManager.secondaryTextColor()
            }

            else -> {
                statusText = ""
                statusColor = themeManager.secondaryTextColor()
            }
        }

        // The fixed 40dp box keeps the status line the same height on both sides, even when a
        // label is empty, so the notes below line up across the row.
        Box(
            modifier = Modifier.height(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = statusText,
                style = AppTypography.bodyMediumBold().copy(
                    color = statusColor
                )
            )
        }
        Text(
            text = note,
            style = AppTypography.bodySmallRegular().copy(
                color = themeManager.primaryTextColor()
            )
        )
    }
}

@Composable
private fun SubItemView(
    themeManager: ThemeManager,
    item: GuideSubItem,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // Top alignment keeps both status boxes level when the side notes wrap to different line
        // counts.
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // Both sides take weight 1f, so the unweighted ratio column is measured at its natural
            // width first and the remaining width is split evenly between left and right.
            MatchSideView(
                modifier = Modifier.weight(1f),
                horizontal = Alignment.Start,
                themeManager = themeManager,
                note = item.leftTitle,
                status = item.leftStatus,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Tỉ lệ",
                    style = AppTypography.bodyXSmallRegular().copy(
                        color = themeManager.secondaryTextColor()
                    )
                )
                Text(
                    text = item.ratio,
                    style = AppTypography.bodyLargeBold().copy(
                        color = themeManager.primaryTextColor()
                    )
                )
            }

            // Mirrors the left side with End alignment, so its status and note sit against the
            // right edge.
            MatchSideView(
                modifier = Modifier.weight(1f),
                horizontal = Alignment.End,
                themeManager = themeManager,
                note = item.rightTitle,
                status = item.rightStatus,
            )
        }
    }

}
