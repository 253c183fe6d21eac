/*
 * Renders a handicap guide card in Compose: a centred title header, a full-width divider, then one
 * block per sub-item with inset dividers between blocks. GuideHandicapItemView passes its
 * ThemeManager down to SubItemView, which puts two MatchSideView columns on either side of a
 * weighted centre column that holds the score and its note. MatchSideView turns a GuideStatus into
 * a rounded pill whose background, text colour and label come from that status. Win and WinHalf
 * use positive colours, Lose and LoseHalf use negative colours, and every other status uses
 * neutral ones.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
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

import app.theme.normalBackgroundColor as neutralBackgroundColor
import app.theme.subduedTextColor as secondaryTextColor
import com.component.sb.presenter.ui.guide.GuideData
import com.component.sb.presenter.ui.guide.GuideItem
import com.component.sb.presenter.ui.guide.GuideStatus
import com.component.sb.presenter.ui.guide.GuideSubItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader

import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundSubduedWithDefaults
import app.theme.negativeStatusTextColor
import app.theme.normalTextColor
import app.theme.positiveStatusTextColor
import app.theme.subduedBorderColor

@Composable
fun GuideHandicapItemView(
    colorManager: ThemeManager,
    item: GuideItem,
) {
    // The two padding calls stack, so the content sits 24dp in from each side and 12dp in from the
    // top and bottom. The whole chain is handed to backgroundSubduedWithDefaults, and the Column
    // uses the modifier that call returns.
    Column(
        modifier = colorManager.backgroundSubduedWithDefaults(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(12.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                item.title,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMediumBold().copy(color = colorManager.normalTextColor())
            )
        }
        HorizontalDivider(thickness = 1.dp, color = colorManager.subduedBorderColor())
        // Dividers go only between sub-items. With three sub-items lastIndex is 2, so dividers
        // follow indices 0 and 1 and nothing follows the last block. With an empty list only the
        // header and its divider are drawn.
        item.subItems.forEachIndexed { index, subItem ->
            SubItemView(colorManager, subItem)
            if (index != item.subItems.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    thickness = 1.dp,
                    color = colorManager.subduedBorderColor()
                )
            }
        }
    }
}

@Composable
private fun SubItemView(themeColor: ThemeManager, item: GuideSubItem) {
    // Each block is inset a further 12dp on each side, inside the card's own padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.bodySmallRegular().copy(color = themeColor.secondaryTextColor())
        )
        // The row is laid out as a left side, a centre and a right side, with both sides drawn by
        // the same MatchSideView.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MatchSideView(
                themeColor,
                item.leftTitle,
                item.leftStatus,
            )
            // weight(1f) gives the centre column all the row width left after the two side
            // columns, each of which is at least 88dp wide. That width shrinks when a long side
            // title widens its column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed 48dp height matches the 48dp circle in MatchSideView. The score is
                // therefore centred level with the two team icons, and the note starts just below
                // that band.
                Box(modifier = Modifier.height(48.dp), contentAlignment = Alignment.Center) {
                    Text(
                        item.score,
                        style = AppTypography.bodyLargeBold().copy(color = themeColor.normalTextColor()),
                    )
                }
                Text(
                    item.scoreNote,
                    style = AppTypography.bodyXSmallRegular().copy(color = themeColor.secondaryTextColor())
                )
            }
            MatchSideView(
                themeColor,
                item.rightTitle,
                item.rightStatus,
            )
        }
        // This spacer adds bottom space, so the next divider is not drawn against the status
        // pills.
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
private fun MatchSideView(
    themeColor: ThemeManager,
    title: String,
    status: GuideStatus
) {
    // The 88dp minimum gives both sides a common width when their titles are short. A title wider
    // than that widens only its own side.
    Column(
        modifier = Modifier.widthIn(min = 88.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = themeColor.backgroundNormalWithDefaults(
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
            ), contentAlignment = Alignment.Center
        ) {
            // The icon asset and tint are fixed, so both sides show the same glyph and differ only
            // in title and status.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                uri = "common/ic_guide_team.svg",
                iconTint = themeColor.icon.neutral.active
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            title,
            style = AppTypography.bodyXSmallRegular().copy(color = themeColor.secondaryTextColor())
        )
        Spacer(Modifier.height(12.dp))
        // The background here and the text colour below use the same status grouping. For example,
        // WinHalf gets a positive background with positive text, and Refund gets a neutral
        // background with secondary text.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(24.dp))
                .background(
                    when (status) {
                        GuideStatus.Win, GuideStatus.WinHalf -> themeColor.background.status.positive.normal
                        GuideStatus.Lose, GuideStatus.LoseHalf -> themeColor.background.status.negative.normal
                        else -> themeColor.neutralBackgroundColor()
                    }
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Five statuses map to fixed labels. Refund has its own label but keeps the neutral
            // colours. Any status not listed gets an empty string, so the padded pill is still
            // drawn with no label.
            Text(
                when {
                    status == GuideStatus.Win -> {
                        "Thắng tất"
                    }

                    status == GuideStatus.WinHalf -> {
                        "Thắng nữa"
                    }

                    status == GuideStatus.Lose -> {
                        "Thua tất"
                    }

                    status == GuideStatus.LoseHalf -> {
                        "Thua nữa"
                    }

                    status == GuideStatus.Refund -> {
                        "Hoàn tiền"
                    }

                    else -> {
                        ""
                    }
                },
                style = AppTypography.bodyXSmallRegular().copy(
                    color = when (status) {
                        GuideStatus.Win, GuideStatus.WinHalf -> themeColor.positiveStatusTextColor()
                        GuideStatus.Lose, GuideStatus.LoseHalf -> themeColor.negativeStatusTextColor()
                        else -> themeColor.secondaryTextColor()
                    }
                )
            )
        }
    }
}

/**
 * The preview renders the first entry of GuideData.guidesHandicap with DarkThemeColor.
 */
@Preview
@Composable
private fun GuideHandicapItemViewPreview() {
    GuideHandicapItemView(DarkThemeColor, GuideData.guidesHandicap.first())
}
