/*
 * Renders the history tab of bought tickets. A header image with captions sits on top, then a date
 * picker, then one of three views: a loader, an empty-state message, or a paged list of ticket
 * cards. HistoryScreen collects the view model's state and sends InitData on first entry and after
 * every time zone change. It turns date picks and load-more requests into actions and passes error
 * toast events to the root view model. HistoryScreenContent holds no state and only takes values
 * and callbacks, which lets the previews drive it with mock or empty lists. Each card is a column
 * of title/value rows built by TicketItemRowView.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.R
import formatting.formatAmount
import android.component.lode3m.presenter.ui.common.LoadingView
import android.component.lode3m.presenter.ui.common.ObserveTimeZoneChange
import android.component.lode3m.presenter.ui.date.ChooseDateView
import android.component.lode3m.presenter.ui.date.model.DateRange
import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem
import android.component.lode3m.presenter.ui.history.model.TicketStatus
import android.component.lode3m.presenter.ui.root.RootViewModel
import android.component.lode3m.presenter.ui.root.TabScreenAction
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.MockData

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.viewmodel.EventsEffect


import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Both view models default to hiltViewModel(). Error toasts are not shown here: they go to the
 * root view model as TabScreenAction.ShowErrorToast.
 */
@Composable
fun HistoryScreen(
    viewModel: HistoryViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each read
    // of the delegated state recomposes this screen when a new state arrives.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once each time HistoryScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.trySendAction(HistoryScreenAction.InitData) }
    // A time zone change triggers the same InitData as first entry, so the screen reloads exactly
    // as it did at start.
    ObserveTimeZoneChange { viewModel.trySendAction(HistoryScreenAction.InitData) }
    // Only ShowErrorToast is handled. The when has that single branch.
    EventsEffect(viewModel) { event ->
        when (event) {
            is HistoryScreenEvent.ShowErrorToast -> rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
        }
    }

    // Only plain state fields and lambdas are passed down. Each lambda wraps a UI callback into
    // one view model action.
    HistoryScreenContent(
        isLoading = state.isLoading,
        isLoadingMore = state.isLoadingMore,
        selectedDate = state.selectedDate,
        tickets = state.tickets,
        onSelectDate = { viewModel.trySendAction(HistoryScreenAction.SelectDate(it)) },
        onLoadMore = { viewModel.trySendAction(HistoryScreenAction.LoadMore) },
    )
}

/**
 * The callbacks default to no-ops so the previews can call this without handlers.
 */
