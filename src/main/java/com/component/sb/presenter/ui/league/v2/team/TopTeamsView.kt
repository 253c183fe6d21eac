/*
 * Renders a horizontally scrolling strip of team cards, each showing a logo, a name and a favorite
 * toggle, plus a preview that feeds it sample data. TopTeamsView lays the items out in a LazyRow
 * and hands each one to TeamContentView, reporting the tapped card's list index through
 * onTabSelected. Each card keeps its own favorite flag. The flag is seeded from favState whenever
 * favState.data or the item changes, flipped locally on tap, and reported upward through
 * onFavAction. The preview parses teamData with parseTeams and alternates it with blank
 * TeamDisplay placeholders.
 */
package com.component.sb.presenter.ui.league.v2.team

import colors.ColorHelpers
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.sb.extension.shimmerBackground
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.league.parseTeams
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.presenter.ui.league.v2.model.toDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import app.image.ui.ImageLoader
import app.theme.ThemeUtils


import kotlinx.coroutines.delay

import org.json.JSONArray

/**
 * Sample JSON array that the preview parses with parseTeams. Each object uses the string keys "0"
 * to "3", holding two numbers, a team name and a logo URL.
 */
val teamData = """
    [
        {
            "0": 1,
            "1": 155,
            "2": "Arsenal",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjYxOTEwNTgucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 1161,
            "2": "Aston Villa",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MTU2MzAzNzI3NjYucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 1049,
            "2": "Bournemouth",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MTE3OTM1MTUzODUucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 206,
            "2": "Brentford",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjYyNTIyODAucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 762,
            "2": "Brighton",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjYyOTIyNzQucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 3063,
            "2": "Burnley",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3NjA4NTExOTcwNDgucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 117,
            "2": "Chelsea",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjYzMTQyMTMucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 3383,
            "2": "Crystal Palace",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MjY1OTc3MTc0MDQucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 720,
            "2": "Everton",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjYzNTEyOTEucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 527,
            "2": "Fulham",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MjQ0OTg0NjE5OTEucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 528,
            "2": "Leeds",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjY0MDUxODkucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 3420,
            "2": "Liverpool",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MTU2MzAzNzI0ODIucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 27,
            "2": "Manchester City",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MTU2NDMxMTIxMTUucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 166,
            "2": "Manchester United",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjY0ODE1ODcucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 763,
            "2": "Newcastle",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2OTE5MzYxOTcwNTkucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 107,
            "2": "Nottingham Forest",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjY2MjU4MjUucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 103,
            "2": "Sunderland",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2OTE5MzU4NzkzMzkucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 152,
            "2": "Tottenham",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE3MTU2NDMwNTAxMTQucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 900,
            "2": "West Ham",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjY3NzYwNjgucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        },
        {
            "0": 1,
            "1": 3513,
            "2": "Wolverhampton",
            "3": "https://cdn.example/eyJidWNrZXQiOiJzYjItcHJkLXBob3RvIiwia2V5IjoibG9nby10ZWFtLTE2NzI4MjY4MTUzOTcucG5nIiwiZWRpdHMiOnsicmVzaXplIjp7ImZpdCI6ImNvbnRhaW4iLCJ3aWR0aCI6NTAsImhlaWdodCI6NTB9fX0="
        }
    ]
""".trimIndent()

/**
 * startPadding becomes the row's horizontal content padding, so the first and last cards are inset
 * by it while scrolled cards still reach the row edges. height, favState and onFavAction are
 * passed unchanged to every card, and colorManager defaults to the LocalColorsManager composition
 * local.
 */
