/*
 * Renders the search results section: a heading that repeats the query, then a loader, a list of
 * event rows, a list of league rows, or an empty state. ResultSearchLeagueSection picks one of
 * these from isLoading and count. It hands each item to EventRow or LeagueRow along with the click
 * callbacks, so taps reach the caller unchanged. Colors come from the ThemeManager passed in,
 * which defaults to LocalColorsManager.current, and every row gets that same manager. buildText
 * underlines the first case-insensitive match of a label inside a text.
 */
@file:JvmName("ResultSearchLeagueKt")

package com.component.sb.presenter.ui.search.components

import palette.ColorPalette
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.extension.toDate
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.search.SearchEvent
import com.component.sb.network.model.search.SearchLeague
import app.theme.ThemeUtils.subduedTextColor as secondaryTextColor
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * The heading is always drawn. Below it, loading takes priority; otherwise count == 0 selects the
 * event list and any other count selects the league list. count is never compared with the list
 * sizes, so a nonzero count with an empty leagues list shows the empty state.
 */
@Composable
fun ResultSearchLeagueSection(
    modifier: Modifier = Modifier,
    count: Int = 0,
    searchText: String,
    leagues: List<SearchLeague> = listOf(),
    events: List<SearchEvent> = listOf(),
    isLoading: Boolean = false,
    onLeagueClick: (SearchLeague) -> Unit = {},
    onEventClick: (SearchEvent) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // searchText is interpolated into a fixed literal here, unlike the live label in
            // EventRow, which goes through localized().
            Text(
                text = "K\u00ca\u0301T QUA\u0309 CHO \u201c${searchText}\u201d",
                style = AppTypography.headingH6().copy(
                    color = ThemeUtils.normalTextColor(colorManager),
                )
            )
        }

        // While loading, a 120dp-tall loader replaces both lists and the empty state.
        if (isLoading) {
            SBLoadingView(modifier = Modifier.fillMaxWidth().height(120.dp))
        } else {
            if (count == 0) {
                // header is a plain local rather than remembered state, so it restarts as an empty
                // string each time this branch recomposes, and assigning to it does not request a
                // recomposition.
                var header = ""
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys join leagueId and eventId, e.g. leagueId 7 and eventId 1024 give
                    // "7_1024". LazyColumn needs distinct keys, so the same pair must not appear
                    // twice in events.
                    items(events, key = { "${it.leagueId}_${it.eventId}" }) { event ->
                        EventRow(
                            label = searchText,
                            subLabel = header,
                            event = event,
                            onEventClick = onEventClick,
                            onSecondClick = {
                                header = it
                            }
                        )
                        // Every event is followed by its own divider, including the last one.
                        HorizontalDivider(color = ThemeUtils.subduedBorderColor(colorManager))
                    }
                }
                // The empty state is drawn below the empty LazyColumn rather than in place of it.
                if (events.isEmpty()) {
                    EmptyResult(manager = colorManager)
                }
            } else {
                // Leagues are composed eagerly with forEach inside the Column, not lazily, so
                // every league row is built at once.
                leagues.forEach {
                    LeagueRow(label = searchText, league = it, onLeagueClick = onLeagueClick)
                    HorizontalDivider(color = ThemeUtils.subduedBorderColor(colorManager))
                }
                if (leagues.isEmpty()) {
                    EmptyResult(manager = colorManager)
                }
            }
        }
    }
}

/**
 * Returns text with the first case-insensitive occurrence of label drawn in colorCode at 12sp,
 * weight 400 and underlined; the rest keeps the caller's style. For text "Premier League" and
 * label "league", indexOf gives 8 and end is 14, so "Premier " stays plain and "League" is styled.
 * A missing label returns the text unchanged, and so does an empty label, which would otherwise
 * match at index 0.
 */
private fun buildText(text: String, label: String, colorCode: Color): AnnotatedString {
    val index = text.indexOf(label, ignoreCase = true)
    if (index != -1 && label.isNotEmpty()) {
        val start = index
        val end = index + label.length

        return buildAnnotatedString {
            append(text.substring(0, start))
            withStyle(
                style = SpanStyle(
                    color = colorCode,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    textDecoration = TextDecoration.Underline,
                )
            ) {
                append(text.substring(start, end))
            }
            append(text.substring(end))
        }
    } else {
        return AnnotatedString(text)
    }
}

