/*
 * Renders a scrolling list of result tables, one per entry in ticketsResults, each headed by its
 * codes text and a number-type selector. A map held in composition remembers the selected
 * NumberType for each codes value. One effect gives newly seen codes the Full type, and each
 * item's selector writes its choice back into the map. A second effect watches the last visible
 * index and calls the latest onLoadMore as scrolling nears the end. Entries without codes are
 * always shown as Full, and their selection is never stored.
 */
package com.component.ldst.presenter.ui.allhistories.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.presenter.ui.result.components.ResultTableView
import com.component.ldst.presenter.ui.result.components.SelectNumberTypeView
import com.component.ldst.presenter.ui.result.model.NumberType
import com.component.ldst.presenter.ui.result.model.TicketsResult
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ResultsTableListView(
    focusManager: FocusManager? = null,
    showFooter: Boolean,
    ticketsResults: List<TicketsResult>,
    onLoadMore: () -> Unit = { }
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // Keyed by codes; the map survives recomposition but not this composable leaving composition,
    // so selections reset if the list is removed and shown again.
    val selectedNumberTypeList = remember { mutableStateMapOf<String, NumberType>() }

    // Reruns whenever a different list instance arrives; it only adds missing keys, so earlier
    // choices are kept and keys of entries no longer present stay in the map.
    LaunchedEffect(ticketsResults) {
        ticketsResults.forEach { result ->
            result.codes?.let { codes ->
                if (!selectedNumberTypeList.containsKey(codes)) {
                    selectedNumberTypeList[codes] = NumberType.Full
                }
            }
        }
    }

    // Lets the collector below call the newest callback without restarting the effect, which is
    // keyed only on listState.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    // Requests more items once the last visible item is within the final three
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                val total = listState.layoutInfo.totalItemsCount
                // With 10 items in total, a last visible index of 7, 8 or 9 triggers the call;
                // distinctUntilChanged makes it fire once per new last index rather than on every
                // layout pass. The total includes the footer item when showFooter is true.
                if (lastVisibleIndex != null && lastVisibleIndex >= total - 3) {
                    currentOnLoadMore.value()
                }
            }
    }
    LazyColumn(
        modifier = Modifier.padding(horizontal = 12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Entries with null codes use their index as key; codes must be unique within the list,
        // because LazyColumn throws on duplicate keys.
        itemsIndexed(
            ticketsResults,
            key = { index, ticketsResult -> ticketsResult.codes ?: index }
        ) { _, result ->
            ResultTableItemView(
                type = result.codes?.let { selectedNumberTypeList[it] } ?: NumberType.Full,
                result = result,
                onSelect = { numberType ->
                    keyboardController?.hide()
                    focusManager?.clearFocus()
                    result.codes?.run {
                        // Writing to the state map recomposes this item with the new type passed
                        // to both the selector and the table.
                        selectedNumberTypeList[this] = numberType
                    }
                }
            )
        }
        if (showFooter) {
            item {
            }
        }
    }
}

@Composable
private fun ResultTableItemView(
    type: NumberType,
    result: TicketsResult,
    onSelect: (NumberType) -> Unit
) {
    // Stacks the header row above the table with 8dp between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Null codes are shown as an empty label.
            Text(
                result.codes ?: "",
                style = AppTypography.bodySmallBold().copy(
                    color = ThemeColor.text.secondaryNormal.toColor()
                )
            )
            Spacer(Modifier.width(12.dp))
            // The selector reports choices through onSelect; this view holds no selection state of
            // its own.
            SelectNumberTypeView(type, onSelect)
        }
        ResultTableView(type, result.tickets)
    }
}


@Preview
@Composable
private fun ResultsTableListViewPreview() {
    // Uses the default null focusManager, so selecting a type here only hides the keyboard.
    ResultsTableListView(
        showFooter = true,
        ticketsResults = listOf(
            TicketsResult(
                codes = "20250615-0869",
                tickets = MockData.MOCK_RESULT
            ),
            TicketsResult(
                codes = "20250615-0868",
                tickets = MockData.MOCK_RESULT
            )
        )
    )
}
