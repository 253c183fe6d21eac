/*
 * Builds a modal bottom sheet for sharing a bet ticket to a chat room. The public composable opens
 * SBModalBottomSheet and hands the ticket to a private content composable. That content lays out,
 * top to bottom, a header with a close icon, a subtitle, a summary card (league, score line, odd
 * selection, title) and a row with Cancel and Share buttons. The close icon, the Cancel button and
 * the sheet's own dismiss all call the same onDismissRequest, while Share only calls onShare with
 * the ticket, so closing the sheet after sharing is up to the caller. A preview draws the content
 * once for each available theme.
 */
package com.component.sb.presenter.ui.history.components

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import app.image.ui.ImageLoader
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.match.MatchData
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.history.BState
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.components.history.OddSelection
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils.backgroundNormalWithDefaults as backgroundNormal
import app.theme.normalTextColor

/**
 * Public entry point. Both callbacks default to no-ops, so a caller that leaves out onShare gets a
 * Share button that does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareTicketBeBottomSheet(
    historyCardDisplayItem: HistoryCardDisplayItem,
    onDismissRequest: () -> Unit = {},
    onShare: (HistoryCardDisplayItem) -> Unit = {},
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop in between.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The same onDismissRequest is passed both to the sheet and to the content, so swiping the
    // sheet away, tapping the close icon and pressing Cancel all end in one callback.
    SBModalBottomSheet(
        sheetState = modalBottomSheetState,
        onDismissRequest = onDismissRequest
    ) {
        ShareTicketBeBottomSheetContent(
            item = historyCardDisplayItem,
            onDismissRequest = onDismissRequest,
            onShare = onShare,
        )
    }
}

@Composable
@Preview
private fun ShareTicketBeBottomSheetPreview() {
    // Stacks one copy of the content for each theme so they can be compared side by side. Each
    // copy gets its ThemeManager passed in directly instead of reading it from LocalColorsManager.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (manager in ThemeUtils.themesIterator) {
            // The sample ticket is built with positional arguments, so these values map to fields
            // only through the declared parameter order of HistoryCardDisplayItem and MatchData.
            ShareTicketBeBottomSheetContent(
                manager,
                item = HistoryCardDisplayItem(
                    "XM28AN194",
                    "1",
                    "",
                    "",
                    "",
                    "League",
                    "18h23, 20/04/2025",
                    BState.WIN,
                    BState.RUNNING,
                    BType.SINGLE,
                    "Liverpool",
                    "1.5",
                    "2.86",
                    "TT. Cược chấp",
                    "ma",
                    "1.750.000",
                    "a",
                    "5000000",
                    0.0,
                    0.0,
                    MatchData(0, "", "Paris Saint-Germain", "Liverpool", 2, 0, 0, 0, 1),
                    emptyList(),
                )
            )
        }
    }
}

/**
 * manager defaults to LocalColorsManager.current, so the real sheet uses the ambient theme while
 * the preview can pass in each theme explicitly.
 */
