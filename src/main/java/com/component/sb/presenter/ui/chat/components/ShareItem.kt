/*
 * Renders one shared bet as a chat card. The outer rounded column shows a header of sport title
 * and odd type, then the two team names. An inner row shows the selection name with its odds,
 * score and price, plus a follow button. Nothing is stored between calls; the card is built only
 * from the BettingShare and the theme passed in. Tapping the button hands that same BettingShare
 * back through onFollowBet. The preview draws the card for every theme, in two variants each.
 */
package com.component.sb.presenter.ui.chat.components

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.SportType
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import app.theme.ThemeUtils as CardMatchUtils
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.BUtil
import com.component.sb.utils.parser.OddType
import app.theme.ThemeUtils

/**
 * Each theme gets two cards: the base share and a copy that changes only oddsName and oddType.
 */
@Composable
@Preview(showBackground = true)
fun PreviewShareItem() {
	// The ids can stay empty because ShareItem reads only the sport, odd type, teams, odds name,
	// odds and score.
	val previewShare = BettingShare(
		eventId = "",
		leagueId = "",
		marketId = "",
		selectionId = "",
		score = "[0 - 0]",
		oddsName = "Liverpool",
		odds = listOf("1.5", "1.28"),
		teams = listOf("Liverpool", "PSG"),
		oddType = OddType.OVER_UNDER,
		sportType = SportType.SOCCER
	)
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// Each theme is passed in explicitly as colorManager, so the LocalColorsManager default is
		// not used here.
		ThemeUtils.getThemesIterator().forEach {
			ShareItem(
				modifier = Modifier,
				bettingShare = previewShare,
				colorManager = it
			)
			ShareItem(
				modifier = Modifier,
				bettingShare = previewShare.copy(oddsName = "Odd", oddType = OddType.OE),
				colorManager = it
			)
		}
	}
}

/**
 * visible affects only the follow button; the card itself is always drawn. colorManager defaults
 * to the theme from the composition local.
 */
@Composable
fun ShareItem(
	modifier: Modifier,
	bettingShare: BettingShare,
	visible: Boolean = true,
	colorManager: ThemeManager = LocalColorsManager.current,
	onFollowBet: (BettingShare) -> Unit = {},
) {
    // The clip is applied to the caller's modifier before the background helper, so the subdued
    // background fills the 12dp rounded shape. Padding comes last, so the content is inset inside
    // it.
    Column(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(colorManager, modifier.clip(RoundedCornerShape(12.dp)))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // If sportType or its title is null, the "title - " prefix is dropped and only the odd
        // type title is shown.
        Text(
            text = "${bettingShare.sportType?.title?.localized()?.let { "$it - " } ?: ""}${bettingShare.oddType.localizedTitle}",
            style = AppTypography.bodySmallBold().copy(
                color = ThemeUtils.normalTextColor(colorManager)
            )
        )
        // Missing team entries become empty strings, so an empty list still renders " - ".
        Text(
            text = "${bettingShare.teams.getOrNull(0) ?: ""} - ${bettingShare.teams.getOrNull(1) ?: ""}",
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(colorManager)
            )
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = ThemeUtils.backgroundNormalWithDefaults(colorManager, Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)))
                .padding(8.dp)
        ) {
            // weight(1f) gives this column all the width left over after the follow button.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = BUtil.formatOddsName(bettingShare.oddsName),
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeUtils.normalTextColor(colorManager)
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // CardMatchUtils is an import alias for ThemeUtils, so this color comes from
                    // the same helper. With the preview data the row reads "1.5", "[0 - 0]", "@
                    // 1.28".
                    Text(
                        text = bettingShare.odds.getOrNull(0) ?: "",
                        style = AppTypography.bodyMediumBold().copy(
                            color = CardMatchUtils.neutralNormalTextColor(colorManager)
                        )
                    )
                    Text(
                        text = bettingShare.score,
                        style = AppTypography.bodyMediumBold().copy(
                            color = colorManager.text.secondary.normal
                        )
                    )
                    // A missing second odds entry leaves just "@ ".
                    Text(
                        text = "@ ${bettingShare.odds.getOrNull(1) ?: ""}",
                        style = AppTypography.bodyMediumBold().copy(
                            color = ThemeUtils.normalTextColor(colorManager)
                        )
                    )
                }
            }
            // When visible turns false the button animates out, and the weighted column takes its
            // width.
            AnimatedVisibility(
                visible = visible
            ) {
                // The clip comes before clickable, so the touch feedback stays inside the rounded
                // button shape. The background is drawn after that, within the same clip.
                Box(
                    modifier = Modifier.height(44.dp)
                        .clip(RoundedCornerShape(Radius.button))
                        .clickable(
                            onClick = { onFollowBet(bettingShare) }
                        )
                        .background(colorManager.background.secondary.normal)
                        .padding(12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "Cược theo",
                        style = AppTypography.bodyMediumBold().copy(
                            color = colorManager.fixed.white
                        ),
                    )
                }
            }
        }
    }
}
