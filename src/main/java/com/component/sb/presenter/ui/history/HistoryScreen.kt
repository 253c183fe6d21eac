/*
 * Builds the bet history screen. HistoryScreen collects state from HistoryViewModel and login
 * state from RootViewModel, then passes plain values and callbacks to HistoryScreenContent. The
 * content shows the card list when the user is logged in and the empty view otherwise. It also
 * shows bottom sheets driven by nullable state: a cash-out sheet held in HistoryScreen, a share
 * sheet held locally, and the be sheet whose item comes from the view model. User choices go back
 * up as HistoryScreenAction or TabScreenAction messages, while chat navigation arrives as a
 * one-off event that the tab view model turns into a tab switch.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.data.model.history.HistoryCardDisplayItem
import com.component.sb.data.model.match.MatchData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.history.BType
import com.component.sb.presenter.components.history.HistoryCard
import com.component.sb.presenter.components.history.HistoryPLCard
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.becomponent.BeBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.history.components.HistoryDetailsBottomSheet
import com.component.sb.presenter.ui.history.components.ShareTicketBeBottomSheet
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheet
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigation
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import kotlin.random.Random

/**
 * HistoryScreenContent shows this in place of the list while isLoginSuccess is false. As it stands
 * it lays out a 16dp top gap and an empty item.
 */
@Composable
fun HistoryEmptyView(
    manager: ThemeManager = LocalColorsManager.current
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        item {

        }


    }
}

/**
 * Lays out one card per history item, choosing the layout by whether the bet has child bets, and
 * routes each card's taps to the callbacks the caller supplies.
 */
@Composable private fun HistoryListView(
    manager: ThemeManager = LocalColorsManager.current,
    list: List<HistoryCardDisplayItem>,
    onItem: (item: HistoryCardDisplayItem) -> Unit = {},
    onHeader: (item: HistoryCardDisplayItem) -> Unit = {},
    onFooter: (item: HistoryCardDisplayItem) -> Unit = {},
    onEmpty: (item: HistoryCardDisplayItem) -> Unit = {},
) {

    LazyColumn(
        Modifier
            .fillMaxWidth()
            .padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by id lets Compose keep each card's state with its bet when the list changes, so
        // ids must be unique within the list because LazyColumn rejects duplicate keys. Example:
        // an item with an empty childBets list gets HistoryCard, which sends details to onHeader,
        // share to onFooter and cash-out to onItem. An item with child bets gets HistoryPLCard,
        // whose first and second taps reuse onHeader and onItem.
        items(list, key = { it.id }) { item ->
            // A bet's card: its details open the bet's match on the slip, the cash-out opens the sheet that sells it.
            if (item.childBets.isEmpty()) HistoryCard(Modifier.fillMaxWidth(), item, onClickDetails = onHeader, onShareClick = onFooter, onCashOutClick = onItem, manager = manager)
            else HistoryPLCard(Modifier.fillMaxWidth(), item, onFirstItemClick = onHeader, onSecondItemClick = onItem, manager = manager)
        }

        // Trailing gap so the last card does not sit against the list's bottom edge; it adds to
        // the 12dp padding.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Binds the screen to its view models. The only local state is the cash-out item; everything else
 * is read from stateFlow or sent back as actions.
 */
@Composable
fun HistoryScreen(
    model: HistoryViewModel = hiltViewModel(),
    tabViewModel: RootViewModel = hiltViewModel()
) {
    LaunchedEffect(Unit) {
    }

    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so state
    // keeps the last value seen until collection resumes.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // Only isLoginSuccess is read from the tab state, to choose between the list and the empty
    // view.
    val tabState by tabViewModel.stateFlow.collectAsStateWithLifecycle()

    // Item whose cash-out sheet is shown; null hides the sheet. A cash-out asks for the list again.
    var cashOutItem by remember { mutableStateOf<HistoryCardDisplayItem?>(null) }
    // This sheet is emitted whenever cashOutItem is non-null, whatever the login state. onSuccess
    // only requests a refresh, and the item stays set until onClose clears it.
    cashOutItem?.let { item ->
        CashOutBottomSheet(
            item = item,
            onClose = { cashOutItem = null },
            onSuccess = { model.trySendAction(HistoryScreenAction.RefreshData) },
        )
    }

    // Handles one-off events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            is HistoryScreenEvent.NavigateToChatScreen -> {

                // The route carries the event's message and metadata to the chat screen.
                val destination = SBHomeRouter.ChatRoute(
                    event.message,
                    event.metadata
                )

                // RootViewModel owns tab switching, so this screen asks it to move to the chat tab
                // with this destination instead of navigating by itself.
                tabViewModel.trySendAction(
                    TabScreenAction.OnTabChanged(
                        SBBottomBarAction.CHAT, destination
                    )
                )
            }
        }
    }


    // Each callback turns the content's item into an action. The be-more and share actions carry
    // only the item's id and eventId, not the whole item.
    HistoryScreenContent(
        isLoginSuccess = tabState.isLoginSuccess,
        isLoading = state.isLoading,
        beDisplayItem = state.beDisplayItem,
        displayItems = state.displayItems,
        onTabChanged = {
            model.trySendAction(
                HistoryScreenAction.OnTabChanged(
                    it
                )
            )
        },
        onBeSuccess = {
            model.trySendAction(
                HistoryScreenAction.OnBeSuccess
            )
        },
        onDismissBeMore = {
            model.trySendAction(
                HistoryScreenAction.OnDismissBeMore
            )
        },
        onSelectBeMore = {

            model.trySendAction(
                HistoryScreenAction.OnSelectBeMore(
                    it.id,
                    it.eventId
                )
            )
        },
        onShareBe = {

            model.trySendAction(
                HistoryScreenAction.OnShareBe(
                    it.id,
                    it.eventId
                )
            )
        },
        onClickItem = {
            cashOutItem = it
        },
        onSignIn = {
            tabViewModel.trySendAction(
                TabScreenAction.ShowAuthenticationPopup(
                    AuthenticationScreenMode.SIGN_IN
                )
            )
        },
        onSignUp = {
            tabViewModel.trySendAction(
                TabScreenAction.ShowAuthenticationPopup(
                    AuthenticationScreenMode.SIGN_UP
                )
            )
        }
    )
}