@Composable
fun LeagueRow(
    modifier: Modifier = Modifier,
    label: String = "",
    league: SearchLeague,
    onLeagueClick: (SearchLeague) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // ThemeUtils.backgroundSubduedWithDefaults receives a chain that already holds clickable and
    // clip, and the padding is added afterwards. The 18dp/16dp inset therefore lies inside the
    // clickable, clipped area.
    Row(
        ThemeUtils.backgroundSubduedWithDefaults(
            manager,
            modifier
                .fillMaxWidth()
                .clickable { onLeagueClick(league) }
                .clip(RoundedCornerShape(8.dp))
        )
            .padding(vertical = 18.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // A 40dp tile with the normal background holds the icon. align(Alignment.Center) on the
        // image overrides the Box's TopStart alignment, leaving 8dp on each side (40 − 24 = 16).
        Box(
            modifier = ThemeUtils.backgroundNormalWithDefaults(
                manager,
                Modifier.size(40.dp).clip(RoundedCornerShape(8.dp))
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is a fixed asset path tinted with the informative status color, the same
            // for every league.
            ImageLoader(
                modifier = Modifier
                    .size(size = 24.dp)
                    .align(Alignment.Center),
                url = "common/ic_league_favorite.svg",
                color = manager.icon.status.informative
            )
        }

        Text(
            text = league.leagueName,
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeUtils.normalTextColor(manager)
            )
        )
    }
}

@Composable
fun EventRow(
    modifier: Modifier = Modifier,
    label: String = "",
    subLabel: String = "",
    event: SearchEvent,
    onEventClick: (SearchEvent) -> Unit = {},
    onSecondClick: (String) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {

    // textColor is a var because the branch below both picks the badge label and, for live events,
    // switches the color to white for contrast on the negative-status badge background.
    var textColor = ThemeUtils.normalTextColor(colorManager)
    val text = if (event.live) {
        textColor = colorManager.fixed.white
        localized(AppStringKey.Live)
    } else {
        // For events that are not live, the badge shows event.date formatted as "HH:mm", and the
        // line beneath it shows the same date as "dd/MM".
        toDate(event.date, "HH:mm")
    }
    val shape = RoundedCornerShape(24.dp)

    // The card has a fixed 64dp height with only 2dp vertical padding, and its children are
    // centered with 4dp gaps, so the league line and the teams row must fit in the remaining 60dp.
    Column(
        ThemeUtils.backgroundSubduedWithDefaults(
            colorManager,
            modifier
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp))
        )
            .padding(
                vertical = 2.dp,
                horizontal = 12.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The league name sits outside the clickable Row, so tapping it does not fire
        // onEventClick.
        Text(
            text = event.leagueName,
            style = AppTypography.bodySmallRegular().copy(
                color = secondaryTextColor(colorManager)
            )
        )


        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    // Only the teams row reports the tap, passing the whole event back.
                    onEventClick(event)
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Team names come from the event, falling back to the parts of "Home vs Away"
            val names = event.name.split("vs")
            // For event.name "Arsenal vs Chelsea", split gives "Arsenal " and " Chelsea", which
            // trim to "Arsenal" and "Chelsea"; these are used only when homeName or awayName is
            // empty. With no "vs" in the name the list has one element, so an empty awayName falls
            // back to "".
            val homeName = event.homeName.takeIf { it.isNotEmpty() }
                ?: (names.getOrNull(0) ?: "").trim()
            val awayName = event.awayName.takeIf { it.isNotEmpty() }
                ?: (names.getOrNull(1) ?: "").trim()

            // Both names take weight 1f, so they share the width left after the logos and badge
            // equally and the badge stays centered. The home name is end-aligned so it sits
            // against its logo.
            Text(
                text = homeName,
                modifier = Modifier.weight(1f),
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeUtils.normalTextColor(colorManager),
                    textAlign = TextAlign.End,
                ),
            )

            // An empty logo URL removes the image from the layout with an animation, letting the
            // name beside it widen.
            AnimatedVisibility(event.homeLogo.isNotEmpty()) {
                ImageLoader(
                    modifier = Modifier.size(18.33.dp),
                    url = event.homeLogo,
                )
            }

            // The badge is at least 52dp wide, so the time and the live label keep a similar
            // footprint. Its background is the negative status color when live and the neutral
            // palette color otherwise.
            Column(
                modifier = Modifier
                    .defaultMinSize(minWidth = 52.dp)
                    .background(
                        color = if (event.live) ThemeUtils.negativeStatusTextColor(colorManager) else ColorPalette.neutral,
                        shape = shape
                    )
                    .padding(
                        vertical = 4.dp,
                        horizontal = 8.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Time
                Text(
                    text = text,
                    style = AppTypography.bodySmallBold().copy(
                        color = textColor
                    )
                )
                // The date line is hidden for live events, leaving only the live label in the
                // badge.
                AnimatedVisibility(!event.live) {
                    Text(
                        text = toDate(event.date, "dd/MM"),
                        style = AppTypography.bodyXSmallRegular().copy(
                            color = ThemeUtils.disabledTextColor(colorManager)
                        )
                    )
                }
            }

            // Same rule as the home logo: an empty away logo URL collapses its slot.
            AnimatedVisibility(event.awayLogo.isNotEmpty()) {
                ImageLoader(
                    modifier = Modifier
                        .size(18.33.dp),
                    url = event.awayLogo,
                )
            }

            // The away name keeps the default start alignment, mirroring the end-aligned home name
            // across the badge.
            Text(
                text = awayName,
                modifier = Modifier
                    .weight(1f),
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeUtils.normalTextColor(colorManager)
                )
            )
        }
    }
}
