/*
 * Shows the livestream bottom sheet by feeding state from two Hilt view models into a shared
 * content composable. It reads chat, emoji and history data from the detail view model, and the
 * sheet type from the home view model. Chat, emoji and tip handlers first check the balance the
 * caller passes in. If the balance is too low, they send an error toast action to the home view
 * model; otherwise they send the chat or tip action to the detail view model.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.TopDetailBottomView
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.ui.model.ErrorToast
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.HomeAction
import com.component.taixiujp.presenter.home.HomeViewModel

@Composable
fun BottomDetailsView(
    bottomDetailsViewModel: BottomDetailsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    flag: Boolean,
    modifier: Modifier = Modifier,
    sheetOffset: Dp,
    sheetHeight: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    indexCallback: (Boolean) -> Unit = remember {
        { }
    },
    nodeFactory: () -> Unit = remember {
        { }
    }
) {
    // Both flows are collected only while the lifecycle is at least STARTED, so the sheet redraws
    // on every new state from either view model.
    val state by bottomDetailsViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val chat = state.chat
    val chatIconsBgColor = Color(0xFF6FA600)
    val playerEffectManager = LocalPlayerEffectManager.current
    val chatBgColor = Color(0xFF161616)
    val bottomSheetType = homeState.bottomSheetType
    val emojiAtlas = state.emojiAtlas
    val atlasBitmap = state.atlasBitmap
    val recentEmojiIds = state.recentEmojiIds
    // The user id is only handed on while the user is banned
    val userId = if (state.isBanned == true) {
        // Comparing with true makes a null isBanned count as not banned, so notificationText then
        // receives null.
        state.userId
    } else {
        null
    }

    val tipInputTopContent: @Composable () -> Unit = {
        TopDetailBottomView(
            balance = balance,
            energy = totalBe,
            historiesView = {
                SummaryHistoryBeView(
                    histories = state.histories,
                    modifier = it,
                )
            }
        )
    }

    val xBoardContent: @Composable () -> Unit = {
        HistoryBeView(
            histories = state.histories.map {
                // Each history entry's result values are summed into one number per round, so a
                // result of 2, 4 and 6 shows as 12.
                it.result.sum()
            },
        )
    }
    // Keying on balance rebuilds the lambda when the balance changes; without that key the
    // captured balance would stay stale, and the threshold check in onChatSent would use an old
    // value.
    val chatSentHandler = remember(
        key1 = balance,
        key2 = homeViewModel,
        key3 = bottomDetailsViewModel,
    ) {
        { text: String ->
            onChatSent(
                balance = balance,
                homeViewModel = homeViewModel,
                bottomDetailsViewModel = bottomDetailsViewModel,
                text = text
            )
        }
    }

    // Same keys as the chat handler, for the same reason: onEmojiSelected checks the captured
    // balance.
    val emojiSelectedHandler = remember(
        key1 = balance,
        key2 = homeViewModel,
        key3 = bottomDetailsViewModel,
    ) {
        { emojiId: Int ->
            onEmojiSelected(
                balance = balance,
                homeViewModel = homeViewModel,
                bottomDetailsViewModel = bottomDetailsViewModel,
                item = emojiId
            )
        }
    }

    // The tip check compares the captured balance with each item's amount, so balance must be a
    // key here as well.
    val tipSelectedHandler = remember(
        key1 = balance,
        key2 = homeViewModel,
        key3 = bottomDetailsViewModel,
    ) {
        { item: TipDisplayItem ->
            onTipSelected(
                balance = balance,
                homeViewModel = homeViewModel,
                bottomDetailsViewModel = bottomDetailsViewModel,
                item = item
            )
        }
    }

    // Only homeViewModel is a key, since changing the sheet type does no balance check.
    val bottomSheetTypeHandler = remember(
        key1 = homeViewModel,
    ) {
        { type: BottomSheetType ->
            onBottomSheetTypeSelected(
                homeViewModel = homeViewModel,
                bottomSheetType = type,
            )
        }
    }

    // The remembered handlers keep the same identity across recompositions until a key changes.
    LivestreamBottomDetailsViewContent(
        modifier = modifier,
        collapsedHeight = sheetOffset,
        expandedHeight = sheetHeight,
        dealerName = dealerName,
        bottomSheetType = bottomSheetType,
        chat = chat,
        backgroundColor = chatBgColor,
        sheetColor = chatIconsBgColor,
        emojiBitmap = atlasBitmap,
        recentEmojiIds = recentEmojiIds,
        playerEffectManager = playerEffectManager,
        expanded = flag,
        notificationText = userId,
        topDetailView = tipInputTopContent,
        historiesView = xBoardContent,
        emojiAtlas = emojiAtlas,
        onSendMessage = chatSentHandler,
        onIndexChanged = emojiSelectedHandler,
        onTipSelected = tipSelectedHandler,
        onKeyboardVisibilityChanged = indexCallback,
        onBottomSheetTypeChanged = bottomSheetTypeHandler,
        onEmptyAction = nodeFactory,
    )
}

/**
 * The new type is not stored locally; it reaches the sheet only after the home view model updates
 * homeState.bottomSheetType, which is read back on recomposition.
 */
private fun onBottomSheetTypeSelected(homeViewModel: HomeViewModel, bottomSheetType: BottomSheetType) {
    homeViewModel.trySendAction(HomeAction.OnShowBottomSheetChat(bottomSheetType))
}

private fun onTipSelected(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    item: TipDisplayItem
) {
    // The comparison is strict, so a balance equal to the amount is allowed. With a balance of
    // 500, a 500 tip is sent and a 501 tip shows NotEnoughToGift.
    if (balance < item.amount) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift))
    } else {
        bottomDetailsViewModel.trySendAction(BottomDetailsViewAction.SendTip(item.amount))
    }
}

private fun onChatSent(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    text: String
) {
    // Chat needs a balance of at least 10_000: a balance of 9_999 shows NotEnoughToChat, and
    // 10_000 sends the message. No balance is deducted here.
    if (balance < 10_000L) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(errorToast = ErrorToast.NotEnoughToChat))
    } else {
        bottomDetailsViewModel.trySendAction(ChatViewAction.SendMessage(message = text))
    }
}

private fun onEmojiSelected(
    balance: Long,
    homeViewModel: HomeViewModel,
    bottomDetailsViewModel: BottomDetailsViewModel,
    item: Int
) {
    // Emoji use the same 10_000 threshold and the same NotEnoughToChat toast as text messages.
    if (balance < 10_000L) {
        homeViewModel.trySendAction(HomeAction.ShowErrorToast(errorToast = ErrorToast.NotEnoughToChat))
    } else {
        bottomDetailsViewModel.trySendAction(ChatViewAction.SendEmoji(emojiId = item))
    }
}
