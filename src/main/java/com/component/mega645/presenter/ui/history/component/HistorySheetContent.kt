/*
 * Renders the contents of a history sheet from a HistoryScreenState: a title, a fixed-height body
 * and a close icon in the top-right corner. The body shows one of three things: the list of
 * history games when any exist, a no-connection page with retry, or an empty-results page. A
 * loading indicator is layered over whatever the body shows while state.isLoading is true. Taps
 * are passed out through onSelectItem, onRetry and onClose, so the caller owns all state changes.
 */
package com.component.mega645.presenter.ui.history.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.history.HistoryScreenState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun HistorySheetContent(
    state: HistoryScreenState,
    title: String,
    onSelectItem: (Game) -> Unit,
    onRetry: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The outer Box lets the close icon overlap the Column instead of taking layout space beside
    // the title.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(420.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = AppTypography.headingH5().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor()
                )
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The body keeps a fixed 380dp height, so switching between the list, empty, offline
            // and loading views does not resize the sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(380.dp),
                contentAlignment = Alignment.Center
            ) {
                // A non-empty list takes priority over every other state, so cached games stay
                // visible even when offline or reloading.
                if (state.historyGames.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each game is rendered by HistoryItemContent, which receives onSelectItem
                        // to report taps on that entry.
                        state.historyGames.forEach { item ->
                            HistoryItemContent(item, onSelectItem)
                        }
                        // Trailing space after the last item, added on top of the 12dp spacing
                        // between children.
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                } else if (!state.isLoading) {
                    // The network check comes before the empty check, so an empty list with no
                    // connection shows the retry page, not "no results".
                    if (!state.isNetworkConnected) {
                        DSLoseInternetPage(
                            modifier = Modifier.fillMaxSize(),
                            onClick = { onRetry() }
                        )
                    } else {
                        DSEmptyPage(
                            modifier = Modifier.align(Alignment.Center),
                            title = stringResource(id = R.string.mega_empty_result),
                            icon = R.drawable.ic_mega_empty_results
                        )
                    }
                }

                // Because this is drawn after the other branches inside the same Box, the loader
                // sits on top of the list when both are present.
                if (state.isLoading) {
                    LoadingView(modifier = Modifier.fillMaxSize())
                }
            }
        }

        // Declared after the Column, so it is drawn above the body. The remembered interaction
        // source survives recomposition, and the unbounded 20dp ripple spreads beyond the 20dp
        // icon.
        GameAssetImage(
            assetName = "ic_close_dialog",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClose
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}
