/*
 * Renders the livestream bottom sheet by feeding two Hilt view models into the shared
 * LivestreamBottomDetailsViewContent. Chat, emoji, prediction and history data come from the
 * bottom-details state, while the sheet type comes from the home state; balance, energy and dealer
 * name come from the caller. User input flows back out: balance checks run here first, failed
 * checks become error toasts on the home view model, and accepted tips, emojis, messages and
 * predictions go to the bottom-details view model.
 */
package com.component.rongho.presenter.home.expandable_view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.TopDetailBottomView
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.model.ErrorToast
import com.component.rongho.presenter.home.HomeAction
import com.component.rongho.presenter.home.HomeViewModel
import com.component.rongho.presenter.home.component.HistoryBeView
import com.component.rongho.presenter.home.component.SummaryHistoryBeView
import com.component.rongho.presenter.LocalPlayerEffectManager

/**
 * The sheet's expanded state follows isKeyboardVisible, and keyboard visibility changes are handed
 * to onSheetDismissed unchanged.
 */
@Composable
fun BottomDetailsView(
    bottomDetailsViewModel: BottomDetailsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    isKeyboardVisible: Boolean,
    isPredictEnable: Boolean,
    modifier: Modifier = Modifier,
    titleHeight: Dp,
    sheetHeight: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onSheetDismissed: (Boolean) -> Unit = {},
    onEmptyAction: () -> Unit = {},
) {
    // Both states are collected with the lifecycle, so collection pauses while the screen is below
    // STARTED, and any emission from either flow recomposes this view.
    val state by bottomDetailsViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()

    // The ban notice shows the userId only when isBanned is true. The summary view gets every
    // history entry, but the history list drops entries whose result is null.
    LivestreamBottomDetailsViewContent(
        modifier = modifier,
        collapsedHeight = titleHeight,
        expandedHeight = sheetHeight,
        dealerName = dealerName,
        bottomSheetType = homeState.bottomSheetType,
        chat = state.chat,
        sheetColor = Color(0xFFA22C8C),
        backgroundColor = Color(0xFF111831),
        expanded = isKeyboardVisible,
        notificationText = if (state.isBanned == true) state.userId else null,
        emojiAtlas = state.emojiAtlas,
        emojiBitmap = state.atlasBitmap,
        recentEmojiIds = state.recentEmojiIds,
        playerEffectManager = LocalPlayerEffectManager.current,
        topDetailView = {
            TopDetailBottomView(
                balance = balance,
                energy = totalBe,
                profileMarginTop = 28.dp,
            ) { modifier ->
                SummaryHistoryBeView(
                    histories = state.histories,
                    playerPredict = state.playerPredict,
                    bankerPredict = state.bankerPredict,
                    clickable = isPredictEnable,
                    modifier = modifier,
                    callback = { bottomDetailsViewModel.trySendAction(BottomDetailsViewAction.OnPredictClicked(it)) }
                )
            }
        },
        historiesView = {
            HistoryBeView(
                histories = state.histories.mapNotNull { it.result },
            )
        },
        onTipSelected = { tip ->
            if (balance < tip.amount) {
                // A tip equal to the balance is allowed: with a balance of 500, a 500 tip is sent
                // but a 501 tip shows the toast.
                homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift))
            } else {
                bottomDetailsViewModel.trySendAction(BottomDetailsViewAction.SendTip(tip.amount))
            }
        },
        // Chat actions need a balance of at least 10,000
        onIndexChanged = { emojiId ->
            if (balance < 10_000) {
                // A balance of 9,999 shows the toast, while exactly 10,000 lets the emoji through.
                homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
            } else {
                bottomDetailsViewModel.trySendAction(ChatViewAction.SendEmoji(emojiId))
            }
        },
        onSendMessage = { message ->
            if (balance < 10_000) {
                // The same threshold uses the balance captured at the last recomposition, not a
                // freshly read value.
                homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
            } else {
                bottomDetailsViewModel.trySendAction(ChatViewAction.SendMessage(message))
            }
        },
        onKeyboardVisibilityChanged = onSheetDismissed,
        onBottomSheetTypeChanged = { homeViewModel.trySendAction(HomeAction.OnShowBottomSheetChat(it)) },
        onEmptyAction = onEmptyAction,
    )
}
