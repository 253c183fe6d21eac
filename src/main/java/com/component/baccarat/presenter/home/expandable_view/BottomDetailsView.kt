/*
 * Renders the livestream bottom panel by combining state from two Hilt view models and sending
 * user events back to them. Bottom-sheet type comes from HomeViewModel. Chat, emoji, histories and
 * predictions come from BottomDetailsViewModel. The emoji, chat and tip helpers first check the
 * balance passed in by the caller. If the balance is too low, they send an error-toast action to
 * HomeViewModel instead of the chat or tip action to BottomDetailsViewModel.
 */
package com.component.baccarat.presenter.home.expandable_view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.HomeAction
import com.component.baccarat.presenter.home.HomeState
import com.component.baccarat.presenter.home.HomeViewModel
import com.component.baccarat.presenter.home.component.HistoryBeView
import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.TopDetailBottomView
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.ui.model.ErrorToast

/**
 * The `height` parameter becomes the collapsed height and `endOffset` the expanded height.
 * `onSheetDismissed` is wired to keyboard visibility changes, not to sheet dismissal.
 */
@Composable
fun BottomDetailsView(
    viewModel: BottomDetailsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    isExpanded: Boolean,
    isPredictEnable: Boolean,
    modifier: Modifier = Modifier,
    height: Dp,
    endOffset: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onSheetDismissed: (Boolean) -> Unit = {},
    onTopAction: () -> Unit = {}
) {
    // Lifecycle-aware collection makes each state emission recompose this view while the owner is
    // at least started.
    val bottomDetailsState: BottomDetailsViewState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState: HomeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    // The chat state is passed straight through to the content as `chat`.
    val currentPlayerState = bottomDetailsState.chat
    // Reads the composition local, so a provider must exist higher in the tree for this to return
    // a usable manager.
    val playerEffectManager = LocalPlayerEffectManager.current
    // Passed as the panel's `backgroundColor`, while the next color becomes `sheetColor`.
    val sendFirstBackgroundColor = Color(0xFF111826)
    val sendSecondBackgroundColor = Color(0xFFC27902)
    // The notification text shows `userId` only when `isBanned` is exactly true, so both null and
    // false hide it. The history strip drops entries whose `result` is null.
    return LivestreamBottomDetailsViewContent(
        modifier = modifier,
        collapsedHeight = height,
        expandedHeight = endOffset,
        dealerName = dealerName,
        bottomSheetType = homeState.bottomSheetType,
        chat = currentPlayerState,
        backgroundColor = sendFirstBackgroundColor,
        sheetColor = sendSecondBackgroundColor,
        expanded = isExpanded,
        notificationText = if (bottomDetailsState.isBanned == true) bottomDetailsState.userId else null,
        emojiAtlas = bottomDetailsState.emojiAtlas,
        emojiBitmap = bottomDetailsState.atlasBitmap,
        recentEmojiIds = bottomDetailsState.recentEmojiIds,
        playerEffectManager = playerEffectManager,
        topDetailView = {
            TopDetailBottomView(
                balance = balance,
                energy = totalBe,
                profileMarginTop = 28.dp,
            ) { mod ->
                SummaryHistoryBeView(
                    bottomDetailsState.histories,
                    bottomDetailsState.playerPredict,
                    bottomDetailsState.bankerPredict,
                    isPredictEnable,
                    mod,
                    onPredictClick = { onPredictClicked(viewModel, it) })
            }
        },
        historiesView = {
            HistoryBeView(
                bottomDetailsState.histories.mapNotNull { it.result }
            )
        },
        onSendMessage = { sendChatMessage(balance, homeViewModel, viewModel, it) },
        onIndexChanged = { onEmojiSelected(balance, homeViewModel, viewModel, it) },
        onTipSelected = { onTipSelected(balance, homeViewModel, viewModel, it) },
        onKeyboardVisibilityChanged = onSheetDismissed,
        onBottomSheetTypeChanged = { onBottomSheetSelected(homeViewModel, it) },
        onEmptyAction = onTopAction,
    )
}

/**
 * Forwards the predict choice from the summary view without any balance check.
 */
private fun onPredictClicked(
    bottomDetailsViewModel: BottomDetailsViewModel,
    isPredict: Boolean
) {
    bottomDetailsViewModel.trySendAction(BottomDetailsViewAction.OnPredictClicked(isPredict))
}

private fun onEmojiSelected(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    selectedEmoji: Int
) {
    // Uses a fixed chat threshold that matches `sendChatMessage`. For example, a balance of 9_999
    // shows the `NotEnoughToChat` toast, while 10_000 sends the emoji.
    if (balance < 10_000) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
    } else {
        bottomDetailsViewModel.trySendAction(ChatViewAction.SendEmoji(selectedEmoji))
    }
}

/**
 * Compares against the selected tip's own amount rather than the fixed chat threshold.
 */
private fun onTipSelected(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    tipDisplayItem: TipDisplayItem
) {
    // A balance equal to the tip amount is allowed. For example, balance 500 with a tip of 1_000
    // shows the `NotEnoughToGift` toast, while balance 1_000 sends the tip.
    if (balance < tipDisplayItem.amount) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift))
    } else {
        bottomDetailsViewModel.trySendAction(BottomDetailsViewAction.SendTip(tipDisplayItem.amount))
    }
}

/**
 * Changing the sheet type goes only to HomeViewModel and is not gated by balance.
 */
private fun onBottomSheetSelected(
    homeViewModel: HomeViewModel,
    type: BottomSheetType
) {
    homeViewModel.trySendAction(HomeAction.OnShowBottomSheetChat(type))
}

private fun sendChatMessage(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    message: String
) {
    // Applies the same strict less-than check as emoji sending, so a balance of exactly 10_000 may
    // chat.
    if (balance < 10_000) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
    } else {
        bottomDetailsViewModel.trySendAction(ChatViewAction.SendMessage(message))
    }
}
