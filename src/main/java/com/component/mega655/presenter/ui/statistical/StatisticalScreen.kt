/*
 * Renders the statistics tab by turning StatisticalViewModel state into a list, empty, offline or
 * loading view. StatisticalScreen sends user actions back to the view model as
 * StatisticalScreenAction values, and passes error toasts, reloads and background blur to the
 * shared RootViewModel. Loading starts with InitData when the screen enters composition. A local
 * flag opens the filter bottom sheet, and the chosen filter goes back to the view model as
 * SelectFilterChange.
 */
package com.component.mega655.presenter.ui.statistical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.DSEmptyPage
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.TabScreenAction
import com.component.mega655.presenter.ui.statistical.component.RoundItemContent
import com.component.mega655.presenter.ui.statistical.filter.RoundFilterItemContent
import com.component.mega655.presenter.ui.statistical.filter.WiningFilterBottomSheet
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import app.theme.ThemeUtils
import java.util.UUID

/**
 * Stateful entry point that holds the view models, collects events and owns the sheet flag, while
 * StatisticScreenContent only draws the state it is given.
 */
@Composable
fun StatisticalScreen(
    viewModel: StatisticalViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // view model recomposes the screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    //State
    val isShowFilterSheet = remember { mutableStateOf(false) }
    //Init
    LaunchedEffect(Unit) {
        viewModel.trySendAction(StatisticalScreenAction.InitData)
    }
    // Error toasts are sent to the root view model, which shows them above the tab content instead
    // of inside this screen.
    EventsEffect(viewModel) {
        when (it) {
            is StatisticalScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(it.errorToast))
            }
        }
    }
    //Callback
    val onAction: (StatisticalScreenAction) -> Unit = { action ->
        viewModel.trySendAction(action)
    }
    // Reload sends ReloadData to the root first and then to this view model, so shared data and
    // the statistics are both refreshed.
    StatisticScreenContent(
        state = state,
        onReload = {
            rootViewModel.trySendAction(TabScreenAction.ReloadData)
            onAction(StatisticalScreenAction.ReloadData)
        },
        onFilterClick = {
            isShowFilterSheet.value = true
        },
    )
    //Filter sheet
    if (isShowFilterSheet.value) {
        // Blur is turned on while the sheet is open and only turned off in onDismiss, so the two
        // calls must stay paired.
        rootViewModel.trySendAction(TabScreenAction.BlurBackground(true))
        // indexOf gives -1 when the current filter is not in itemList. Picking an item only
        // changes the filter, and the sheet stays open until it is dismissed.
        WiningFilterBottomSheet(
            selectedIndex = state.itemList.indexOf(state.winingStatsFilter),
            itemList = state.itemList,
            onItemClick = {
                onAction(StatisticalScreenAction.SelectFilterChange(it))
            },
            onDismiss = {
                rootViewModel.trySendAction(TabScreenAction.BlurBackground(false))
                isShowFilterSheet.value = false
            },
        )
    }
}

/**
 * Stateless layout that takes its data and callbacks only as parameters, so it can be drawn
 * without view models.
 */
@Composable
private fun StatisticScreenContent(
    state: StatisticalScreenState,
    onReload: () -> Unit = {},
    onFilterClick: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = 12.dp)
            .padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The two booleans and the color after the named arguments are matched to
        // RoundFilterItemContent's parameters by position, and the last lambda forwards taps to
        // onFilterClick.
        RoundFilterItemContent(
            filter = state.winingStatsFilter,
            iconName = "ic_arrow_down_power655",
            tint = ThemeColor.icon.neutralSubdued.toColor(),
            false,
            true,
            Color.Transparent,
            { onFilterClick() },
        )
        Spacer(Modifier.height(12.dp))
        // weight(1f) gives this box all the height left between the filter row and the bottom
        // spacer.
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The list is shown whenever statistics exist, even during a reload, and the loading
            // overlay below is then drawn on top of it.
            if (state.statistics.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .background(ThemeColor.background.neutralNormal.toColor())
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = stringResource(R.string.number_many_result),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.bodyMediumMedium().copy(
                            color = ThemeUtils.neutralNormalTextColorMega655(ThemeColor),
                            textAlign = TextAlign.Start,
                        ),
                    )
                    // Only the LazyColumn takes the remaining weight, so the header text stays
                    // fixed while the rows scroll.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Keys are list positions, so a row's identity follows its index rather
                        // than its data when the list changes.
                        itemsIndexed(
                            items = state.statistics,
                            key = { index, _ -> index },
                            contentType = { _, _ -> null },
                        ) { _, item ->
                            RoundItemContent(
                                winingStatsFilter = state.winingStatsFilter,
                                item = item,
                            )
                        }
                    }
                }
            } else if (!state.isLoading) {
                // With no data and no loading, a lost connection shows a retry page wired to
                // onReload, and otherwise an empty-results page is shown.
                if (state.isNetworkConnected.not()) {
                    DSLoseInternetPage(
                        modifier = Modifier.fillMaxSize(),
                        showLoseConnection = false,
                        onClick = onReload,
                    )
                } else {
                    DSEmptyPage(
                        modifier = Modifier.align(Alignment.Center),
                        title = stringResource(R.string.mega_empty_result),
                        icon = R.drawable.ic_mega_empty_results,
                    )
                }
            }
            // Drawn last in the Box, so it covers either the list or nothing while loading.
            if (state.isLoading) {
                LoadingView(Modifier.fillMaxSize())
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}
