/*
 * Holds the state of a baccarat bottom-details panel, combining the chat state of its base class
 * with game history, next-round predictions and tipping. At construction, `observeExtraData`
 * subscribes to the game socket's history flow and turns each emission into an internal action for
 * `sendAction`. `handleAction` sends that action and the UI actions to their handlers, and each
 * handler replaces `mutableState` through `update`. A predict tap puts a temporary entry at the
 * head of the history list for a short time, and `predictJob` tracks that entry. Tips go straight
 * to the game socket without touching state.
 */
package com.component.baccarat.presenter.home.expandable_view

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.component.baccarat.data.manager.BCRGameWssManager
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.History
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.util.AppUtils
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.BCRChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat fields of `BottomDetailsViewState` are filled by the base class through the `update*`
 * overrides below, and each override returns a copy with one or two fields replaced.
 */
@HiltViewModel
class BottomDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Shared gameWssManager: BCRGameWssManager,
    @BCRChat chatWssManager: GameChatWssManager,
    chatManager: ChatManager
) : ChatViewModel<BottomDetailsViewState>(
    context,
    chatWssManager,
    chatManager,
    BottomDetailsViewState()
) {
    private val gameWssManager = gameWssManager
    /**
     * Holds only the latest predict preview coroutine, which is cancelled on the next tap or when
     * the ViewModel is cleared.
     */
    private var predictJob: Job? = null

    init {
        // Runs at construction, so the history flow is collected for the whole life of
        // `viewModelScope`.
        observeExtraData()
    }

    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        // A null wrapper gives an empty list here and an empty `userId` below.
        val histories = action.histories?.histories ?: emptyList()
        mutableState.update { state ->
            // A hypothetical next round is put in front of the known results to predict what follows it
            val lastestPlayerPredict = AppUtils.getLastestPredict(
                AppUtils.mapHistoryToMatrix(
                    listOf(BaccaratRound(GameResult.PLAYER, PairsResult.NO, emptyList(), emptyList())) +
                        histories.map { it.result }.filterNotNull()
                )
            )
            // Same as the player prediction but with a banker round in front; rounds whose
            // `result` is null are dropped before mapping. Both predictions are recomputed on
            // every history emission.
            val lastestBankerPredict = AppUtils.getLastestPredict(
                AppUtils.mapHistoryToMatrix(
                    listOf(BaccaratRound(GameResult.BANKER, PairsResult.NO, emptyList(), emptyList())) +
                        histories.map { it.result }.filterNotNull()
                )
            )
            state.copy(
                userId = action.histories?.user ?: "",
                histories = histories,
                playerPredict = lastestPlayerPredict,
                bankerPredict = lastestBankerPredict
            )
        }
    }

    private fun handlePredictClicked(action: BottomDetailsViewAction.OnPredictClicked) {
        // Read at tap time, so it can still hold the temporary entry of an earlier tap that has
        // not yet expired.
        var currentList = state.histories
        val tempId = java.util.UUID.randomUUID().toString()
        val tempHistory = History(
            tempId,
            0L,
            BaccaratRound(
                if (action.isPlayer) GameResult.PLAYER else GameResult.BANKER,
                PairsResult.NO,
                emptyList(),
                emptyList(),
                isPredict = true
            )
        )
        // A still-running job means the current list may still hold its temporary entry, so it is
        // cancelled and that entry dropped before a new one is added; rapid taps leave at most one
        // temporary entry.
        if (predictJob?.isActive == true) {
            predictJob?.cancel()
            // Removes every entry flagged `isPredict`, not only the one from the cancelled job.
            currentList = currentList.filterNot { it.result?.isPredict == true }
            mutableState.update { histories ->
                histories.copy(
                    histories = currentList
                )
            }
        }
        // Shows the chosen side in front of the histories for 1.5 s, then removes that entry from
        // the current list again.
        predictJob = viewModelScope.launch {
            mutableState.update {
                it.copy(
                    histories = listOf(tempHistory) + currentList
                )
            }
            // If the job is cancelled during this delay, the removal below never runs, which is
            // why the cancel branch above filters the list itself.
            delay(1500L)

            mutableState.update {
                it.copy(
                    histories = it.histories.filterNot { history -> history === tempHistory }
                )
            }
        }
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // Runs on the IO dispatcher without waiting for or handling any result.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestTip(action.amount)
        }
    }

    private fun observeExtraData() {
        viewModelScope.launch(Dispatchers.IO) {
            // `launchIn(this)` makes the collection a child of this coroutine, so it ends when
            // `viewModelScope` is cancelled. Each emission goes through `sendAction` rather than
            // changing state directly.
            gameWssManager.histories
                .map { BottomDetailsViewAction.Internal.HistoriesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun onCleared() {
        // Cancels a pending preview so it cannot update state after clearing.
        predictJob?.cancel()
        predictJob = null
        super.onCleared()
    }

    override fun updateChat(currentState: BottomDetailsViewState,
        chat: Chat?
    ): BottomDetailsViewState {
        return currentState.copy(chat = chat)
    }

    override fun updateBanned(currentState: BottomDetailsViewState,
        banned: Boolean?
    ): BottomDetailsViewState {
        return currentState.copy(isBanned = banned)
    }

    override fun updateEmojiData(currentState: BottomDetailsViewState,
        emojis: EmojiAtlas,
        spriteSheet: Bitmap
    ): BottomDetailsViewState {
        return currentState.copy(emojiAtlas = emojis, atlasBitmap = spriteSheet)
    }

    override fun updateRecentEmojis(currentState: BottomDetailsViewState,
        recentEmojiIds: List<Int>
    ): BottomDetailsViewState {
        return currentState.copy(recentEmojiIds = recentEmojiIds)
    }

    override fun handleAction(action: ChatViewAction) {
        // The base class handles the action first. The `when` below has no `else`, so actions
        // other than these three get no further handling here.
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.SendTip -> handleSendTip(action)
            is BottomDetailsViewAction.Internal.HistoriesUpdated -> handleHistoriesUpdated(action)
            is BottomDetailsViewAction.OnPredictClicked -> handlePredictClicked(action)
        }
    }
}