/**
 * All data comes in as parameters, apart from the share and details items and the hilt view model
 * used for event navigation. That lets the previews below call it with fixed values.
 */
@Composable
fun HistoryScreenContent(
    isLoginSuccess: Boolean = true,
    isLoading: Boolean,
    beDisplayItem: BeDisplayItem?,
    displayItems: List<HistoryCardDisplayItem>,
    onTabChanged: (index: Int) -> Unit = {},
    onBeSuccess: () -> Unit = {},
    onDismissBeMore: () -> Unit = {},
    onSelectBeMore: (item: HistoryCardDisplayItem) -> Unit = {},
    onShareBe: (item: HistoryCardDisplayItem) -> Unit = {},
    onClickItem: (item: HistoryCardDisplayItem) -> Unit = {},
    onSignIn: () -> Unit = {},
    onSignUp: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
    model: EventDetailNavigationViewModel = hiltViewModel()
) {
    // rememberSaveable keeps an open share sheet across recreation, which requires the item type
    // to be storable in a Bundle.
    var shareItem by rememberSaveable {
        mutableStateOf<HistoryCardDisplayItem?>(null)
    }
    var detailsItem by rememberSaveable {
        mutableStateOf<HistoryCardDisplayItem?>(null)
    }
    EventDetailNavigation(
        model, manager
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // Animates between the list and the empty view whenever isLoginSuccess changes. The lambda
        // receives its own target value, so the outgoing content keeps rendering its old branch
        // during the transition.
        AnimatedContent(
            targetState = isLoginSuccess
        ) { state ->
            when (state) {
                // Cash-out taps go to onClickItem and detail taps go to onSelectBeMore. Share taps
                // only open the local share sheet, and onShareBe fires later from that sheet.
                true -> HistoryListView(
                    manager = manager,
                    list = displayItems,
                    onItem = onClickItem,
                    onHeader = onSelectBeMore,
                    onFooter = { shareItem = it }
                )

                else -> HistoryEmptyView(manager = manager)
            }
        }
    }

    // The view model controls this sheet, which stays up as long as beDisplayItem is non-null.
    // Both callbacks only report back, so the sheet goes away only when new state clears the item.
    if (beDisplayItem != null) {
        BeBottomSheet(
            item = beDisplayItem,
            onSuccess = onBeSuccess,
            onDismiss = onDismissBeMore,
            manager = manager
        )
    }


    // Dismiss clears shareItem. Confirm clears it before forwarding, so the sheet is gone on the
    // next recomposition whatever onShareBe leads to.
    shareItem?.run {
        ShareTicketBeBottomSheet(this, { shareItem = null }, {
            shareItem = null
            onShareBe(it)
        })
    }




    detailsItem?.run {
        HistoryDetailsBottomSheet(this, { detailsItem = null }, {
            detailsItem = null
            onSelectBeMore(it)
        }, {
            detailsItem = null
            onShareBe(it)
        })
    }


}

/**
 * Logged in with no items, so the list shows only its padding and trailing spacer.
 */
@Preview
@Composable
private fun HistoryScreenContentEmptyPreview() {

    HistoryScreenContent(
        isLoginSuccess = true,
        isLoading = false,
        beDisplayItem = null,
        displayItems = listOf(),
        manager = LightThemeColor
    )
}

@Preview
@Composable
private fun HistoryScreenContentPreview() {
    // Ten single bets with no child bets, so every row renders as HistoryCard. The ids are drawn
    // at random because the list is keyed by id.
    val items = buildList {
        repeat(10) {
            add(
                HistoryCardDisplayItem(
                    id = Random.nextInt().toString(),
                    sportId = "1",
                    eventId = "",
                    marketId = "",
                    leagueName = "League",
                    startAt = "18h23, 20/04/2025",
                    bType = BType.SINGLE,
                    oddSelectionName = "Liverpool",
                    cls = "1.5",
                    oddValue = "2.86",
                    oddName = "TT. Cược chấp",
                    oddStyle = "ma",
                    amount = "1.750.000",
                    selectionId = "7278930010000000d",
                    prize = "5000000",
                    totalRefundMoney = 0.0,
                    matchData = MatchData(
                        homeTeam = "Paris Saint-Germain", awayTeam = "Liverpool", homeScore = 2),
                    childBets = listOf()
                )
            )
        }
    }

    HistoryScreenContent(
        isLoginSuccess = true,
        isLoading = false,
        beDisplayItem = null,
        displayItems = items,
        manager = LightThemeColor
    )
}
