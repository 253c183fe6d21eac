/*
 * Renders a history panel with rounded top corners: a title, then a body chosen from the screen
 * state, and a close icon laid over the top-right corner. A non-empty game list is always shown,
 * with each game passed to HistoryItemContent alongside onSelectItem. With no games and no load in
 * progress, the body shows a retry page when offline or an empty-result page when online. Whenever
 * loading is true, a loading view is drawn over whatever body is present.
 */
package com.component.mega655.presenter.ui.history.component

import unnamed.ComposeUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils

import com.component.mega655.R
import com.component.mega655.presenter.ui.common.DSEmptyPage
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.history.HistoryScreenState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor


/**
 * onRetry and onClose default to no-ops, so callers that omit them get a retry button and close
 * icon that do nothing.
 */
@Composable
internal fun HistorySheetContent(
    state: HistoryScreenState,
    title: String,
    onSelectItem: (Game) -> Unit,
    onRetry: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // navigationBarsPadding comes after background, so the neutral fill runs behind the navigation
    // bar while the content is inset above it.
    Box(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fixed 420dp height caps the panel. The title and 12dp spacer take their natural
        // height, and the weighted body box below gets whatever is left.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .height(420.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.headingH4().copy(
                    color = ThemeUtils.textPrimaryNormalColorMega655(ThemeColor)
                )
            )
            ComposeUtils.spacer(12f, Modifier)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                // The list takes priority over the other states: if games are present, neither the
                // offline page nor the empty page is shown, even when disconnected.
                if (state.historyGames.isNotEmpty()) {
                    // The 380dp list height scrolls inside the weighted box. The trailing 15dp
                    // spacer is added on top of the 12dp item spacing, so the last item is
                    // followed by 27dp of space.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(380.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        state.historyGames.forEach { game ->
                            HistoryItemContent(game, onSelectItem)
                        }
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                } else if (!state.isLoading) {
                    // This page only appears once loading has finished with no games. Its click
                    // forwards to onRetry.
                    if (!state.isNetworkConnected) {
                        DSLoseInternetPage(
                            modifier = Modifier.fillMaxSize(),
                            showLoseConnection = false,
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
                // This is a separate if rather than an else branch. Because it is declared later
                // in the same Box, the loading view is drawn over the list when games exist and a
                // reload is running.
                if (state.isLoading) {
                    LoadingView(modifier = Modifier.fillMaxSize())
                }
            }
        }

        // Remembering the interaction source keeps the close icon's press state across
        // recompositions.
        val interactionSourceClose = remember { MutableInteractionSource() }
        // Declared after the Column in the outer Box, the icon draws above the title at the
        // top-end corner. Its unbounded 20dp ripple extends past the icon's 20dp size.
        GameAssetImage(
            imageId = "ic_close_dialog_power",
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(20.dp)
                .clickable(
                    indication = ripple(radius = 20.dp, bounded = false),
                    interactionSource = interactionSourceClose,
                    onClick = onClose
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}
