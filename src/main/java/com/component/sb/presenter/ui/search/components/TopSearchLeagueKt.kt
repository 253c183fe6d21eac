/*
 * Compose sections for the top of the search screen: one shows a heading over a lazy list of
 * searched events, and one shows a heading over league banners followed by a shimmering
 * placeholder. The preview draws the league section once for each theme. Every section takes its
 * colours from a ThemeManager, which defaults to LocalColorsManager.current, so a caller or the
 * preview can force a specific theme.
 */
@file:JvmName("TopSearchLeagueKt")

package com.component.sb.presenter.ui.search.components

import app.theme.ThemeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.component.sb.extension.shimmerBackground
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.presenter.components.other.SMBanner
import com.component.sb.presenter.components.other.SMLeague
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor
import app.theme.subduedBorderColor

/**
 * Row clicks pass the clicked SearchEvent to onItemClick unchanged. With an empty events list,
 * only the heading is shown.
 */
@Composable
fun TopSearchEventSection(
    modifier: Modifier = Modifier,
    events: List<SearchEvent> = emptyList(),
    onItemClick: (SearchEvent) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Shared by all rows: each EventRow reads it and may replace it
    var header = ""
    // Spacing of 8 dp separates the heading row from the list. The list uses its own 12 dp spacing
    // between event entries.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localized(AppStringKey.SearchMatchesSuggestion),
                style = AppTypography.headingH6().copy(color = colorManager.normalTextColor)
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(
                items = events,
                key = { item -> "${item.leagueId}_${item.eventId}" }
            ) { item ->
                EventRow(
                    label = header,
                    onSecondClick = { header = it },
                    event = item,
                    onEventClick = onItemClick,
                )
                // The divider is emitted inside each item, so one also follows the last event.
                HorizontalDivider(color = colorManager.subduedBorderColor)
            }
        }
    }
}

/**
 * Clicking a banner passes that banner's SMLeague to onItemClick. The list comes from the enum,
 * not from a parameter.
 */
@Composable
fun TopSearchLeagueSection(
    modifier: Modifier = Modifier,
    onItemClick: (SMLeague) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = localized(AppStringKey.SearchTopLeague),
                style = AppTypography.headingH6().copy(color = colorManager.normalTextColor)
            )
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Excluding OTHER keeps every remaining enum entry, in declaration order, as one
            // banner. This filter runs inside the LazyColumn content block, so it is recomputed
            // whenever that block is re-evaluated.
            val leagues = SMLeague.entries.filter { it != SMLeague.OTHER }
            // No key is given, so items are identified by their position in the filtered list.
            items(leagues) { league ->
                SMBanner(
                    league = league,
                    onClick = {
                        onItemClick.invoke(league)
                    },
                    manager = colorManager,
                )
            }
            // The skeleton is appended unconditionally, so it always follows the last banner.
            item {
                BannerSkeleton()
            }
        }
    }
}

@Preview
@Composable
fun TopSearchPreview() {
    val state = remember {
        mutableStateOf(listOf<SearchHistoryItem>(
            SearchHistoryItem("Epl"),
            SearchHistoryItem("Việt nam u23"),
            SearchHistoryItem("Việt nam"),
            SearchHistoryItem("Châu á u18"),
            SearchHistoryItem("Manchester City"),
        ))
    }
    Column(modifier = Modifier) {
        // One section is drawn per theme in ThemeUtils.themesIterator, stacked vertically, so all
        // themes appear in a single preview.
        ThemeUtils.themesIterator.forEach { colorManager ->
            TopSearchLeagueSection(
                onItemClick = {},
                colorManager = colorManager,
            )
        }
    }
}

/** The placeholder row after the league banners: a shimmering band of a banner's height. */
@Composable
fun BannerSkeleton(manager: ThemeManager = LocalColorsManager.current) {
    // The shimmer colours run subdued, normal, subdued, so the brighter neutral sits between the
    // two dimmer ones.
    val colors = listOf(manager.background.neutral.subdued, manager.background.neutral.normal, manager.background.neutral.subdued)
    // The clip is applied to the full-width, 56 dp tall modifier before it is handed to
    // shimmerBackground, which gives the band 8 dp rounded corners.
    Spacer(modifier = shimmerBackground(Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(8.dp)), false, colors))
}
