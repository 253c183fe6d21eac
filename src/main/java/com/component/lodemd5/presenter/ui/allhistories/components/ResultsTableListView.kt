/*
 * Renders a scrollable list of result groups, each showing its codes, a number-type selector and a
 * result table, and asks for more data as the user nears the end. ResultsTableListView keeps a map
 * from codes to the chosen NumberType, fills in missing entries with Full whenever the list
 * changes, and hands each item its current choice plus a setter through ResultTableItemView. A
 * snapshot flow over the visible items calls onLoadMore once the last visible index comes within
 * three items of the total count. Selections live only in composition state.
 */
package com.component.lodemd5.presenter.ui.allhistories.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.lodemd5.presenter.ui.result.components.ResultTableView
import com.component.lodemd5.presenter.ui.result.components.SelectNumberTypeView
import com.component.lodemd5.presenter.ui.result.model.NumberType
import com.component.lodemd5.presenter.ui.result.model.TicketsResult
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
    private fun ResultTableItemView(
        type: NumberType,
        result: TicketsResult,
        onSelect: (NumberType) -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null codes value shows as an empty label.
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = result.codes ?: "",
                    style = AppTypography
                        .bodySmallBold()
                        .copy(
                            color = ThemeUtils.textNeutralNormalColorLodemd5(ThemeColor)
                        )
                )
                // vertical divider between the codes and the number type selector
                VerticalDivider(
                    modifier = Modifier.height(32.dp),
                    thickness = 1.dp,
                    color = toColor(ThemeColor.background.secondaryNormal)
                )
                Spacer(modifier = Modifier.width(4.dp))
                SelectNumberTypeView(
                    selectedNumberType = type,
                    onSelectNumberType = onSelect
                )
            }
            // The first argument is passed as null; the table gets the selected type and this
            // group's tickets.
            ResultTableView(
                null,
                type,
                results = result.tickets
            )
        }
    }

    @Composable
    fun ResultsTableListView(
        focusManager: FocusManager? = null,
        showFooter: Boolean,
        ticketsResults: List<TicketsResult>,
        onLoadMore: () -> Unit = {}
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val lazyListState = rememberLazyListState()
        // Keyed by codes, so groups with equal codes share one selection, and groups without codes
        // can never store one. With no remember keys, entries persist across list updates, so
        // earlier choices survive newly loaded pages.
        val selectedNumberTypeList = remember {
            mutableStateMapOf<String, NumberType>()
        }
        // Reruns whenever ticketsResults changes and only adds codes not already present, so a
        // choice the user already made is never reset to Full.
        LaunchedEffect(ticketsResults) {
            ticketsResults.forEach { ticket ->
                if (
                    ticket.codes != null
                    && selectedNumberTypeList.containsKey(ticket.codes).not()
                ) {
                    selectedNumberTypeList[ticket.codes!!] = NumberType.Full
                }
            }
        }
        LaunchedEffect(lazyListState) {
            // check to load more page
            snapshotFlow {
                // Null when no item is visible; the collector then does nothing.
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            }.distinctUntilChanged().collect { lastIndex ->
                // calculate index to trigger load more page
                val loadIndex = lazyListState.layoutInfo.totalItemsCount - 3
                // distinctUntilChanged only suppresses repeats of the same index, so each new last
                // index at or past loadIndex calls onLoadMore again; the caller has to tolerate
                // repeated calls.
                lastIndex?.takeIf { it >= loadIndex }?.let { onLoadMore() }
            }
        }
        LazyColumn(
            modifier = Modifier.padding(horizontal = 12.dp),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Appending the index keeps keys unique even when several groups share the same codes
            // or have none.
            items(
                count = ticketsResults.size,
                key = { index ->
                    val ticket: TicketsResult = ticketsResults[index]
                    "${ticket.codes ?: ""}#$index"
                },
            ) { index ->
                val ticket: TicketsResult = ticketsResults[index]
                // Falls back to Full both for null codes and for codes the map has not received
                // yet, as on the first frame before the seeding effect runs.
                val selectedNumberType = ticket.codes?.let {
                    selectedNumberTypeList[it] ?: NumberType.Full
                } ?: NumberType.Full
                // On selection the keyboard is hidden and focus cleared before the choice is
                // stored; a group with null codes drops the choice.
                ResultTableItemView(
                    selectedNumberType,
                    ticket,
                    onSelect = {
                        keyboardController?.hide()
                        focusManager?.clearFocus()
                        ticket.codes?.let { ticketScreen ->
                            selectedNumberTypeList[ticketScreen] = it
                        }
                    })
            }
            // The footer is one extra list item and is counted in totalItemsCount.
            if (showFooter) {
                item {
                    PaginationIndicatorView()
                }
            }
        }
    }

    @Preview
    @Composable
    private fun ResultsTableListViewPreview() {

        // Two groups with distinct codes and the same mock results show independent selectors.
        ResultsTableListView(
            showFooter = true,
            ticketsResults = listOf(
                TicketsResult(
                    codes = "20250615-0869", tickets = MockData.MOCK_RESULT
                ),
                TicketsResult(
                    codes = "20250615-0868", tickets = MockData.MOCK_RESULT
                )
            ))
    }
