/*
 * Draws one guide card: a centered title header, a divider, and then one block per sub-item.
 * GuideOverUnderItemView loops over item.subItems and calls SubItemView for each one. SubItemView
 * places two MatchSideView columns, each a title with a status badge, on either side of a weighted
 * column that shows the score and its note. Every color comes from the ThemeManager, which is
 * passed down through each call, and no state is kept between calls. The preview renders the first
 * over/under guide entry with DarkThemeColor.
 */
package com.component.sb.presenter.ui.guide.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.guide.GuideData
import com.component.sb.presenter.ui.guide.GuideItem
import com.component.sb.presenter.ui.guide.GuideStatus
import com.component.sb.presenter.ui.guide.GuideSubItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

import unnamed.clipRounded as rounded


@Composable
fun GuideOverUnderItemView(colorManager: ThemeManager, item: GuideItem) {
    // The chain of full width, 12dp horizontal padding and rounded(12f) is passed into
    // ThemeUtils.backgroundSubduedWithDefaults, and the Column uses the modifier that call
    // returns.
    Column(
        modifier = ThemeUtils
            .backgroundSubduedWithDefaults(
                colorManager,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .rounded(12f)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header box has a fixed height of 44dp and centers the title both vertically and
        // horizontally, whatever the title's length.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item.title,
                style = AppTypography.bodyMediumBold()
                    .copy(color = ThemeUtils.normalTextColor(colorManager)),
                textAlign = TextAlign.Center
            )
        }


        // This full-width divider is always drawn under the header, even when subItems is empty.
        HorizontalDivider(
            thickness = 1.dp,
            color = ThemeUtils.subduedBorderColor(colorManager)
        )
        // Dividers go only between sub-items. With three sub-items, indices 0 and 1 each get one
        // and index 2 (lastIndex) does not, so two dividers are drawn. An empty list draws no
        // sub-items and no dividers.
        for ((index, subItem) in item.subItems.withIndex()) {
            SubItemView(colorManager, subItem)
            if (index != item.subItems.lastIndex) {
                // Unlike the header divider, this one is inset 12dp on each side.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    thickness = 1.dp,
                    color = ThemeUtils.subduedBorderColor(colorManager)
                )
            }
        }


    }
}

/**
 * The 72dp minimum width gives each side column a floor width, so short titles and badges still
 * take up that much space.
 */
@Composable
private fun MatchSideView(
    manager: ThemeManager,
    title: String,
    status: GuideStatus,
) {
    Column(
        modifier = Modifier.widthIn(min = 72.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 48dp height matches the score box in SubItemView, so the side titles and the score
        // center on the same line.
        Box(
            modifier = Modifier
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeUtils.normalTextColor(manager)
                )
            )
        }

        // Win and WinHalf share the positive background, and Lose and LoseHalf share the negative
        // one. Refund and any other status fall through to the neutral color.
        val bgStatusColor = when (status) {
            GuideStatus.Win, GuideStatus.WinHalf -> manager.background.status.positive.normal
            GuideStatus.Lose, GuideStatus.LoseHalf -> manager.background.status.negative.normal
            else -> ComposeNodeHelper.neutralStatusBackgroundColor(manager)
        }

        // Any status not listed here gives an empty label, so the badge still draws as a padded
        // colored pill with no text in it.
        val sttText = when (status) {
            GuideStatus.Win -> "Thắng tất"
            GuideStatus.Lose -> "Thua tất"
            GuideStatus.WinHalf -> "Thắng nửa"
            GuideStatus.LoseHalf -> "Thua nửa"
            GuideStatus.Refund -> "Hoàn tiền"
            else -> ""
        }

        // Text color uses the same grouping as the background, so the label always matches its
        // pill.
        val sttTextColor = when (status) {
            GuideStatus.Win, GuideStatus.WinHalf -> ThemeUtils.positiveStatusTextColor(manager)
            GuideStatus.Lose, GuideStatus.LoseHalf -> ThemeUtils.negativeStatusTextColor(manager)
            else -> ComposeNodeHelper.subduedTextColor(manager)
        }
        // Clip comes before background, so the color is cut to the 24dp corners. Padding comes
        // after background, so the 8dp/6dp space sits inside the colored area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(bgStatusColor)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = sttText,
                style = AppTypography.bodyXSmallRegular().copy(color = sttTextColor)
            )
        }

    }
}

@Composable
private fun SubItemView(
    manager: ThemeManager,
    item: GuideSubItem,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            style = AppTypography.bodySmallRegular().copy(
                color = ComposeNodeHelper.subduedTextColor(manager)
            ),
            textAlign = TextAlign.Center
        )

        // The middle column's weight(1f) takes all the width left over after the two side columns.
        // This pushes the right side to the far edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            MatchSideView(
                manager,
                title = item.leftTitle,
                status = item.leftStatus
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                // This box shares the 48dp height of MatchSideView's title box, so the score lines
                // up with both side titles.
                Box(
                    modifier = Modifier.height(48.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.score,
                        style = AppTypography.bodyLargeBold().copy(
                            color = ThemeUtils.normalTextColor(manager)
                        )
                    )
                }

                // score note
                Text(
                    text = item.scoreNote,
                    style = AppTypography.bodyXSmallRegular().copy(
                        color = ComposeNodeHelper.subduedTextColor(manager)
                    )
                )
            }



            MatchSideView(
                manager,
                title = item.rightTitle,
                status = item.rightStatus
            )

        }


        // The title has top padding only, so this spacer gives the block matching space at the
        // bottom before the next divider.
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * first() throws NoSuchElementException if guidesOverUnder is empty, so the preview needs at least
 * one entry.
 */
@Preview
@Composable
private fun GuideOverUnderItemViewPreview() {
    GuideOverUnderItemView(colorManager = DarkThemeColor, item = GuideData.guidesOverUnder.first())
}