@Composable
fun TopTeamsView(
    items: List<TeamDisplay>,
    startPadding: Dp = 0.dp,
    height: Dp = 88.dp,
    favState: EventFavoriteStateState = EventFavoriteStateState(),
    onTabSelected: (index: Int) -> Unit,
    onFavAction: (FavoriteManagerAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current) {
    // The padding is chained after the themed modifier, so the 8dp vertical gap sits inside the
    // area that modifier styles rather than outside it.
    val backGround = ThemeUtils.backgroundSubduedWithDefaults(colorManager, Modifier.fillMaxWidth())
        .padding(vertical = 8.dp)
    LazyRow(modifier = backGround,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(horizontal = startPadding)
    ) {
        // Items have no key, so they are tracked by position. When the list swaps from
        // placeholders to real teams, each slot keeps its remembered state, and its LaunchedEffect
        // reruns because item changed.
        itemsIndexed(items) { index, item ->
            TeamContentView(
                item,
                height = height,
                favState = favState,
                onClick = remember(onTabSelected, index) {
                    {
                        // The index, not the team, is reported, so callers must map it back to
                        // their own list; tapping the third card calls onTabSelected(2). The
                        // remember keyed on onTabSelected and index keeps this lambda the same
                        // instance across recompositions until either key changes.
                        onTabSelected.invoke(index)
                    }
                },
                onFavAction = onFavAction,
                manager = colorManager
            )
        }
    }
}

/**
 * Draws one 80dp-wide card of the given height, with a shimmer-aware background, the logo and name
 * in a column, and a favorite button overlaid in the top-right corner.
 */
@Composable
private fun TeamContentView(
    item: TeamDisplay,
    height: Dp = 88.dp,
    favState: EventFavoriteStateState,
    onClick: () -> Unit = {},
    onFavAction: (FavoriteManagerAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // The shape is remembered so that the same instance is reused for the clip on every
    // recomposition.
    val shape = remember { RoundedCornerShape(12.dp) }
    // Starts as false, so the outline icon is shown until the LaunchedEffect below has read
    // favState.
    var isFavorite by remember { mutableStateOf(false) }
    // When isFavorite flips, the icon color fades between the favorite and normal colors over 300
    // ms instead of jumping.
    val iconColor = animateColorAsState(
        targetValue = if (isFavorite) ColorHelpers.favoriteIconColor(manager)
        else ThemeUtils.normalIconColor(manager),
        animationSpec = tween(300)
    )
    // Reruns only when favState.data or item changes. A local tap therefore stands until one of
    // those keys changes, and then the stored state overwrites it. The ids are converted to
    // strings the same way as in the FavoriteEvent sent on tap, so the lookup and the update use
    // matching values.
    LaunchedEffect(favState.data, item) {
        isFavorite = favState.data.isTeamExisted(item.sportId.toString(),
            item.id.toString())
    }
    // These three neutral colors are handed to shimmerBackground as its color list.
    val backGroundColor = listOf(manager.background.neutral.normal,
        manager.background.neutral.accent,
        manager.background.neutral.subdued
    )
    // The base modifier applies the themed background, the 80dp width, the height and the rounded
    // clip. shimmerBackground also receives a flag that is false when the name is empty. clickable
    // is chained onto the result, and let wraps that modifier around the Box.
    shimmerBackground(ThemeUtils.backgroundNormalWithDefaults(manager,
        modifier = Modifier.width(80.dp).height(height).clip(shape)),
        item.name.isNotEmpty(), backGroundColor)
        .clickable(onClick = onClick)
        .let { backGround -> Box(modifier = backGround, contentAlignment = Alignment.TopStart) {
            // The Box aligns its content to the top start, so this column fills the card below a
            // 12dp top inset while the favorite button overlays the top-right corner.
            Column(modifier = Modifier.fillMaxSize().padding(start = 4.dp, end = 4.dp, top = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // FillBounds stretches the logo to the 32dp square without keeping its aspect
                // ratio.
                ImageLoader(modifier = Modifier.size(32.dp), source = item.logo,
                    contentScale = ContentScale.FillBounds)
                // Each space becomes a line break, so "Manchester City" is stacked as two lines.
                // maxLines = 2 cuts off any third word. Because softWrap is off, a long single
                // word is not wrapped and basicMarquee scrolls it instead. localized() receives
                // the string after the line breaks are inserted.
                Text(text = item.name.replace(" ", "\n").localized(),
                    modifier = Modifier.basicMarquee(),
                    softWrap = false,
                    maxLines = 2,
                    style = AppTypography.bodySmallRegular().copy(
                        color = ThemeUtils.normalTextColor(manager),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The 1dp inset keeps the button just inside the clipped corner. The icon file
            // switches between filled and outline versions with isFavorite. On tap the flag is
            // flipped first, and the new value is sent as isAdd, so tapping a card that is not a
            // favorite sends isAdd = true.
            IconCircle(modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 1.dp,end = 1.dp),
                resId = if (isFavorite) "common/ic_favorite_fill.svg"
                else "common/ic_favorite.svg",
                backgroundColor = manager.background.neutral.subdued,
                iconColor = iconColor.value,
                iconSize = 12.dp,
                manager = manager,
                onClick = {
                    isFavorite = !isFavorite
                    onFavAction.invoke(FavoriteManagerAction.FavoriteTeam(
                        data = FavoriteEvent(
                            teamId = item.id.toString(),
                            sportId = item.sportId.toString()),
                        isAdd = isFavorite
                    ))
                }
            )
        } }
}

/**
 * Shows the strip once per available theme, with data that switches between parsed sample teams
 * and placeholders.
 */
@Preview
@Composable
private fun TopTeamsViewPreview() {
    // Starts with ten default TeamDisplay entries, so the first frames show placeholder cards.
    var item by remember { mutableStateOf(List(10) { TeamDisplay() }) }
    // Alternates between the sample teams and placeholders every 5 seconds.
    LaunchedEffect(Unit) {
        // The loop runs until the preview leaves composition. At that point LaunchedEffect cancels
        // the coroutine, which ends at the next delay.
        while (true) {
            // The JSON is parsed again on every cycle, so each cycle assigns a new list instance
            // to item.
            val response = JSONArray(teamData)
            val realList = parseTeams(response).map { it.toDisplay() }
            item = realList
            delay(5000)
            // Switching back to blank entries lets the placeholder and loaded states alternate
            // every 5 seconds.
            item = List(10) { TeamDisplay() }
            delay(5000)
        }
    }

    Column(modifier = Modifier
        .background(LightThemeColor.background.neutral.subdued)
        .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One strip is drawn for each theme returned by the iterator, stacked in this column so
        // the themes can be compared together.
        ThemeUtils.getThemesIterator().forEach {
                manager ->
            TopTeamsView(item, onTabSelected = {}, colorManager = manager)
        }
    }
}
