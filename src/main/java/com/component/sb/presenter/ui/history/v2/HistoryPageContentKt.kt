/*
 * Shows one history status as a pull-to-refresh list and turns each gesture into a
 * HistoryScreenAction sent to the view model. Data flows one way: the model's stateFlow becomes
 * state, which drives the refresh indicator and the list, while callbacks only send actions back.
 * A local holder keeps the item whose cash-out sheet is open. The model hears its status once on
 * entry and is told of each ON_STOP.
 */
@file:JvmName("HistoryPageContentKt")

package com.component.sb.presenter.ui.history.v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.util.LifecycleEventEffect
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.request.BHistoryStatus
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.history.HistoryScreenAction
import com.component.sb.presenter.ui.history.HistoryScreenContent
import com.component.sb.presenter.ui.history.HistoryViewModel
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheet
import com.component.sb.theme.ThemeManager

/**
 * The view model is keyed by the status name, so each status gets its own HistoryViewModel instead
 * of sharing one in the same owner.
 */
@Composable
fun HistoryPageContent(
    status: BHistoryStatus = BHistoryStatus.Active,
    model: HistoryViewModel = hiltViewModel(key = status.name),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Collection pauses while the lifecycle is below STARTED, so the list may lag until the screen
    // is visible again.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Item whose cash-out sheet is shown; null hides the sheet
    val stateItem: MutableState<HistoryCardDisplayItem?> = remember { mutableStateOf(null) }
    // onClose clears the holder and removes the sheet, while onSuccess only sends RefreshData and
    // leaves the sheet in place.
    stateItem.value?.let { item ->
        CashOutBottomSheet(
            item = item,
            onClose = { stateItem.value = null },
            onSuccess = { model.trySendAction(HistoryScreenAction.RefreshData) },
            manager = manager,
        )
    }

    LifecycleEventEffect {
        when(it) {
            Lifecycle.Event.ON_STOP -> model.trySendAction(HistoryScreenAction.OnStop)
            else -> Unit
        }
    }

    // Keyed on Unit, so StartComponent is sent once per entry into composition, not on
    // recomposition, and a later status change alone would not resend it.
    LaunchedEffect(Unit) {
        model.trySendAction(HistoryScreenAction.StartComponent(status))
    }

    val pullState = rememberPullToRefreshState()
    PullToRefreshBox(
        state = pullState,
        isRefreshing = state.isRefreshing,
        onRefresh = { model.trySendAction(HistoryScreenAction.PullToRefresh) },
        modifier = Modifier.fillMaxSize(),
    ) {
        // Clicking an item opens the cash-out sheet, and the other callbacks forward the tab index
        // or the item's ids.
        HistoryScreenContent(
            isLoading = state.isLoading,
            beDisplayItem = state.beDisplayItem,
            displayItems = state.displayItems,
            onTabChanged = {  index ->
                model.trySendAction(HistoryScreenAction.OnTabChanged(index))
            },
            onBeSuccess = {
                model.trySendAction(HistoryScreenAction.OnBeSuccess)
            },
            onDismissBeMore = {
                model.trySendAction(HistoryScreenAction.OnDismissBeMore)
            },
            onSelectBeMore = { item ->
                model.trySendAction(HistoryScreenAction.OnSelectBeMore(item.id, item.eventId))
            },
            onShareBe = { item ->
                model.trySendAction(HistoryScreenAction.OnShareBe(item.id, item.eventId))
            },
            onClickItem = {
                stateItem.value = it
            },
            manager = manager,
        )
    }
}