@Composable
private fun ShareTicketBeBottomSheetContent(
    manager: ThemeManager = LocalColorsManager.current,
    item: HistoryCardDisplayItem,
    onDismissRequest: () -> Unit = {},
    onShare: (HistoryCardDisplayItem) -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is applied to the full-width modifier before padding is added, so the
        // colour also fills the 16dp and 8dp padding area.
        Column(
            modifier = backgroundNormal(manager, Modifier.fillMaxWidth())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title to the start and the close icon to the end, with the
            // two vertically centred on each other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = localized(AppStringKey.ChatShareTicket),
                    style = AppTypography.bodyLargeBold().copy(
                        color = manager.text.normalTextColor()
                    ),
                )
                IconCircle(
                    iconName = "common/ic_close.svg",
                    onClick = onDismissRequest,
                    manager = manager
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = localized(AppStringKey.ChatShareTicketToRoom),
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.text.neutral.normal
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // BettingShareContent has a ColumnScope receiver, so it can only be called inside a
            // Column such as this one.
            BettingShareContent(manager = manager, item = item)

            // The fixed 60dp row holds 44dp buttons centred vertically, which leaves about 8dp of
            // space above and below them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both buttons take weight(1f), so after the 12dp gap they split the width evenly.
                // For example, a 360dp sheet minus 32dp of horizontal padding leaves 328dp, and
                // minus the gap that gives 158dp per button.
                Button(
                    onClick = onDismissRequest,
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(Radius.button)),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = manager.fillNormalColor()
                    ),
                ) {
                    Text(
                        text = localized(AppStringKey.Cancel),
                        style = AppTypography.bodyMediumBold().copy(
                            color = manager.text.normalTextColor()
                        ),
                    )
                }

                // Share hands back the item this composable received, unchanged. This button does
                // not call onDismissRequest.
                Button(
                    onClick = {
                        onShare(item)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(Radius.button),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = manager.stateFillDefault()
                    ),
                ) {
                    Text(
                        text = localized(AppStringKey.Share),
                        style = AppTypography.bodyMediumBold().copy(
                            color = manager.fixed.white
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Draws the ticket summary card. The ColumnScope receiver ties it to being called from within a
 * Column.
 */
@Composable
private fun ColumnScope.BettingShareContent(
    manager: ThemeManager,
    item: HistoryCardDisplayItem
) {
    // The card background is applied to a full-width, 8dp-rounded modifier before the 12dp padding
    // is added. Children are spaced 4dp apart.
    Column(
        modifier = backgroundCard(
            manager,
            Modifier
                .fillMaxWidth()
                .withRoundedCorner(8.dp)
        )
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The sport logo is fit into a fixed 16dp square and tinted with the theme tint.
            ImageLoader(
                url = item.sportLogo,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit,
                tint = manager.tint(),
            )
            // weight(1f) gives the league name all the width left after the logo. With maxLines =
            // 1, basicMarquee scrolls names that are too long to fit instead of wrapping them.
            Text(
                text = item.leagueName,
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.text.neutral.faded
                ),
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee(),
                maxLines = 1,
            )
        }

        // Builds one line from the home team, the score and the away team, where only the score
        // span uses the bold style. For example, home "A", away "B" and scores 1 and 3 give "A 1 :
        // 3 B" with "1 : 3" in bold.
        Text(
            buildAnnotatedString {
                append(item.matchData.homeTeam + " ")
                withStyle(
                    AppTypography.bodySmallBold().toSpanStyle().copy(
                        color = manager.text.normalTextColor()
                    )
                ) {
                    append("${item.matchData.homeScore} : ${item.matchData.awayScore}")
                }
                append(" ${item.matchData.awayTeam}")
            },
            style = AppTypography.bodySmallRegular().copy(
                color = manager.text.normalTextColor()
            ),
            maxLines = 1,
        )

        // Inner panel drawn on the normal background, nested inside the card background, and
        // rounded the same way with its own 12dp padding.
        Column(
            modifier = backgroundNormal(
                manager,
                Modifier
                    .fillMaxWidth()
                    .withRoundedCorner(8.dp)
            )
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The odd label is built from the match score. For example, scores 1 and 3 become
            // "[1-3]". SpaceBetween places the label and the odd text and value at opposite ends
            // of the row.
            OddSelection(
                modifier = Modifier.fillMaxWidth(),
                oddLabel = "[${item.matchData.homeScore}-${item.matchData.awayScore}]",
                oddText = item.oddText,
                oddValue = item.oddValue,
                arrangement = Arrangement.SpaceBetween,
                themeManager = manager
            )

            // The ticket title sits under the odd selection and uses the theme's title colour
            // instead of the normal text colour.
            Text(
                text = item.title,
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.titleTextColor()
                ),
            )
        }
    }
}
