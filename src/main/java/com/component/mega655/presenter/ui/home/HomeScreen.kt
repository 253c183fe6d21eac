/*
 * Renders the home tab's ticket-picking screen from HomeViewModel state and sends user input back
 * as HomeScreenAction values. HomeScreen collects the state and sends the init and refresh actions
 * on entry. It relays view-model events to RootViewModel, so the shell shows toasts and tracks the
 * current game. It chooses between full content, an offline page, an empty page and a loading
 * overlay. When showPopupConfirm is set it opens the confirm bottom sheet and asks the root to
 * blur the background. HomeScreenContent lays out the category rows and the picker, and
 * reloadHomeData retries through both view models together.
 */
package com.component.mega655.presenter.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.viewmodel.EventsEffect
import com.component.mega655.R
import com.component.mega655.presenter.dialog_confirm.BuyTicketState
import com.component.mega655.presenter.dialog_confirm.ConfirmNumberBottomSheet
import com.component.mega655.presenter.ui.common.DSEmptyPage
import com.component.mega655.presenter.ui.common.DSLoseInternetPage
import com.component.mega655.presenter.ui.common.PickCommonView
import com.component.mega655.presenter.ui.home.component.CategoryGameContent
import com.component.mega655.presenter.ui.home.component.GameCategoryContent
import com.component.mega655.presenter.ui.home.component.HomeLoadingContent
import com.component.mega655.presenter.ui.root.RootViewModel
import com.component.mega655.presenter.ui.root.TabScreenAction

@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String,
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Wraps trySendAction in a plain callback so child composables can send actions without
    // holding the view model.
    val action = { action: HomeScreenAction -> viewModel.trySendAction(action) }

    // Keyed on initData, so InitData is sent on first composition and again whenever the caller
    // passes a different string; an unchanged value is not resent.
    LaunchedEffect(key1 = initData) {
        action.invoke(HomeScreenAction.InitData(initData))
    }
    // Keyed on Unit, so RefreshData is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HomeScreenAction.RefreshData)
    }
    // Forwards one-off screen events to the root screen.
    EventsEffect(viewModel) { event ->
        when (event) {
            is HomeScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }

            is HomeScreenEvent.UpdateGameOnMain -> {
                rootViewModel.trySendAction(
                    TabScreenAction.OnChangedCurrentGame(event.currentGame)
                )
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full content needs both lists to be non-empty; if either is empty, the fallback branch
        // below decides what to show.
        if (state.categoryGame.isNotEmpty() && state.systemCategory.isNotEmpty()) {
            HomeScreenContent(state, action) {
                action.invoke(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Content))
            }
        } else {
            // The offline page takes priority over the empty page and stays visible while loading,
            // with isLoading passed through. The empty page appears only when the network is
            // connected and loading has finished.
            if (!state.isNetworkConnected) {
                val onRetry = {
                    reloadHomeData(rootViewModel, action)
                }
                DSLoseInternetPage(
                    modifier = Modifier.fillMaxSize(),
                    showLoseConnection = true,
                    isLoading = state.isLoading,
                    onClick = onRetry
                )
            } else if (!state.isLoading) {
                DSEmptyPage(
                    modifier = Modifier.align(Alignment.Center),
                    title = stringResource(R.string.mega_empty_result),
                    icon = R.drawable.ic_mega_empty_results
                )
            }
        }

        // Drawn last inside the Box, so the loading overlay sits on top of whichever branch was
        // chosen above, including the full content.
        if (state.isLoading) {
            HomeLoadingContent(modifier = Modifier.fillMaxSize(), state = state)
        }
    }

    val buyState = state.showPopupConfirm
    if (buyState != null) {
        // Blur is switched on while a popup state exists and switched off again in onRecompose
        // when the sheet reports back.
        rootViewModel.trySendAction(TabScreenAction.BlurBackground(true))
        // Receives the sheet's resulting state. On Success it first clears the selections; in
        // every case it then removes the blur and resets showPopupConfirm to null, which drops the
        // sheet on the next composition.
        val onRecompose = { buyState: BuyTicketState ->
            if (buyState == BuyTicketState.Success) {
                action.invoke(HomeScreenAction.ClearAll(true))
            }
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(false))
            action.invoke(HomeScreenAction.ShowPopupConfirmBuyTicket(null))
        }
        ConfirmNumberBottomSheet(
            systemCate = state.selectedSystemCate,
            currentGame = state.selectedGame,
            pickNumbers = state.selectedNumbers,
            buyState = state.showPopupConfirm ?: BuyTicketState.Content,
            onBuy = {
                action.invoke(HomeScreenAction.ClearAll(true))
            },
            onRecompose = onRecompose,
        )
    }
}

@Composable
private fun HomeScreenContent(
    state: HomeScreenState,
    action: (HomeScreenAction) -> Unit,
    onBuyTicket: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        GameCategoryContent(state, action)
        // The inner column takes the remaining height through weight and scrolls on its own, so
        // GameCategoryContent stays fixed at the top while the categories and picker scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            CategoryGameContent(state, action)

            Spacer(modifier = Modifier.height(12.dp))
            PickCommonView(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                action = action,
                onBuyTicket,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Sends ReloadData to the root first and then to the home view model, so both layers refetch on
 * retry.
 */
private fun reloadHomeData(
    rootViewModel: RootViewModel,
    action: (HomeScreenAction) -> Unit
) {
    rootViewModel.trySendAction(TabScreenAction.ReloadData)
    action.invoke(HomeScreenAction.ReloadData)
}

@Preview
@Composable
private fun HomeScreenContentPreview() {
    // Uses a default state and a no-op action, leaving onBuyTicket at its empty default.
    HomeScreenContent(HomeScreenState(), { })
}
