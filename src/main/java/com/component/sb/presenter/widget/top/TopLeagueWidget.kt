/*
 * Shows a sideways-scrolling, three-row grid of top leagues whose data comes from a Hilt-provided
 * view model. TopLeagueWidget collects the view model's state, sends StartComponent when it first
 * composes, and turns each card click into an OpenLeagueDetail action carrying that league.
 * Navigation does not happen on the click itself: it runs only when the view model emits an
 * OpenLeagueDetail event, which pushes the league detail route on the root controller.
 * TopLeagueItem draws one fixed-size card in the colors of the given ThemeManager, and the preview
 * builds sample cards from LeagueEnum.
 */
package com.component.sb.presenter.widget.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.widget.top.model.LeagueEnum
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import image.AppImage as RemoteImage
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor as itemBackgroundColor
import com.component.sb.theme.themes as previewThemeManagers

@Composable
fun TopLeagueWidget(
    viewModel: TopLeagueViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Delegated read, so code below that touches state, such as the grid content reading leagues,
    // recomposes when the view model publishes a new state; collection pauses while the lifecycle
    // is below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    val rootNavigator = RootNavController.current

    // Handles one-time events emitted by the view model
    EventsEffect(viewModel) { event: TopLeagueEvent ->
        when (event) {
            TopLeagueEvent.OpenLeagueDetail -> {
                // The event carries no league, so the route is pushed without arguments; the
                // clicked league only travels in the OpenLeagueDetail action sent to the view
                // model.
                rootNavigator.navigate(SBRootRouter.LeagueDetailRoute)
            }
        }
    }

    // Keyed on Unit, so StartComponent is sent once when the widget enters composition, not on
    // recomposition; it is sent again only if the widget leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(TopLeagueAction.StartComponent)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            text = "TOP giải đấu",
            style = AppTypography.bodyLargeBold().copy(
                color = colorManager.normalTextColor
            )
        )

        // Three fixed rows of 48dp cards with 8dp gaps need 3 × 48 + 2 × 8 = 160dp, exactly this
        // height; items fill each column top to bottom, so 7 leagues give columns of 3, 3 and 1
        // that scroll sideways.
        LazyHorizontalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            rows = GridCells.Fixed(3),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                state.leagues.let { leagues ->
                    items(
                        items = leagues,
                        itemContent = {
                            TopLeagueItem(
                                item = it,
                                onClick = { viewModel.trySendAction(TopLeagueAction.OpenLeagueDetail(it)) },
                                colorManager = colorManager
                            )
                        }
                    )
                }
            }
        )
    }
}

@Composable
fun TopLeagueItem(
    item: TopLeagueDisplay,
    onClick: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Clip comes before clickable and background, so both the ripple and the fill follow the 8dp
    // rounded corners.
    Box(
        modifier = Modifier
            .width(313.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .background(colorManager.itemBackgroundColor)
    ) {
        // Declared first in the Box, so it is drawn beneath the Row; it is pinned to the end and
        // scaled to the 48dp height, keeping its aspect ratio.
        RemoteImage(
            Modifier
                .height(48.dp)
                .align(Alignment.CenterEnd),
            item.leagueEndBG,
            contentScale = ContentScale.FillHeight
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(colorManager.fixed.bgIcon, RoundedCornerShape(80)),
                contentAlignment = Alignment.Center
            ) {
                RemoteImage(Modifier.size(20.dp), item.leagueLogo)
            }
            // Weight gives the name the width left after the icon and the count column, so a long
            // name wraps to at most two lines instead of pushing the count out.
            Text(
                text = item.leagueName,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = AppTypography.bodySmallRegular().copy(
                    color = colorManager.normalTextColor
                )
            )
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.End
            ) {
                // Both count texts use the fixed white color, so unlike the name they do not
                // change with the theme.
                Text(
                    text = item.numOfEvent.toString(),
                    style = AppTypography.bodySmallBold().copy(
                        color = colorManager.fixed.white
                    )
                )
                Text(
                    text = "Trận đấu",
                    style = AppTypography.captionSmallRegular().copy(
                        color = colorManager.fixed.white
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun TopLeagueItemPreview() {
    val items = LeagueEnum.entries.map {
        // Each entry of LeagueEnum becomes one sample item, with its name as the display name and
        // an event count picked at random, so the count can differ on every preview render.
        TopLeagueDisplay(
            1,
            it.leagueId,
            it.name,
            it.logoPath,
            it.endBackgroundPath,
            listOf(10, 20, 50).random()
        )
    }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Renders every league once for each preview theme
        for (manager in previewThemeManagers) {
            items.fastForEach {
                // The theme is passed explicitly, so the preview does not depend on the value of
                // LocalColorsManager.
                TopLeagueItem(it, colorManager = manager)
            }
        }
    }
}
