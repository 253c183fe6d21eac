/*
 * Renders the match notification settings screen from a MatchNotificationSettingState. While
 * loading it shows a full-size loader. Otherwise it shows one scrolling list of three sections,
 * for cards, fouls and scores, each an uppercase header followed by its rows. Every row is drawn
 * by NotificationItem with a do-nothing callback. Row content types come from
 * ItemContentTypeByIndex wrapping NullContentType.
 */
package com.component.sb.presenter.ui.home.notification

import androidx.compose.ui.graphics.Color
import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.sb.R
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.theme.ThemeManager

class MatchNotificationSettingContent(private val colorManager: ThemeManager) {

    @Composable
    operator fun invoke(state: MatchNotificationSettingState, action: (MatchNotificationSettingAction) -> Unit) {
        val colors = colorManager
        // The background comes from the static ColorPalette, while header colours come from the
        // theme manager. The 12 dp padding surrounds both the loader and the list.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.background)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While loading, only the loader is composed, so none of the state's item lists are
            // read until loading ends.
            if (state.isLoading) {
                SBLoadingView(modifier = Modifier.fillMaxSize())
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // Each header is its own single item placed before its section's rows. The
                    // list order is card header, card rows, foul header, foul rows, score header,
                    // then common rows.
                    item {
                        Text(
                            text = stringResource(R.string.card_notification).uppercase(),
                            color = colors.onPrimaryW50,
                            fontWeight = FontWeight.W600,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    }
                    // The list is read once into a local, so the row count and the per-index
                    // lookups in the lambda use the same list. With 3 entries, indices 0 to 2 are
                    // rendered.
                    val cardItems = state.cardItems
                    items(
                        cardItems.size,
                        contentType = ItemContentTypeByIndex(NullContentType, cardItems),
                        itemContent = { index ->
                            NotificationItem(cardItems[index], true, colors) { _, _ -> }
                        },
                    )
                    item {
                        Text(
                            text = stringResource(R.string.foul_notification).uppercase(),
                            color = colors.onPrimaryW50,
                            fontWeight = FontWeight.W600,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    }
                    val foulItems = state.foulItems
                    // Built on each pass of this list block, it captures foulItems, so the indices
                    // passed below resolve against the same list.
                    val foulItemContent = FoulNotificationItemContent(foulItems, colors)
                    items(
                        foulItems.size,
                        contentType = ItemContentTypeByIndex(NullContentType, foulItems),
                        itemContent = { index -> foulItemContent(this, index) },
                    )
                    item {
                        Text(
                            text = stringResource(R.string.score_notification).uppercase(),
                            color = colors.onPrimaryW50,
                            fontWeight = FontWeight.W600,
                            fontSize = 16.sp,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    }
                    // The last section is built from the common items (goal, substitution, periods, VAR).
                    val lastSectionItems = state.commonItems
                    // An empty commonItems list yields the score header with no rows beneath it.
                    // The same holds for the other two sections.
                    items(
                        lastSectionItems.size,
                        contentType = ItemContentTypeByIndex(NullContentType, lastSectionItems),
                        itemContent = { index ->
                            NotificationItem(lastSectionItems[index], true, colors) { _, _ -> }
                        },
                    )
                }
            }
        }
    }
}

// The section headers' colour: the theme's faded text.
private val ThemeManager.onPrimaryW50: Color get() = text.neutral.faded
