/*
 * Draws a league page header: a league background image that also fills the status bar area, then
 * a 48dp row with a back icon, a scrolling league title, an optional search icon and a favorite
 * toggle. LeagueHeader reads favorite state from FavoriteManagerViewModel and passes it to
 * LeagueHeaderView, turning each toggle into an AddOrDeleteLeagueFavoriteManager action keyed by
 * sportId and leagueId. LeagueHeaderView keeps its own saved favorite flag and resets it from
 * state.data whenever that data changes. The two later LeagueHeader overloads only rename
 * arguments and forward to the first one, so they also get their view model from hiltViewModel.
 */
@file:JvmName("LeagueHeaderKt")

package com.component.sb.presenter.ui.league.v2

import colors.ColorHelpers
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.modifiers.debounceClickable
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import app.theme.ThemeUtils
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.extension.statusBarHeightDp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Connects the view model to the stateless view: the favorite lambda captures sportId and
 * leagueId, so each toggle sends a FavoriteEvent built from them, with isAdd set to the flag's new
 * value.
 */
@Composable
fun LeagueHeader(
    league: LeagueEnum,
    leagueName: String,
    sportId: String = "",
    leagueId: String = "",
    showSearch: Boolean = true,
    model: FavoriteManagerViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // .value is read again on every recomposition.
    val state = model.stateFlow.collectAsStateWithLifecycle().value

    LeagueHeaderView(
        league,
        leagueName,
        sportId,
        leagueId,
        showSearch,
        state,
        onBackClick,
        onSearchClick,
        { it ->
            model.trySendAction(
                FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager(
                    data = FavoriteEvent(
                        sportId, leagueId
                    ), isAdd = it
                )
            )

        },
        manager
    )
}

/**
 * Draws one header for every LeagueEnum entry under each theme from ThemeUtils, with the enum name
 * as the title.
 */
@Composable
@Preview(showSystemUi = true)
fun LeagueHeaderPreview() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Calls LeagueHeaderView directly so the preview needs no view model, and favorite state
        // stays at the default EventFavoriteStateState().
        ThemeUtils.getThemesIterator().forEach {
            LeagueEnum.entries.forEach { l ->
                LeagueHeaderView(l, l.name, manager = it)
            }
        }
    }
}

/**
 * Takes its state and callbacks from the caller and keeps only the local favorite flag and its
 * tint animation.
 */
@Composable
fun LeagueHeaderView(
    league: LeagueEnum,
    leagueName: String,
    sportId: String = "",
    leagueId: String = "",
    showSearch: Boolean = true,
    state: EventFavoriteStateState = EventFavoriteStateState(),
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onFavoriteChange: (Boolean) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // rememberSaveable keeps the flag across configuration changes. It starts as false until the
    // LaunchedEffect below runs, so a favorite league can show the outline icon for its first
    // frame.
    val isFavorite = rememberSaveable { mutableStateOf(false) }
    val painter = getPainter(league.background, false)
    val statusBarHeight = statusBarHeightDp()
    val headerHeight = 48.dp + statusBarHeight
    // Fades the favorite icon between the theme's active color and white over 300 ms whenever the
    // flag flips.
    val favoriteTintColor by animateColorAsState(
        targetValue = if (isFavorite.value) ColorHelpers.activeColor(manager) else {
            manager.fixed.white
        }, animationSpec = tween(durationMillis = 300)
    )

    // Sync the local favorite flag with the stored favorites
    LaunchedEffect(state.data) {
        // The effect is keyed on state.data, so it runs again only when that data changes, and
        // then it overwrites any local toggle with the stored answer. If a toggle leaves
        // state.data unchanged, the effect does not run and the flipped flag stays.
        isFavorite.value = state.data.isLeagueExisted(sportId, leagueId)
    }

    // The background is scaled to the full width and anchored at the bottom. The clip crops any
    // part of the scaled image that is taller than the column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RectangleShape)
            .paint(
                painter = painter, alignment = Alignment.BottomCenter, contentScale = ContentScale.FillWidth
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Pushes the icon row below the status bar, while the painted background still extends
        // behind it.
        Spacer(modifier = Modifier.height(statusBarHeight))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .debounceClickable { onBackClick.invoke() },
                optionName = "common/ic_back.svg",
                tint = manager.fixed.white,
                contentScale = ContentScale.FillHeight,
            )
            // The paddings keep the title clear of the icons. The start padding of 28dp is the
            // 24dp back icon plus 4dp. The end padding of 60dp is two 24dp icons with 8dp between
            // them, plus 4dp. basicMarquee scrolls a name that does not fit on its single line.
            Text(
                text = leagueName.localized(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 28.dp, end = 60.dp)
                    .basicMarquee(),
                maxLines = 1,
                style = AppTypography.bodyLargeBold().copy(color = manager.fixed.white),
            )

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // When showSearch is false only the favorite icon is drawn, but the title's 60dp
                // end padding stays the same.
                if (showSearch) {
                    ImageLoader(
                        modifier = Modifier
                            .size(24.dp)
                            .debounceClickable { onSearchClick.invoke() },
                        optionName = "common/ic_search.svg",
                        tint = manager.fixed.white,
                        contentScale = ContentScale.FillHeight,
                    )
                }
                ImageLoader(
                    modifier = Modifier
                        .size(24.dp)
                        .debounceClickable {
                            // The flag is flipped before the callback runs, so onFavoriteChange
                            // receives the new value, where true means add.
                            isFavorite.value = !isFavorite.value
                            onFavoriteChange(isFavorite.value)
                        },
                    optionName = (if (isFavorite.value) "common/ic_favorite_fill.svg" else "common/ic_favorite.svg"),
                    tint = favoriteTintColor,
                    contentScale = ContentScale.FillHeight,
                )
            }
        }
    }


}

/** The same header under the argument names the league detail screen passes. */
@Composable
fun LeagueHeader(
    leagueEnum: LeagueEnum,
    leagueName: String,
    onBackPress: () -> Unit,
    sportId: String = "",
    leagueId: String = "",
    onSearchManager: () -> Unit,
) = LeagueHeader(
    league = leagueEnum,
    leagueName = leagueName,
    sportId = sportId,
    leagueId = leagueId,
    onBackClick = onBackPress,
    onSearchClick = onSearchManager,
)

/** The same header under the argument names the standings screen passes. */
@Composable
fun LeagueHeader(
    league: LeagueEnum,
    leagueName: String,
    sportId: String,
    leagueId: String,
    showSearch: Boolean,
    onNavigate: () -> Unit,
    onStatisticClick: () -> Unit,
) = LeagueHeader(
    league = league,
    leagueName = leagueName,
    sportId = sportId,
    leagueId = leagueId,
    showSearch = showSearch,
    onBackClick = onNavigate,
    onSearchClick = onStatisticClick,
)
