/*
 * Renders the statistics tab, wiring StatisticalViewModel state and events to a stateless content
 * composable and to the shared RootViewModel. StatisticalScreen collects state, sends InitData on
 * entry, forwards error toasts to the root, and keeps the filter sheet's visibility as local
 * state. StatisticScreenContent draws a filter chip, then picks one of three bodies: the result
 * list, a no-connection page or an empty page. A loading overlay is drawn on top of that body.
 * Choosing a filter in the sheet goes back to the view model as SelectFilterChange, and opening or
 * closing the sheet toggles the root's background blur.
 */
package com.component.mega645.presenter.ui.statistical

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import app.viewmodel.EventsEffect
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.root.RootViewModel
import com.component.mega645.presenter.ui.root.TabScreenAction
import com.component.mega645.presenter.ui.statistical.filter.RoundFilterItemContent
import com.component.mega645.presenter.ui.statistical.filter.WiningFilterBottomSheet
import com.component.mega645.presenter.ui.statistical.component.RoundItemContent
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import java.util.UUID

@Composable
fun StatisticalScreen(
    viewModel: StatisticalViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel()
) {
    val state: StatisticalScreenState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Sheet visibility lives in composition rather than in the view model, so it starts hidden
    // again whenever the screen re-enters composition.
    val (showFilterSheet, setShowFilterSheet) = remember { mutableStateOf(false) }
    // Keyed on viewModel, so the same lambda instance is reused across recompositions until the
    // view model changes.
    val onAction: (StatisticalScreenAction) -> Unit = remember(viewModel) {
        { viewModel.trySendAction(it) }
    }

    // The Unit key runs this once per entry into composition, and leaving and re-entering the
    // screen sends InitData again.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(StatisticalScreenAction.InitData)
    }

    // Only ShowErrorToast is handled, and the toast is shown by the root view model rather than by
    // this screen.
    EventsEffect(viewModel) { event ->
        when (event) {
            is StatisticalScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }
        }
    }
    // Retry reloads both the root's data and this screen's data, sending to the root first.
    StatisticScreenContent(
        state = state,
        onRetry = {
            rootViewModel.trySendAction(TabScreenAction.ReloadData)
            onAction(StatisticalScreenAction.ReloadData)
        },
        showFilterSheet = {
            setShowFilterSheet(true)
        }
    )

    if (showFilterSheet) {
        // Sent while the sheet is shown; the dismiss callback below sends the matching false.
        rootViewModel.trySendAction(TabScreenAction.BlurBackground(true))
        // selectedIndex is the current filter's position in itemList, and indexOf gives -1 when
        // the filter is not in that list.
        WiningFilterBottomSheet(
            selectedIndex = state.itemList.indexOf(state.winingStatsFilter),
            state.itemList,
            onItemClick = { item ->
                onAction(StatisticalScreenAction.SelectFilterChange(item))
            }
        ) {
            // Clears the blur before hiding the sheet, and once the sheet is hidden the blur
            // request above stops being sent.
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(false))
            setShowFilterSheet(false)
        }
    }
}

@Composable
private fun StatisticScreenContent(
    state: StatisticalScreenState,
    onRetry: () -> Unit = {},
    showFilterSheet: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // With selected fixed to false and a down-arrow icon, this chip only opens the filter
        // sheet through showFilterSheet.
        RoundFilterItemContent(
            winingStatsFilter = state.winingStatsFilter,
            iconName = "ic_arrow_down",
            color = ThemeColor.text.neutralInvertNormal.toColor(),
            selected = false,
            onSelect = {
                showFilterSheet()
            },
            showIcon = true,
        )

        Spacer(Modifier.height(12.dp))
        // weight(1f) gives the box all the height left between the chip and the bottom spacer, so
        // the list scrolls inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Rows take priority over other states, so the list still shows while loading or
            // offline, with the loader drawn over it when isLoading is true.
            if (state.statistics.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(
                            ThemeColor.background.neutralNormal.toColor()
                        )
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(id = R.string.number_many_result),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTypography.bodyMediumMedium().copy(
                            color = ThemeColor.text.neutralInvertNormal.toColor(),
                            textAlign = TextAlign.Start,
                        )
                    )
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Keys are row positions, so after a filter change rows keep per-item
                        // state by index, not by item identity.
                        itemsIndexed(
                            items = state.statistics,
                            key = { index, _ -> index },
                        ) { _, item ->
                            RoundItemContent(
                                winingStatsFilter = state.winingStatsFilter,
                                item = item
                            )
                        }
                    }
                }
            } else {
                // With no rows, nothing is drawn under the loader while loading. Once loading
                // ends, being offline wins over an empty result: isLoading=false with
                // isNetworkConnected=false shows the retry page.
                if (!state.isLoading) {
                    if (!state.isNetworkConnected) {
                        DSLoseInternetPage(
                            modifier = Modifier.fillMaxSize(),
                            isShowBottomContent = false,
                            onClick = onRetry
                        )
                    } else {
                        // align is available here because this runs in the Box's scope, which
                        // centres the empty page within it.
                        DSEmptyPage(
                            modifier = Modifier.align(Alignment.Center),
                            title = stringResource(id = R.string.mega_empty_result),
                            icon = R.drawable.ic_mega_empty_results,
                        )
                    }
                }
            }

            // Drawn last in the Box so it sits above whichever body was chosen.
            if (state.isLoading) {
                LoadingView(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        Spacer(Modifier.height(12.dp))
    }
}
