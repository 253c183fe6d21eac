/*
 * Builds the sic bo home screen's bottom panel from the state of two view models and hands it to a
 * shared livestream bottom-details composable, together with two history slots and gated
 * callbacks. Chat, emoji and tip actions go to the panel's own view model, while error toasts and
 * bottom-sheet changes go to the home view model. Each action callback checks the balance first,
 * so a low balance shows a toast and sends no request.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.ui.model.ErrorToast
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.home.HomeAction
import com.component.sicbo.presenter.ui.home.HomeState
import com.component.sicbo.presenter.ui.home.HomeViewModel

@Composable
fun BottomDetailsView(
    viewModel: BottomDetailsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    keyboardVisible: Boolean,
    modifier: Modifier = Modifier,
    minHeight: Dp,
    maxHeight: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onBottomSheetClosed: (Boolean) -> Unit = {},
    hiddenEntrance: () -> Unit = {},
) {
    val detailState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState: HomeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()
    val chatState = detailState.chat
    val bottomSheetType = homeState.bottomSheetType
    val emojiAtlas = detailState.emojiAtlas
    val atlasBitmap = detailState.atlasBitmap
    val recentEmojiIds = detailState.recentEmojiIds
    val playerEffectManager = LocalPlayerEffectManager.current
    // The ban notice text is the user's own id, and it appears only when isBanned is exactly true;
    // a false or null flag gives null, so no notice is shown.
    val currentUserBannedInChat = if (detailState.isBanned == true) detailState.userId else null
    // Both history slots map each history entry to its result whenever they compose, so they
    // always show the latest detailState.
    val historyBeomBeomComposition = @Composable {
        val listHistory = detailState.histories.map { it.result }
        SBTopDetailBottomView(
            balance = balance,
            totalBet = totalBe,
            history = listHistory
        )
    }

    val historyBeView = @Composable {
        val listHistory = detailState.histories.map { it.result }

        HistoryBeView(histories = listHistory)
    }

    // The callback is keyed on balance so the check always sees the current value. With a balance
    // of 500 and a tip of 1000, it shows NotEnoughToGift. With a balance of 1000, it sends
    // SendTip(1000), because the check is a strict less-than.
    val onTipToDealer = remember(balance, homeViewModel, viewModel) {
        { tip: TipDisplayItem ->
            if (balance < tip.amount) {
                homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift))
            } else {
                viewModel.trySendAction(BottomDetailsViewAction.SendTip(tip.amount))
            }
        }
    }

    // Chatting requires a minimum balance
    val onSendChatMessage = remember(balance, homeViewModel, viewModel) {
        { message: String ->
            if (balance < 10000L) {
                // A balance of 9999 shows this toast, and a balance of 10000 or more sends the
                // message.
                homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
            } else {
                viewModel.trySendAction(ChatViewAction.SendMessage(message))
            }
        }
    }

    // The two colors are passed by position after chat, so their order must follow the callee's
    // parameter order.
    LivestreamBottomDetailsViewContent(
        modifier = modifier,
        // At rest the panel starts below the bet table (the larger top padding); dragged up it rises over it.
        collapsedHeight = maxHeight,
        expandedHeight = minHeight,
        dealerName = dealerName,
        bottomSheetType = bottomSheetType,
        chat = chatState,
        Color(0xFF08232D),
        Color(0xFFD58936),
        expanded = keyboardVisible,
        notificationText = currentUserBannedInChat,
        emojiAtlas = emojiAtlas,
        emojiBitmap = atlasBitmap,
        recentEmojiIds = recentEmojiIds,
        playerEffectManager = playerEffectManager,
        topDetailView = historyBeomBeomComposition,
        historiesView = historyBeView,
        onSendMessage = onSendChatMessage,
        onIndexChanged = remember(balance, homeViewModel, viewModel) {
            { emojiIndex: Int ->
                if (balance < 10000L) {
                    // Emoji sends use the same 10000 threshold and the same chat toast as text
                    // messages.
                    homeViewModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
                } else {
                    viewModel.trySendAction(ChatViewAction.SendEmoji(emojiIndex))
                }
            }
        },
        onKeyboardVisibilityChanged = onBottomSheetClosed,
        onBottomSheetTypeChanged = remember(homeViewModel) {
            { type: BottomSheetType ->
                homeViewModel.trySendAction(HomeAction.OnShowBottomSheetChat(type = type))
            }
        },
        onEmptyAction = hiddenEntrance,
        onTipSelected = onTipToDealer
    )
}
