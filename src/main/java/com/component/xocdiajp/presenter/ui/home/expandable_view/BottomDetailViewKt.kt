/*
 * Shows the livestream bottom panel of chat, emoji, tips and bet histories, fed by the state of
 * two view models and by balance and energy values from the caller. Chat, emoji and tip actions
 * are checked against the balance first. Those that pass go to bottomDetailsViewModel, and those
 * that fail become error toasts on homeViewModel. HistoryBeView reports its current summary list
 * through a local state holder, and SummaryHistoryBeView in the top area reads it. The bottom
 * sheet type is read from homeViewModel and written back to it.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.component.common.ui.bottomdetails.model.BottomSheetType
import com.component.common.ui.bottomdetails.model.TipDisplayItem
import com.component.common.ui.model.ErrorToast
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.HomeAction
import com.component.xocdiajp.presenter.ui.home.HomeViewModel

@Composable
fun BottomDetailsView(
    bottomDetailsViewModel: BottomDetailsViewModel = hiltViewModel(),
    homeViewModel: HomeViewModel = hiltViewModel(),
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    topHeight: Dp,
    bottomHeight: Dp,
    dealerName: String,
    balance: Long,
    totalBe: Long,
    onSheetDismissed: (Boolean) -> Unit = {},
    onClose: () -> Unit = {}
) {
    // Lifecycle-aware collection, so the panel recomposes from each view model's latest stateFlow
    // value while the owner is active.
    val state by bottomDetailsViewModel.stateFlow.collectAsStateWithLifecycle()
    val homeState by homeViewModel.stateFlow.collectAsStateWithLifecycle()

    // remember keeps this holder across recompositions. It starts empty, so the top summary shows
    // nothing until HistoryBeView first calls onTabChange.
    val listSummaryHistoryBe = remember {
        mutableStateOf<List<BeType>>(emptyList())
    }

    val playerEffectManager = LocalPlayerEffectManager.current

    LivestreamBottomDetailsViewContent(
        modifier = modifier,
        expandedHeight = topHeight,
        collapsedHeight = bottomHeight,
        dealerName = dealerName,
        bottomSheetType = homeState.bottomSheetType,
        chat = state.chat,
        backgroundColor = Color(0xFF011117),
        expanded = isExpanded,
        notificationText = if (state.isBanned == true) {
            // Only an explicit true bans, so a null isBanned shows no notification; when banned,
            // the user id is the notification text.
            state.userId
        } else {
            null
        },
        emojiAtlas = state.emojiAtlas,
        emojiBitmap = state.atlasBitmap,
        recentEmojiIds = state.recentEmojiIds,
        playerEffectManager = playerEffectManager,
        topDetailView = {
            TopDetailBottomView(
                balance = balance,
                energy = totalBe,
                historiesView = {
                    SummaryHistoryBeView(
                        histories = listSummaryHistoryBe.value,
                        modifier = it
                    )
                }
            )
        },
        historiesView = {
            HistoryBeView(
                histories = state.histories.map {
                    // Histories without a result are dropped rather than passed on as nulls.
                    it.result
                }.filterNotNull(),
                onTabChange = remember {
                    { summaryBeTypes: List<BeType> ->
                        listSummaryHistoryBe.value = summaryBeTypes
                    }
                }
            )
        },
        onSendMessage = remember(balance, homeViewModel, bottomDetailsViewModel) {
            { message: String ->
                if (balance < 10_000) {
                    // The lambdas are keyed on balance so each check sees the current value, not
                    // the one from first composition; for example a balance of 9_999 shows
                    // NotEnoughToChat and the message is discarded.
                    homeViewModel.trySendAction(
                        HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat)
                    )
                } else {
                    // Messages are forwarded only at a balance of 10_000 or more.
                    bottomDetailsViewModel.trySendAction(
                        ChatViewAction.SendMessage(message)
                    )
                }
            }
        },
        onIndexChanged = remember(balance, homeViewModel, bottomDetailsViewModel) {
            { emojiId: Int ->
                if (balance < 10_000) {
                    // Emoji picks use the same 10_000 threshold and the same toast as chat
                    // messages.
                    homeViewModel.trySendAction(
                        HomeAction.ShowErrorToast(ErrorToast.NotEnoughToChat)
                    )
                } else {
                    // Only the emoji id is sent; the view model resolves the rest.
                    bottomDetailsViewModel.trySendAction(
                        ChatViewAction.SendEmoji(emojiId)
                    )
                }
            }
        },
        onTipSelected = remember(balance, homeViewModel, bottomDetailsViewModel) {
            { tip: TipDisplayItem ->
                if (balance < tip.amount) {
                    // Each tip is compared against its own amount, so a 50_000 tip with a balance
                    // of 30_000 is refused, while a balance equal to the amount passes.
                    homeViewModel.trySendAction(
                        HomeAction.ShowErrorToast(ErrorToast.NotEnoughToGift)
                    )
                } else {
                    // Only the tip amount reaches the view model, not the whole display item.
                    bottomDetailsViewModel.trySendAction(
                        BottomDetailsViewAction.SendTip(tip.amount)
                    )
                }
            }
        },
        onKeyboardVisibilityChanged = onSheetDismissed,
        onBottomSheetTypeChanged = remember(homeViewModel) {
            { type: BottomSheetType ->
                homeViewModel.trySendAction(
                    HomeAction.OnShowBottomSheetChat(
                        type
                    )
                )
            }
        },
        onEmptyAction = onClose
    )
}