@Composable
private fun HistoryScreenContent(
    isLoading: Boolean,
    isLoadingMore: Boolean,
    selectedDate: Long,
    tickets: List<TicketDisplayItem>,
    onSelectDate: (Long) -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    // The Box stacks its children. The 76dp top padding on the Column makes the date picker
    // overlap the bottom 96 - 76 = 20dp of the header.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        HeaderView()
        Column(
            modifier = Modifier
                .padding(top = 76.dp)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The picked date is reported as a Long through onSelectDate and becomes a SelectDate
            // action. The shown date only changes when the new state comes back as selectedDate.
            ChooseDateView(
                Modifier.fillMaxWidth(),
                selectedDate,
                DateRange.HistoryDate,
                onSelectDate
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The lambda parameter shadows the outer isLoading, so each animated branch renders
            // with its own target value while the two branches cross-fade.
            AnimatedContent(isLoading) { isLoading ->
                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingView()
                    }
                } else {
                    // Keyed only on emptiness, this animates the switch between empty and
                    // non-empty. Adding tickets to a list that already has some does not swap the
                    // content.
                    AnimatedContent(tickets.isEmpty()) { isEmpty ->
                        if (isEmpty) {
                            EmptyHistory()
                        } else {
                            ListTicketsView(
                                isLoadingMore = isLoadingMore,
                                tickets = tickets,
                                onLoadMore = onLoadMore
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ListTicketsView(
    isLoadingMore: Boolean,
    tickets: List<TicketDisplayItem>,
    onLoadMore: () -> Unit,
) {
    // This state lives inside ListTicketsView, which leaves composition while loading or empty.
    // The scroll position therefore starts at the top again once the list comes back.
    val lazyListState: LazyListState = rememberLazyListState()
    // totalItemsCount also counts the loading row and the trailing spacer. With 20 tickets and no
    // loader there are 21 items, so the last visible index must reach 18. Each new index inside
    // that range calls onLoadMore again, so LoadMore can arrive while a page is still loading.
    LaunchedEffect(lazyListState) {
        // Request the next page once the observed visible index is within the last three items
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { index ->
                if (index != null && index >= lazyListState.layoutInfo.totalItemsCount - 3) onLoadMore()
            }
    }
    // The 500ms size animation smooths height changes, such as the loader row appearing or
    // disappearing.
    LazyColumn(
        modifier = Modifier.animateContentSize(animationSpec = tween(500)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        state = lazyListState
    ) {
        // Items are keyed by ticket id, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys. Stable keys also let animateItem animate insertions and moves.
        items(
            tickets.size,
            key = { tickets[it].id }
        ) {
            TicketItemView(
                modifier = Modifier.animateItem(),
                item = tickets[it]
            )
        }
        // The loader row is added only while isLoadingMore is true. Its presence raises
        // totalItemsCount, which the load-more threshold reads.
        if (isLoadingMore) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = ThemeColor.informative.c800.toColor(),
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
        // This 128dp spacer is always the last item, leaving blank space to scroll past the final
        // card.
        item { Spacer(modifier = Modifier.height(128.dp)) }
    }
}

@Composable
private fun HeaderView() {
    // The header is 96dp tall and the cropped background image fills all of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_history),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The 20dp bottom padding keeps the captions above the strip that the date picker column
        // overlaps.
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kotlin's uppercase() uses invariant locale rules, so the case conversion does not
            // change with the device language.
            Text(
                text = stringResource(R.string.bought_tickets).uppercase(),
                style = AppTypography.headingH5().copy(ThemeColor.black.c80.toColor())
            )
            Text(
                text = stringResource(R.string.good_luck).uppercase(),
                style = AppTypography.headingH3().copy(ThemeColor.black.c80.toColor())
            )
        }
    }
}

@Composable
private fun EmptyHistory() {
    // The fixed 192dp height keeps the empty message in a set band under the date picker rather
    // than filling the screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(192.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified turns off Icon's default tint, so the drawable keeps its own
            // colors.
            Icon(
                painter = painterResource(id = R.drawable.img_empty_tickets),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(R.string.empty_tickets),
                style = AppTypography.bodyLargeRegular().copy(ThemeColor.black.c80.toColor())
            )
        }
    }
}


/**
 * This preview feeds MockData.MOCK_HISTORY with the current time. The callbacks stay as no-ops, so
 * scrolling cannot load more.
 */
@Preview
@Composable
private fun HistoryScreenContentPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingMore = false,
        selectedDate = System.currentTimeMillis(),
        tickets = MockData.MOCK_HISTORY
    )
}


/**
 * Passing an empty list selects the EmptyHistory branch, since isLoading is false.
 */
@Preview
@Composable
private fun HistoryScreenContentEmptyTicketsPreview() {
    HistoryScreenContent(
        isLoading = false,
        isLoadingMore = false,
        selectedDate = System.currentTimeMillis(),
        tickets = emptyList()
    )
}

/**
 * Rows are at least 20dp tall, and both texts are centered vertically so a wrapped title lines up
 * with its value.
 */
@Composable
private fun TicketItemRowView(
    title: String,
    value: String,
    titleColor: Color? = null,
    valueColor: Color? = null,
) {
    Row(
        modifier = Modifier.heightIn(min = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The title takes all remaining width, so the value keeps its natural width at the row's
        // end. A null color on either text falls back to black c80.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMediumRegular().copy(titleColor ?: ThemeColor.black.c80.toColor()),
        )
        Text(
            text = value,
            style = AppTypography.bodyMediumBold().copy(valueColor ?: ThemeColor.black.c80.toColor()),
        )
    }
}

/**
 * The caller's modifier carries animateItem and is applied first, before size, clip and styling.
 */
@Composable
private fun TicketItemView(
    modifier: Modifier,
    item: TicketDisplayItem,
) {
    // Clip comes before border and background, so the gradient fill stays inside the 8dp rounded
    // corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = 0.0f))),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.05f), Color.White.copy(alpha = 0.1f)))
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = item.lotteryDetail.name,
            style = AppTypography.bodyLargeRegular().copy(color = ThemeColor.black.c80.toColor()),
        )
        Box(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(100.dp))
                .border(
                    width = 1.dp,
                    brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.1f), Color.White.copy(alpha = 0.0f))),
                    shape = RoundedCornerShape(100.dp)
                )
                .background(
                    brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.15f), Color.White.copy(alpha = 0.05f)))
                )
                .padding(horizontal = 16.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The ticket's numbers are joined with ", ", so [12, 34] shows as "12, 34".
            Text(
                text = item.numbers.joinToString(", "),
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.primary.c500.toColor()),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The id is passed as a format argument to the string resource. Both the id and the
        // creation date use the same grey, and the date uses the ticket date format.
        TicketItemRowView(
            title = stringResource(R.string.id, item.id),
            value = DateUtils.toFormatDayDate(item.createdDate, Constant.TICKET_FORMAT_DATE),
            titleColor = Color(0xFF888888),
            valueColor = Color(0xFF888888)
        )
        // A row with no colors given uses black c80 for both texts.
        TicketItemRowView(
            title = stringResource(R.string.dai),
            value = item.city.name
        )
        TicketItemRowView(
            title = stringResource(R.string.lottery_date),
            value = DateUtils.toFormatDayDate(item.lotteryDate, Constant.FORMAT_DATE)
        )
        // beAmount is divided by 1000.0 before formatting, so a beAmount of 25000 reaches
        // formatAmount as 25.0.
        TicketItemRowView(
            title = stringResource(R.string.be_money),
            value = formatAmount(item.beAmount / 1000.0, 7)
        )
        // Winning tickets get two extra rows: win numbers above the status row and win amount
        // below it. Other statuses show only the status row.
        if (item.status == TicketStatus.Win) {
            TicketItemRowView(
                title = stringResource(R.string.win_numbers),
                value = item.winNumbers.joinToString(", "),
                valueColor = Color(0xFFFF7F12)
            )
        }

        // The status supplies both its label resource and its value color, so every TicketStatus
        // must define nameRes and color.
        TicketItemRowView(
            title = stringResource(R.string.status),
            value = stringResource(item.status.nameRes),
            valueColor = item.status.color
        )

        // The win amount is scaled down by 1000 like beAmount and uses the status color, so it
        // matches the status row.
        if (item.status == TicketStatus.Win) {
            TicketItemRowView(
                title = stringResource(R.string.win_amount),
                value = formatAmount(item.winAmount / 1000.0, 7),
                valueColor = item.status.color
            )
        }
    }
}
