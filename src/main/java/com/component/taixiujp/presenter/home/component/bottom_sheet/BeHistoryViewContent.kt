package com.component.taixiujp.presenter.home.component.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.taixiujp.data.model.BeHistoryPerRound
import com.component.taixiujp.presenter.home.component.TXJPAssetImage
import com.component.taixiujp.util.AppUtils
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The rounds of my bet history, newest first; the next page is asked for once the last visible row
 * is within three rows of the end, and a spinner row follows the rows while it loads.
 */
@Composable
fun BeHistoryViewContent(
    beHistories: List<BeHistoryPerRound>,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { last ->
                if (last != null && last >= listState.layoutInfo.totalItemsCount - 3) onLoadMore()
            }
    }
    // A new page keeps the reader's place unless he is at the top.
    LaunchedEffect(beHistories) {
        if (listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 8.dp, end = 12.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(count = beHistories.size, key = { it }) { index ->
            BeHistoryItem(beHistories[index])
        }
        if (isLoadingMore) {
            item {
                Box(Modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}

/** One die of a round's result. */
@Composable
fun TXJPResultSlot(number: Int) {
    TXJPAssetImage(AppUtils.getDiceImage(number), modifier = Modifier.size(18.dp))
}
