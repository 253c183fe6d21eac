/*
 * Draws one clickable hot-event card: a top row with a favorite toggle, then a home club row and
 * an away club row, each with its score. The favorite flag is kept locally per event, refreshed
 * from the favorite view model's state flow and flipped locally as soon as a toggle request is
 * sent. A tap anywhere else on the card sends a detail action for the item.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.foundation.background
import extensions.orZero
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.extension.widthByRatio
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.ui.favorite.FakeFavoriteManagerViewModel
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.launch

@Composable
fun EventLeftCard(
    item: HotEventDisplay,
    colors: HotEventCardColors,
    onAction: (HotEventAction) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Previews get a fake view model instead of a Hilt-provided one
    val favViewModel = if (LocalInspectionMode.current) {
        FakeFavoriteManagerViewModel()
    } else {
        hiltViewModel<FavoriteManagerViewModel>()
    }
    // Collection follows the lifecycle, so store updates arrive only while the screen is active.
    val favState by favViewModel.stateFlow.collectAsStateWithLifecycle()
    // Keyed by the event's si and ei, so a card reused for another event starts again at false,
    // and the flag survives configuration changes.
    val isFavorite = rememberSaveable(item.si, item.ei) { mutableStateOf(false) }

    // Runs again only when the store data or the event changes, and then overwrites any local
    // toggle with the stored value.
    LaunchedEffect(favState.data, item.si, item.ei) {
        isFavorite.value =
            favState.data.isExisted(item.si.toString(), item.ei.toString())
    }
    val scope = rememberCoroutineScope()
    // Tapping the column reports HotEventAction.Detail with the whole item; the 8dp end padding
    // separates the card from its right-hand neighbour.
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxHeight()
            .widthByRatio(0.44278607f)
            .fillMaxWidth()
            .background(colors.containerColor)
            .clickable { onAction(HotEventAction.Detail(item)) }
            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    ) {
        //top
        EventListCardTop(item, isFavorite.value, {
            scope.launch {
                // Passes the negated flag as the requested state, so a card showing false asks for
                // true and one showing true asks for false.
                favViewModel.trySendAction(
                    FavoriteManagerAction.AddOrDeleteFavoriteManager(
                        FavoriteEvent(
                            item.si.toString(),
                            "",
                            item.ei.toString(), ""
                        ),
                        !isFavorite.value
                    )
                )
                // The local flag flips without waiting for the store; when favState.data next
                // changes, the effect above replaces it with the stored value.
                isFavorite.value = !isFavorite.value
            }
        }, manager)
        //bottom
        EventListClub(
            item.hn,
            item.hf,
            item.statisticData?.homeScore.orZero(),
            manager
        )
        // Same layout as the home row, filled from the away name, the away af value and the away
        // score.
        EventListClub(
            item.an,
            item.af,
            item.statisticData?.awayScore.orZero(),
            manager
        )
    }
}
