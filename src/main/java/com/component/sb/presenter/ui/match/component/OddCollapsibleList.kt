/*
 * Renders one odds section as a rounded card with a clickable header row (title, optional count
 * badge, pin icon, chevron) and, when expanded, the section's items. The composable keeps no
 * expand or pin state of its own. The caller passes expanded and highlighted and gets header, pin
 * and item clicks back through callbacks, so it must update those flags to make the card change.
 * Item clicks gain the section's league and match data before they reach the caller.
 */
package com.component.sb.presenter.ui.match.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.presenter.ui.match.model.title
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * With the defaults the section is collapsed and unpinned and every callback is a no-op, so a
 * caller passing only oddSection gets a header that never opens.
 */
@Composable
fun OddCollapsibleSection(
    oddSection: OddSection,
    expanded: Boolean = false,
    highlighted: Boolean = false,
    onItemClick: (BeDisplayItem) -> Unit = {},
    onPinClick: () -> Unit = {},
    onHeaderClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Toggling highlighted fades the pin tint over 300 ms instead of switching at once; true uses
    // the secondary text color and false the neutral focus icon color.
    val pinColor by animateColorAsState(
        targetValue = if (highlighted) manager.text.secondary.normal else manager.icon.neutral.focus,
        animationSpec = tween(durationMillis = 300)
    )
    // animateContentSize is chained after the background helper so the card's height change on
    // expand or collapse is animated; the trailing 12 by 8 dp padding insets the content inside
    // the card.
    Column(
        modifier = ThemeUtils.backgroundRoundedCorner(
            8f,
            Modifier
                .fillMaxWidth()  // Chiếm toàn bộ bề ngang
                .padding(horizontal = 12.dp), // Padding nhẹ bên ngoài
            ComposeNodeHelper.cardBackgroundColor(manager)
        ).animateContentSize().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Header row
        Row(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .clickable {
                    onHeaderClick()
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title
            Text(
                text = oddSection.title(), modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(manager))
            )

            // Count badge
            if (oddSection.count > 0) {
                // The badge appears only for a positive count; at zero or below it is omitted and
                // the weighted title takes the freed width.
                Box(
                    modifier = Modifier
                        .background(
                            manager.background.neutral.accent,
                            shape = RoundedCornerShape(Radius.chipTab)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${oddSection.count}",
                        style = AppTypography.bodyXSmallRegular().copy(color = ThemeUtils.normalTextColor(manager))
                    )
                }
            }
            // The pin has its own clickable, so tapping it calls onPinClick rather than
            // onHeaderClick even though it sits inside the clickable header row.
            ImageLoader(
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        onPinClick()
                    },
                imagePath = "match/ic_pin_market.svg",
                tintColor = pinColor,

                )

            // Chevron icon
            ImageLoader(
                modifier = Modifier.size(16.dp),
                imagePath = if (expanded) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
                tintColor = ThemeUtils.normalIconColor(manager),
            )
        }

        // Items inside
        if (expanded) {
            // Items are composed only while expanded, so collapsing removes them from composition
            // rather than hiding them.
            CardMatchDetailOddSection(oddSection, { item ->
                val matchData = oddSection.matchData
                val leagueId = oddSection.leagueId
                val leagueName = oddSection.leagueName
                // copy overwrites the item's leagueId, leagueName and matchData with the section's
                // values and leaves the original item unchanged, so the caller gets a
                // self-contained item.
                onItemClick(
                    item.copy(
                        leagueId = leagueId,
                        leagueName = leagueName,
                        matchData = matchData,
                    )
                )
            }, manager)
        }

    }
}
