/*
 * Shows the winners of one jackpot round as a Compose screen. It shows a spinner while loading, a
 * no-record view when there are no winners, and otherwise a title row above a lazily paged list of
 * winner rows. ListWinnersView reads ListWinnerViewModel.stateFlow. It sends LoadMoreWinner when
 * the list nears its end, and it adds a footer spinner while isLoadingMore is set. TitleWinner and
 * the preview wrappers depend on LocalPlayerEffectManager being provided, because
 * clickableWithSound reads it.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot

import com.component.common.utils.FakePlayerEffectManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.model.Winner
import com.component.common.theme.AppTypography
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.remote_resources.AssetImage
import com.component.common.utils.clickableWithSound
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.component.bottom_sheet.NoRecordView
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ListWinnersView(
    modifier: Modifier = Modifier,
    viewModel: ListWinnerViewModel = hiltViewModel(),
    onClickBack: () -> Unit,
) {
    // By default, collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED. Each new state recomposes this function.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    if (state.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
        // Returning early while isLoading means the list and both LaunchedEffects are not
        // composed, so no load-more request can fire during the first load.
        return
    }
    // The target is only a Boolean, so the transition runs only when the list switches between
    // empty and non-empty, not on every appended page. A null listWinners and a null or empty
    // winners list are both treated as empty.
    AnimatedContent(state.listWinners?.winners.isNullOrEmpty()) {
        if (it) {
            NoRecordView()
        } else {
            // Because listState is remembered inside this branch, it is recreated with scroll
            // position 0 whenever the list becomes empty and then non-empty again.
            val listState = rememberLazyListState()
            // This is keyed on listState, so a single collector lives as long as this branch stays
            // composed.
            LaunchedEffect(listState) {
                // Request the next page once the list is scrolled to within three items of its end
                snapshotFlow {
                    // The index is null until any item is laid out. The footer spinner, when
                    // present, is counted as an item.
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                }.distinctUntilChanged().collect { lastVisibleIndex ->
                    if (lastVisibleIndex != null && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 3) {
                        // For example, with 20 loaded winners and no footer, totalItemsCount is
                        // 20, so a last visible index of 17 or more sends the action.
                        // distinctUntilChanged means the action is sent again only after that
                        // index changes.
                        viewModel.trySendAction(ListWinnerAction.LoadMoreWinner)
                    }
                }
            }

            // This restarts whenever the winners list is no longer equal to the previous one,
            // which includes each appended page.
            LaunchedEffect(state.listWinners?.winners) {
                // Only a user who is still at item 0 or 1 is snapped to the top. Anyone scrolled
                // further down keeps their position when the list changes.
                if (listState.firstVisibleItemIndex <= 1) {
                    listState.scrollToItem(0)
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null roundId gives an empty string, so the title reads just "#".
                TitleWinner(
                    modifier = Modifier.padding(vertical = 12.dp),
                    text = state.listWinners?.roundId.orEmpty(),
                    onClick = onClickBack
                )
                // The third padding argument is positional and fills end, so the list gets 12.dp
                // start and end padding, 8.dp top padding and no bottom padding.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 8.dp, 12.dp),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Lazy-list keys must be distinct, so usernames must be unique across every
                    // loaded page. The rank is the position in the loaded order plus one.
                    itemsIndexed(
                        items = state.listWinners?.winners.orEmpty(),
                        key = { i, item -> item.username },
                    ) { index, item ->
                        WinnerItem(rank = index + 1, winner = item)
                    }

                    // This footer is part of totalItemsCount, so while it shows, the load-more
                    // threshold moves one item further down.
                    if (state.isLoadingMore) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(
                                        24.dp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun TitleWinner(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back icon plays its click sound through LocalPlayerEffectManager.current, so a
        // provider must be in the composition. Both previews supply FakePlayerEffectManager for
        // this reason.
        AssetImage(
            imageId = "ic_livestream_history_back",
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterStart)
                .clickableWithSound(
                    playerEffectManager = LocalPlayerEffectManager.current,
                    onClick = onClick
                ),
        )
        Text(
            text = buildString {
                append("#")
                append(text)
            },
            modifier = Modifier.align(Alignment.Center),
            style = AppTypography.headingH4Bold().copy(
                color = Color.White
            )
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun TitleWinnerPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
        TitleWinner(modifier = Modifier, text = "Test", onClick = {})
    }
}


@Composable
private fun WinnerItem(
    modifier: Modifier = Modifier,
    rank: Int,
    winner: Winner,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(
                color = Color.White.copy(0.05f),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 12.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The rank comes from index + 1, so it is at least 1. Ranks 1 and 2 get their own icons, 3
        // falls through to the else icon, and ranks 4 and above are drawn as centred text.
        if (rank <= 3) {
            AssetImage(
                imageId = when (rank) {
                    1 -> "ic_livestream_rank_1"
                    2 -> "ic_livestream_rank_2"
                    else -> "ic_livestream_rank_3"
                },
                modifier = Modifier
                    .weight(1f)
                    .height(16.dp)
            )
        } else {
            Text(
                text = rank.toString(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyMediumRegular().copy(color = Color.White)
            )
        }
        // The four column weights add up to 9.8125, so the rank column gets about 10% of the row,
        // the username about 38%, the first amount about 19% and the win amount about 32%. Every
        // row uses the same weights, so the columns line up from row to row.
        Text(
            text = winner.username,
            modifier = Modifier.weight(3.75f),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(color = Color.White)
        )
        // beAmount and winAmount are both shown with toCurrencyFormat.
        Text(
            text = winner.beAmount.toCurrencyFormat(),
            modifier = Modifier.weight(1.875f),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(color = Color.White)
        )
        // The win amount is end-aligned and drawn with a four-stop linear gradient brush instead
        // of a solid colour.
        Text(
            text = winner.winAmount.toCurrencyFormat(),
            modifier = Modifier.weight(3.1875f),
            textAlign = TextAlign.End,
            style = AppTypography.bodyMediumBold().copy(
                brush = Brush.linearGradient(listOf(Color(0xFFFFEEA6), Color(0xFFD7A23D), Color(0xFFE1CCA0), Color(0xFFDFB057)))
            )
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun WinnerItemPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
        // Rank 4 is used here so the preview shows the numeric-text branch rather than a rank
        // icon.
        WinnerItem(modifier = Modifier, rank = 4, winner = Winner(
            username = "player***1",
            beAmount = 10,
            winAmount = 10,
        ))
    }
}
