/*
 * Shows the livestream's bottom details panel: it reads chat, emoji, history and ban state from
 * BottomDetailsViewModel and the bottom sheet type from HomeViewModel, then passes them into a
 * shared layout. User actions come back through callbacks. Chat, emoji and tip actions first check
 * the balance passed in by the caller. If the balance is high enough, the action goes to
 * BottomDetailsViewModel; if not, an error toast action goes to HomeViewModel instead.
 */
package com.component.baucua.presenter.ui.bottomdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.bottomdetails.components.HistoryBeView
import com.component.baucua.presenter.ui.bottomdetails.components.SummaryHistoryBeView
import com.component.baucua.presenter.ui.home.HomeScreenAction
import com.component.baucua.presenter.ui.home.HomeViewModel
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.TopDetailBottomView
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.ui.model.ErrorToast

/**
 * Both view model states are collected with collectAsStateWithLifecycle, so state updates
 * recompose this view. flag sets whether the panel is expanded, topPadding becomes the collapsed
 * height and bottomPadding becomes the expanded height.
 */
@Composable
fun BottomDetailsView(
    model: BottomDetailsViewModel = hiltViewModel(),
    homeModel: HomeViewModel = hiltViewModel(),
    flag: Boolean,
    modifier: Modifier = Modifier,
    topPadding: Dp,
    bottomPadding: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onShowChatOverlay: (Boolean) -> Unit = {},
    onShowEmoteSelection: () -> Unit = {},
) {
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeModel.stateFlow.collectAsStateWithLifecycle()

    val chat = state.chat
    val manager = LocalPlayerEffectManager.current
    val backgroundColor = ThemeColor.background.primary.toColor()
    val bottomSheetType = homeState.bottomSheetType
    val emojiAtlas = state.emojiAtlas
    val atlasBitmap = state.atlasBitmap
    val recentEmojiIds = state.recentEmojiIds
    // The user's id is shown as notification text only when isBanned is exactly true; both false
    // and null give null.
    val bannedUserId = if (state.isBanned == true) state.userId else null

    LivestreamBottomDetailsViewContent(
        modifier = modifier,
        collapsedHeight = topPadding,
        expandedHeight = bottomPadding,
        dealerName = dealerName,
        bottomSheetType = bottomSheetType,
        chat = chat,
        backgroundColor = backgroundColor,
        expanded = flag,
        notificationText = bannedUserId,
        emojiAtlas = emojiAtlas,
        emojiBitmap = atlasBitmap,
        recentEmojiIds = recentEmojiIds,
        playerEffectManager = manager,
        topDetailView = {
            TopDetailBottomView(
                balance = balance,
                energy = totalBe,
            ) { modifier ->
                SummaryHistoryBeView(
                    histories = state.histories,
                    modifier = modifier
                )
            }
        },
        historiesView = {
            HistoryBeView(
                histories = state.histories,
            )
        },
        onSendMessage = remember(balance, homeModel, model) { { message: String ->
            onSendChatMessage(balance, homeModel, model, message)
        } },
        onIndexChanged = remember(balance, homeModel, model) { { emojiId: Int ->
            onSendEmoji(balance, homeModel, model, emojiId)
        } },
        onTipSelected = remember(balance, homeModel, model) { { item: TipDisplayItem ->
            onSendTip(balance, homeModel, model, item)
        } },
        onKeyboardVisibilityChanged = onShowChatOverlay,
        onBottomSheetTypeChanged = remember(homeModel) { { type: BottomSheetType ->
            onShowBottomSheet(homeModel, type)
        } },
        onEmptyAction = onShowEmoteSelection,
    )
}

/**
 * A tip goes through when the balance is at least the tip amount. For example, a balance of 500
 * with an amount of 1000 shows NotEnoughToGift, while equal values send SendTip with the amount.
 */
private fun onSendTip(balance: Long, homeModel: HomeViewModel, model: BottomDetailsViewModel, item: TipDisplayItem) {
    if (balance < item.amount) {
        homeModel.trySendAction(
            HomeScreenAction.ShowErrorToast(
                ErrorToast.NotEnoughToGift
            )
        )
    } else {
        model.trySendAction(BottomDetailsViewAction.SendTip(item.amount))
    }
}

// Chatting requires a minimum balance of 10000.
private fun onSendChatMessage(balance: Long, homeModel: HomeViewModel, model: BottomDetailsViewModel, message: String) {
    // The comparison is strict, so a balance of exactly 10000 may chat. A balance of 9999 shows
    // the NotEnoughToChat toast through the home model, and the message is not sent.
    if (balance < 10000) {
        homeModel.trySendAction(
            HomeScreenAction.ShowErrorToast(
                ErrorToast.NotEnoughToChat
            )
        )
    } else {
        model.trySendAction(ChatViewAction.SendMessage(message))
    }
}

private fun onShowBottomSheet(homeModel: HomeViewModel, type: BottomSheetType) {
    // The type is only forwarded here; the new bottomSheetType is read from home state on a later
    // recomposition.
    homeModel.trySendAction(HomeScreenAction.OnShowBottomSheetChat(type))
}

private fun onSendEmoji(balance: Long, homeModel: HomeViewModel, model: BottomDetailsViewModel, emojiId: Int) {
    // Emojis use the same 10000 threshold and the same NotEnoughToChat toast as text messages.
    if (balance < 10000) {
        homeModel.trySendAction(
            HomeScreenAction.ShowErrorToast(
                ErrorToast.NotEnoughToChat
            )
        )
    } else {
        model.trySendAction(ChatViewAction.SendEmoji(emojiId))
    }
}
