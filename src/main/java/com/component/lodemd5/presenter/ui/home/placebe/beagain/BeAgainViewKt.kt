/*
 * Shows a list of tickets in one of three states: an empty placeholder, a loading spinner, or a
 * header with a close icon above a scrollable ticket list. BeAgainView holds no data state of its
 * own. The caller passes the loading flags, tickets and selection, and the view reports close,
 * select and load-more requests back through callbacks. Paging works as a loop: scrolling near the
 * end calls onLoadMore, and the caller is expected to append tickets and set isLoadingMore. The
 * three previews give the view mock data for each state.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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

import app.theme.ThemeUtils

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.common.LoadingView
import com.component.lodemd5.presenter.ui.common.TicketItemView
import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import com.component.lodemd5.utils.disableScrollDownBottomSheet

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The empty branch is checked first. Otherwise AnimatedContent switches between the spinner and
 * the list. The caller's modifier goes on whichever outer container is shown.
 */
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
    // Caps the list height at two thirds of the screen. For example, an 840dp screen gives 840 / 3
    // * 2 = 560dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp

    // One remembered state is shared by the load-more effect, the LazyColumn and
    // disableScrollDownBottomSheet, so all three see the same scroll position.
    val listState = rememberLazyListState()

    // Request the next page once the last visible item is within three items of the end.
    LaunchedEffect(listState) {
        // distinctUntilChanged drops repeated indices, so each new last-visible index is checked
        // once instead of on every layout pass. With 20 items, index 17 satisfies 17 >= 20 - 3 and
        // triggers a load.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisible ->
                val total = listState.layoutInfo.totalItemsCount
                // A null index means nothing is laid out, so there is no call. Every later index
                // past the threshold calls onLoadMore again, so repeat calls can arrive while a
                // page is still loading.
                if (lastVisible != null && lastVisible >= total - 3) {
                    onLoadMore()
                }
            }
    }

    // The placeholder needs both conditions. An empty list that is still loading falls through to
    // the spinner instead.
    if (!isLoading && tickets.isEmpty()) {
        Column(
            modifier = modifier.padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_ldmd5_no_bet),
                contentDescription = null
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.ldmd5_no_bet_yet_title).uppercase(),
                style = AppTypography.headingH3().copy(
                    color = toColor(ThemeColor.text.secondaryNormal)
                ),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.ldmd5_no_bet_yet_detail),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                ),
                textAlign = TextAlign.Center
            )
        }
    } else {
        // Flipping isLoading animates between the two contents rather than swapping them
        // instantly.
        AnimatedContent(targetState = isLoading, modifier = modifier) { loading ->
            if (loading) {
                // The spinner sits in a fixed 200dp box, so the sheet keeps some height while the
                // list is absent.
                Box(
                    modifier = Modifier
                        .height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingView()
                }
            } else {
                Column {
                    Row(
                        modifier = Modifier.padding(vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the title take the remaining width, which pushes the
                        // close icon to the row's end.
                        Text(
                            text = stringResource(R.string.be_nearby).uppercase(),
                            modifier = Modifier.weight(1f),
                            style = AppTypography.headingH4().copy(
                                color = Color(0xFF00BBFF)
                            )
                        )
                        // The ripple is unbounded with a 20dp radius, wider than the icon.
                        // Color.Unspecified draws the drawable in its own colors.
                        Icon(
                            painter = painterResource(R.drawable.ic_ldmd5_close),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = false,
                                        radius = 20.dp
                                    ),
                                    onClick = onClickClose
                                ),
                            tint = Color.Unspecified
                        )
                    }
                    // The height cap applies only to the maximum, so a short list stays short.
                    LazyColumn(
                        modifier = Modifier
                            .heightIn(max = screenHeightDp / 3 * 2)
                            .disableScrollDownBottomSheet(listState),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keying by id keeps item identity across appended pages. LazyColumn
                        // rejects duplicate keys, so ids must be unique within tickets. Selection
                        // is tested with ==, so it follows TicketDisplayItem's equals.
                        items(tickets.size, key = { tickets[it].id }) { index ->
                            TicketItemView(
                                Modifier,
                                true,
                                selectedTicket == tickets[index],
                                tickets[index].isSpecial,
                                tickets[index],
                                { onSelectTicket(tickets[index]) }
                            )
                        }
                        // The trailing spinner counts in totalItemsCount, which moves the
                        // load-more threshold by one while it is shown.
                        if (isLoadingMore) {
                            item { LoadingView() }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview of the filled list with the first mock ticket selected and the trailing spinner visible.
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

@Preview
@Composable
private fun BeAgainEmptyViewPreview() {
    // Preview of the empty state. isLoadingMore has no effect here because the placeholder branch
    // ignores it.
    BeAgainView(
        modifier = Modifier.padding(horizontal = 12.dp),
        isLoading = false,
        isLoadingMore = true,
        selectedTicket = MockData.MOCK_HISTORY.firstOrNull(),
        tickets = listOf()
    )
}

@Preview
@Composable
private fun BeAgainLoadingViewPreview() {
    // Preview of the loading state. An empty list with isLoading true shows the spinner rather
    // than the placeholder.
    BeAgainView(
        modifier = Modifier.padding(horizontal = 12.dp),
        isLoading = true,
        isLoadingMore = true,
        selectedTicket = null,
        tickets = listOf()
    )
}
