/*
 * Builds the livestream bottom sheet for this game by reading state from two view models and
 * passing values and callbacks into a shared sheet component. A remembered summary list links two
 * slots: the history view writes it and the top detail view reads it. Tip, chat and emoji actions
 * are gated on the caller's balance. When the balance is too low, an error toast action goes to
 * the home model; otherwise the action goes to the bottom details model.
 */
package com.component.xocdia.presenter.ui.home.expandable_view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.common.ui.bottomdetails.LivestreamBottomDetailsViewContent
import com.component.common.ui.bottomdetails.TopDetailBottomView
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.model.ErrorToast
import com.component.xocdia.data.model.BeType
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.HomeAction
import com.component.xocdia.presenter.ui.home.HomeViewModel

@Composable
fun BottomDetailsView(
    model: BottomDetailsViewModel = hiltViewModel(),
    homeModel: HomeViewModel = hiltViewModel(),
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    sheetHeight: Dp,
    sheetOffset: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onIndexChanged: (Boolean) -> Unit = {},
    onSheetDismissed: () -> Unit = {},
) {
    val state = model.stateFlow.collectAsStateWithLifecycle()

    val homeState = homeModel.stateFlow.collectAsStateWithLifecycle()
    // The history view's callback is the only writer, so the summary stays empty until it fires.
    // The list is kept across recompositions but is lost when this composable leaves the
    // composition.
    val summary = remember { mutableStateOf<List<BeType>>(emptyList()) }

    val chat = state.value.chat

    val xocDiaEffectManager = LocalPlayerEffectManager.current
    val backgroundColor = Color(0xFF0D1925)
    val bottomSheetType = homeState.value.bottomSheetType
    val emojiAtlas = state.value.emojiAtlas
    val atlasBitmap = state.value.atlasBitmap
    val topDetailView: @Composable () -> Unit = {
        TopDetailBottomView(
            balance = balance,
            energy = totalBe
        ) { modifier ->
            SummaryHistoryBeView(
                summary.value,
                modifier
            )
        }
    }
    val historyView: @Composable () -> Unit = {
        val rs = state.value.histories.map {
            // Histories without a result are dropped, so three entries with one null result pass
            // two results on.
            it.result
        }.filterNotNull()
        HistoryBeView(rs, {
            summary.value = it
        })
    }
    LivestreamBottomDetailsViewContent(
        modifier,
        collapsedHeight = sheetOffset,
        expandedHeight = sheetHeight,
        dealerName = dealerName,
        bottomSheetType = bottomSheetType,
        chat = chat,
        backgroundColor = backgroundColor,
        emojiAtlas = emojiAtlas,
        expanded = isExpanded,
        notificationText = state.value.userId.takeIf {
            // The user id is shown only when isBanned is exactly true; a false or null value gives
            // no notification.
            state.value.isBanned == true
        },
        emojiBitmap = atlasBitmap,
        recentEmojiIds = state.value.recentEmojiIds,
        playerEffectManager = xocDiaEffectManager,
        topDetailView = topDetailView,
        historiesView = historyView,
        onTipSelected = {
            // A tip can only be sent if the balance covers its amount
            if (balance < it.amount) {
                // The check is strict, so a balance equal to the amount still sends: balance 500
                // with a tip of 500 sends the tip.
                homeModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift))
            } else {
                model.trySendAction(BottomDetailsViewAction.SendTip(it.amount))
            }
        },
        onSendMessage = {
            // Chatting requires a minimum balance
            if (balance < 10000) {
                homeModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
            } else {
                model.trySendAction(ChatViewAction.SendMessage(it))
            }
        },
        onIndexChanged = {
            if (balance < 10000) {
                // The sheet's own index callback sends emojis under the same 10000 floor as chat.
                // The caller's onIndexChanged is wired to keyboard visibility instead.
                homeModel.trySendAction(HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat))
            } else {
                model.trySendAction(ChatViewAction.SendEmoji(it))
            }
        },
        onKeyboardVisibilityChanged = onIndexChanged,
        onBottomSheetTypeChanged = {
            homeModel.trySendAction(HomeAction.OnShowBottomSheetChat(it))
        },
        onEmptyAction = onSheetDismissed
    )
}
