/*
 * Shows a paged list of winners for one round, driven by the state that ListWinnerViewModel
 * exposes through stateFlow. The screen shows a spinner while isLoading is set and a no-record
 * view when there are no winners. Otherwise it shows a title row with a back icon and the round
 * id, above a lazy list of ranked WinnerItem rows. Scrolling near the end sends LoadMoreWinner
 * back to the model through trySendAction, and the model's next state recomposes the list.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

import com.component.common.data.model.Winner
import com.component.common.theme.AppTypography
import com.component.common.utils.NumberExt
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.common.utils.FakePlayerEffectManager

@Composable
fun ListWinnersView(
    modifier: Modifier = Modifier,
    model: ListWinnerViewModel = hiltViewModel(),
    onClickBack: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates stop being applied while the owner is
    // below the started state and resume when it returns.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // The early return means nothing below is composed during the initial load, including the list
    // state and its effects. isLoadingMore is the separate flag for later pages.
    if (state.isLoading) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        return
    }

    // The target is true when listWinners is null, its winners is null, or the list is empty, so
    // each of those cases animates to NoRecordView.
    AnimatedContent(
        targetState = (state.listWinners?.winners?.isEmpty() ?: true),
    ) { isEmpty ->
        if (isEmpty) {
            NoRecordView()
        } else {
            // This is remembered inside the non-empty branch, so going to the empty view and back
            // creates a fresh state scrolled to the top.
            val listState = rememberLazyListState()

            // Request the next page once the last visible item is within 3 items of the end
            LaunchedEffect(listState, model) {
                // The collector is keyed on listState and model, so it survives recompositions.
                // distinctUntilChanged sends only when the last visible index changes. Example:
                // with 20 items, index 17 passes the check (17 >= 20 - 3), so reaching 17, 18 or
                // 19 each sends LoadMoreWinner.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .distinctUntilChanged()
                    .collect { lastIndex ->
                        val totalItems = listState.layoutInfo.totalItemsCount
                        if (lastIndex != null && lastIndex >= totalItems - 3) {
                            model.trySendAction(ListWinnerAction.LoadMoreWinner)
                        }
                    }
            }

            // This reruns whenever the winners list changes by equality. If the user is at the
            // first or second item, the list snaps to the top so the head of the new list shows. A
            // deeper scroll position is left alone.
            LaunchedEffect(state.listWinners?.winners) {
                if (listState.firstVisibleItemIndex <= 1) {
                    listState.scrollToItem(0)
                }
            }

            Column(
                modifier = modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null roundId becomes an empty title, which TitleWinner still renders with its
                // "#" prefix.
                TitleWinner(
                    modifier = Modifier.padding(vertical = 12.dp),
                    title = state.listWinners?.roundId ?: "",
                    onClickBack = onClickBack
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, start = 12.dp, end = 12.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys must be unique within a LazyColumn, so usernames must not repeat in the
                    // list. The rank comes from list order (index + 1), not from any field of
                    // Winner.
                    itemsIndexed(
                        items = state.listWinners?.winners ?: emptyList(),
                        key = { _, winner ->
                            winner.username
                        }
                    ) { index, winner ->
                        WinnerItem(
                            rank = index + 1,
                            winner = winner
                        )
                    }
                    if (state.isLoadingMore) {
                        item {
                        }
                    }
                }
            }
        }
    }
}

/**
 * The Box centres the title across the full row width, so the back icon at the start does not
 * shift it. Taps on the icon go through clickableWithSound with the manager read from the
 * composition local.
 */
@Composable
internal fun TitleWinner(
    modifier: Modifier = Modifier,
    title: String,
    onClickBack: () -> Unit = {},
) {
    // An ancestor has to provide this local. The previews below supply a FakePlayerEffectManager
    // for it.
    val playerEffectManager = LocalPlayerEffectManager.current

    Box(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AssetImage(
            imageId = "ic_livestream_history_back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickableWithSound(
                    playerEffectManager = playerEffectManager,
                    onClick = onClickBack,
                )
                .size(20.dp)
        )

        Text(
            text = "#${title}",
            modifier = Modifier.align(Alignment.Center),
            style = AppTypography.headingH4Bold().copy(
                color = Color.White
            ),
        )
    }
}

@Preview
@Composable
private fun TitleWinnerPreview() {
    CompositionLocalProvider(
        value = LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
    }
}

/**
 * A row has a rank cell, then username, bet amount and win amount. The last three share the width
 * left over by the rank cell in the ratio 3.75 : 1.875 : 3.1875.
 */
@Composable
internal fun WinnerItem(
    modifier: Modifier = Modifier,
    rank: Int,
    winner: Winner,
) {
    // The first padding sits outside the background, acting as a margin. The second pads the
    // content inside the rounded tinted card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(
                color = Color.White.copy(alpha = 0.05f),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Ranks 1–3 get a badge of fixed size 32×14 dp with no weight, so the three texts split
        // the rest. Ranks of 4 and above get a Text of weight 1, which is 1/9.8125 ≈ 10% of the
        // row. This makes the columns of top-three rows slightly misaligned with the others.
        if (rank <= 3) {
            AssetImage(
                modifier = Modifier.size(width = 32.dp, height = 14.dp),
                imageId = when (rank) {
                    1 -> "ic_livestream_rank_1"
                    2 -> "ic_livestream_rank_2"
                    else -> "ic_livestream_rank_3"
                }
            )
        } else {
            Text(
                modifier = Modifier.weight(1f),
                text = "$rank",
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMediumRegular().copy(
                    color = Color.White
                ),
            )
        }
        Text(
            modifier = Modifier.weight(3.75f),
            text = winner.username,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(
                color = Color.White
            ),
        )
        Text(
            modifier = Modifier.weight(1.875f),
            text = with(NumberExt) { winner.beAmount.toCurrencyFormat() },
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(
                color = Color.White
            ),
        )
        // The win amount is right-aligned and painted with a four-stop linear gradient brush
        // instead of a solid colour.
        Text(
            modifier = Modifier.weight(3.1875f),
            text = with(NumberExt) { winner.winAmount.toCurrencyFormat() },
            textAlign = TextAlign.End,
            style = AppTypography.bodyMediumBold().copy(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFFEEA6),
                        Color(0xFFD7A23D),
                        Color(0xFFE1CCA0),
                        Color(0xFFDFB057),
                    )
                )
            ),
        )
    }
}

@Preview
@Composable
private fun WinnerItemPreview() {
    CompositionLocalProvider(
        value = LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
    }
}
