/*
 * Renders the home tab and links HomeViewModel with RootViewModel. State comes from the view
 * model's stateFlow into HomeScreen, which picks one of four views: the game content, an offline
 * page, an empty page or a loading overlay. It also shows ConfirmNumberBottomSheet whenever
 * showPopupConfirm is set. User input goes back to the view model as HomeScreenAction through
 * trySendAction, while toasts, game changes, reloads and background blur are sent to the root.
 * HomeScreenContent lays out the category rows and a scrolling picker whose button opens the
 * confirm popup.
 */
package com.component.mega645.presenter.ui.home

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.mega645.R
import com.component.mega645.presenter.dialog_confirm.BuyTicketState
import com.component.mega645.presenter.dialog_confirm.ConfirmNumberBottomSheet
import com.component.mega645.presenter.ui.common.DSEmptyPage
import com.component.mega645.presenter.ui.common.DSLoseInternetPage
import com.component.mega645.presenter.ui.common.PickCommonView
import com.component.mega645.presenter.ui.home.component.CategoryGameContent
import com.component.mega645.presenter.ui.home.component.GameCategoryContent
import com.component.mega645.presenter.ui.home.component.HomeLoadingContent
import com.component.mega645.presenter.ui.root.RootViewModel
import com.component.mega645.presenter.ui.root.TabScreenAction

@Composable
internal fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    initData: String,
) {
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val onAction: (HomeScreenAction) -> Unit = viewModel::trySendAction

    // Keyed on initData, so InitData is sent again each time the argument changes, not only on
    // first composition.
    LaunchedEffect(initData) {
        onAction(HomeScreenAction.InitData(initData))
    }
    // The Unit key runs RefreshData once each time the screen enters composition; later
    // recompositions do not repeat it.
    LaunchedEffect(Unit) {
        viewModel.trySendAction(HomeScreenAction.RefreshData)
    }
    // Forwards one-off screen events to the root screen
    EventsEffect(viewModel) { event ->
        when (event) {
            is HomeScreenEvent.ShowErrorToast -> {
                rootViewModel.trySendAction(TabScreenAction.ShowErrorToast(event.errorToast))
            }

            is HomeScreenEvent.UpdateGameOnMain -> {
                rootViewModel.trySendAction(TabScreenAction.OnChangedCurrentGame(event.currentGame))
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Game content needs both lists to be non-empty, so a missing system category alone drops
        // the screen to the offline or empty fallback.
        if (state.value.categoryGame.isNotEmpty() && state.value.systemCategory.isNotEmpty()) {
            HomeScreenContent(state = state.value, onAction = onAction, onClick = {
                onAction(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Content))
            })
        } else {
            // Offline takes precedence over loading. The empty page appears only when the device
            // is online and not loading; if it is online and loading, only the overlay below
            // shows.
            if (state.value.isNetworkConnected.not()) {
                DSLoseInternetPage(
                    modifier = Modifier.fillMaxSize(),
                    isShowBottomContent = true,
                    isTextLoading = state.value.isLoading,
                    onClick = {
                        rootViewModel.trySendAction(TabScreenAction.ReloadData)
                        onAction(HomeScreenAction.ReloadData)
                    }
                )
            } else if (state.value.isLoading.not()) {
                DSEmptyPage(
                    modifier = Modifier.align(Alignment.Center),
                    title = stringResource(id = R.string.mega_empty_result),
                    icon = R.drawable.ic_mega_empty_results
                )
            }
        }
        // Drawn as a later child of the same Box, so the loading content stacks on top of
        // whichever branch was chosen above.
        if (state.value.isLoading) {
            HomeLoadingContent(Modifier.fillMaxSize(), state = state.value)
        }
    }

    if (state.value.showPopupConfirm != null) {
        // This runs during composition, so the blur request is sent again on each recomposition
        // while a popup state is present.
        rootViewModel.trySendAction(TabScreenAction.BlurBackground(true))
        ConfirmNumberBottomSheet(
            systemCategory = state.value.selectedSystemCate,
            selectedGame = state.value.selectedGame,
            showPopupConfirm = state.value.showPopupConfirm ?: BuyTicketState.Content,
            onFinishBuyTicket = {
                onAction(HomeScreenAction.ClearAll(true))
            },
            selectedNumbers = state.value.selectedNumbers
        ) {
            // Only a Success result clears the selection. Every dismissal turns the blur off and
            // sets the popup state back to null, which removes the sheet.
            if (it == BuyTicketState.Success) {
                onAction(HomeScreenAction.ClearAll(true))
            }
            rootViewModel.trySendAction(TabScreenAction.BlurBackground(false))
            onAction(HomeScreenAction.ShowPopupConfirmBuyTicket(null))
        }
    }
}

@Composable
private fun HomeScreenContent(
    state: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(12.dp))

        GameCategoryContent(state, onAction)

        // weight(1f) gives this column the height left between the fixed category row and the
        // bottom spacer, so only this part scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))

            CategoryGameContent(state, onAction)

            Spacer(Modifier.height(12.dp))
            PickCommonView(Modifier.fillMaxWidth(), state, onAction, onClick)
        }

        Spacer(Modifier.height(4.dp))
    }
}

@Preview
@Composable
private fun HomeScreenContentPreview() {
    // Uses a default HomeScreenState and a no-op action handler. With empty defaults, the preview
    // shows only the layout shell.
    HomeScreenContent(HomeScreenState(), {})
}
