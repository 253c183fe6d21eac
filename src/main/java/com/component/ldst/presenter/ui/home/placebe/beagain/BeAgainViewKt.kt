/*
 * Shows a list of tickets in one of three states: an empty message when loading has finished and
 * there are no tickets, a 200dp loading box while isLoading is true, and otherwise a header with a
 * close icon above a lazily built ticket list. The list's scroll state drives a snapshotFlow that
 * calls onLoadMore near the end. The caller is expected to append tickets and set isLoadingMore,
 * which adds a spinner row at the bottom. Selection and closing are only reported through
 * callbacks, since the composable keeps no selection of its own.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.ldst.R
import com.component.ldst.presenter.ui.common.LoadingView
import com.component.ldst.presenter.ui.common.TicketItemView
import com.component.ldst.presenter.ui.history.model.TicketDisplayItem
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import com.component.ldst.utils.disableScrollDownBottomSheet

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Since isLoading is false and tickets is empty, this preview renders the empty-state column, and
 * isLoadingMore has no effect.
 */
@Preview
@Composable
private fun BeAgainEmptyViewPreview() {
    BeAgainView(
        modifier = Modifier.padding(horizontal = 12.dp),
        isLoading = false,
        isLoadingMore = true,
        selectedTicket = MockData.MOCK_HISTORY.firstOrNull(),
        tickets = emptyList()
    )
}

/**
 * The tickets list is empty here, but isLoading is true, so the empty branch is skipped and the
 * loading box is shown instead.
 */
@Preview
@Composable
private fun BeAgainLoadingViewPreview() {
    BeAgainView(
        modifier = Modifier.padding(horizontal = 12.dp),
        isLoading = true,
        isLoadingMore = true,
        selectedTicket = null,
        tickets = emptyList()
    )
}

@Composable
fun BeAgainView(
    modifier: Modifier,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    selectedTicket: TicketDisplayItem?,
    tickets: List<TicketDisplayItem>,
    onClickClose: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onSelectTicket: (TicketDisplayItem) -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    // The screen height bounds the list height further down, so a long ticket list scrolls inside
    // the view instead of growing without limit.
    val screenHeight = configuration.screenHeightDp.dp
    val listState = rememberLazyListState()

    // Request more tickets once the last visible item is within 3 of the end
    LaunchedEffect(listState) {
        // Only the index of the last visible item is observed, and distinctUntilChanged makes each
        // new index trigger at most one check. For example, with 10 items, reaching index 7 fires,
        // because 7 >= 10 - 3. Scrolling back to 7 after the index has changed fires again.
        // totalItemsCount includes the spinner row when isLoadingMore is true.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisible ->
                val itemCount = listState.layoutInfo.totalItemsCount
                // A null index means nothing is laid out yet, as with an empty list, so no load is
                // requested.
                if (lastVisible != null && lastVisible >= itemCount - 3) {
                    onLoadMore()
                }
            }
    }

    // This check runs before AnimatedContent, so switching between the empty state and the other
    // two states is not animated.
    if (!isLoading && tickets.isEmpty()) {
        Column(
            modifier = modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.ldst_no_bet_yet_title).uppercase(),
                style = AppTypography.headingH4Italic().copy(
                    color = ThemeColor.text.primaryNormal.toColor()
                ),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.ldst_no_bet_yet_detail),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.text.neutralNormal.toColor()
                ),
                textAlign = TextAlign.Center
            )
        }
    } else {
        // AnimatedContent only animates the change between the loading box and the list when
        // isLoading flips.
        AnimatedContent(targetState = isLoading, modifier = modifier) { isShowLoadingView ->
            if (isShowLoadingView) {
                Box(modifier = Modifier.height(200.dp), contentAlignment = Alignment.Center) {
                    LoadingView()
                }
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.be_nearby).uppercase(),
                            modifier = Modifier.weight(1f),
                            style = AppTypography.bodyMediumBold().copy(
                                color = ThemeColor.text.neutralNormal.toColor()
                            )
                        )
                        // The interaction source is remembered so that the ripple keeps its press
                        // state across recompositions of the row.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The close icon uses an unbounded ripple with a 20dp radius, matching the
                        // icon's 20dp size. Color.Unspecified keeps the drawable's own colours.
                        Icon(
                            painter = painterResource(R.drawable.ic_ldst_close),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = ripple(false, 20.dp),
                                    onClick = onClickClose
                                ),
                            tint = Color.Unspecified
                        )
                    }

                    // The height is capped at two thirds of the screen. For example, a 900dp
                    // screen gives 900 / 3 * 2 = 600dp.
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(max = screenHeight / 3 * 2)
                            .disableScrollDownBottomSheet(listState),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keys come from each ticket's id, so ids must be unique within the list,
                        // because LazyColumn rejects duplicate keys. Stable keys also let rows
                        // keep their state when tickets are added.
                        items(
                            count = tickets.size,
                            key = { index -> tickets[index].id }
                        ) { index ->
                            val item = tickets[index]
                            // The third argument is true only for the ticket that equals
                            // selectedTicket under ==, so at most one matching value is marked. A
                            // null selection marks none.
                            TicketItemView(
                                Modifier,
                                true,
                                selectedTicket == item,
                                item.isSpecial,
                                item,
                                { onSelectTicket(tickets[index]) }
                            )
                        }

                        // The spinner is a separate item, so it counts toward totalItemsCount in
                        // the load-more check.
                        if (isLoadingMore) {
                            item {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview uses the mock ticket history with isLoadingMore set to true, so it shows the
 * header, every mock ticket and a spinner row at the end. The first ticket is passed as the
 * selection.
 */
@Preview
@Composable
private fun BeAgainViewPreview() {
    BeAgainView(
        modifier = Modifier.padding(horizontal = 12.dp),
        isLoading = false,
        isLoadingMore = true,
        selectedTicket = MockData.MOCK_HISTORY.firstOrNull(),
        tickets = MockData.MOCK_HISTORY
    )
}
