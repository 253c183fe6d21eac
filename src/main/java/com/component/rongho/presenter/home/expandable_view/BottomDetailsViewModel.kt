/*
 * Drives the bottom details panel by combining the chat state from ChatViewModel with round
 * history, outcome predictions and tipping. On construction it starts collecting
 * gameWssManager.histories on the IO dispatcher and passes each emission to sendAction, wrapped as
 * an internal HistoriesUpdated action. handleAction lets the chat base class see every action
 * first, then handles the three panel actions. A prediction tap prepends a temporary round for 1.5
 * seconds; predictJob and predictHistory let the next tap cancel a running preview and remove its
 * entry. The update* overrides write chat and emoji fields into BottomDetailsViewState by copying
 * it.
 */
package com.component.rongho.presenter.home.expandable_view

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.component.common.data.di.Shared
import com.component.common.data.manager.chat.ChatManager
import com.component.common.data.model.Chat
import com.component.common.data.wss.GameChatWssManager
import com.component.common.di.RHChat
import com.component.common.ui.bottomdetails.chat.ChatViewAction
import com.component.common.ui.bottomdetails.chat.ChatViewModel
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.rongho.data.manager.manager.RHGameWssManager
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.util.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BottomDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Shared private val gameWssManager: RHGameWssManager,
    @RHChat chatWssManager: GameChatWssManager,
    chatManager: ChatManager,
) : ChatViewModel<BottomDetailsViewState>(
    context = context,
    chatWssManager = chatWssManager,
    chatManager = chatManager,
    initialState = BottomDetailsViewState()
) {

    /**
     * Coroutine of the running prediction preview; it is checked on the next tap and cancelled in
     * onCleared.
     */
    private var predictJob: Job? = null

    /**
     * The temporary entry shown by the last prediction preview.
     */
    private var predictHistory: History? = null

    init {
        observeExtraData()
    }

    private fun handlePredictClicked(action: BottomDetailsViewAction.OnPredictClicked) {
        // Snapshot taken before any cleanup; the new preview is prepended to this list, so it must
        // first lose any earlier preview entry.
        var currentHistories: List<History> = state.histories
        val history = History(
            roundId = UUID.randomUUID().toString(),
            0L,
            result = RHRound(
                if (action.isPlayer) {
                    GameResult.DRAGON
                } else {
                    GameResult.TIGER
                },
                null,
                null,
                isPredict = true
            )
        )

        // While a preview is running, state.histories may still hold its temporary entry. Cancelling
        // must also drop that entry, or it would stay on screen.
        predictJob?.run {
            // A finished preview has already removed its own entry, so only a still-running one
            // needs cancelling and cleanup.
            if (isActive) {
                cancel()
                // Comparison is by identity, so only this exact preview object is removed, never
                // another entry that merely compares equal.
                currentHistories = currentHistories.filterNot { it === predictHistory }
                mutableState.update {
                    it.copy(histories = currentHistories)
                }
            }
        }
        // Show the predicted round briefly, then remove it from the current histories
        predictHistory = history
        // Example: histories [A, B]; a tap shows [P, A, B]; a second tap within 1.5 s drops P and
        // shows [P2, A, B].
        predictJob = viewModelScope.launch {
            mutableState.update {
                it.copy(histories = listOf(history) + currentHistories)
            }
            delay(1500)
            mutableState.update {
                // Filters the latest state rather than the snapshot, so histories that arrived
                // during the delay are kept; if they already replaced the list, this changes
                // nothing.
                it.copy(histories = it.histories.filterNot { entry -> entry === history })
            }
        }
    }

    private fun handleHistoriesUpdated(action: BottomDetailsViewAction.Internal.HistoriesUpdated) {
        // A null Histories is treated as no rounds, so the predictions and the user id are still
        // recomputed.
        val histories = action.histories?.histories ?: emptyList()
        mutableState.update {
            // Each list puts a hypothetical round at index 0, ahead of the history's non-null
            // results; for results [TIGER, null, DRAGON] this gives [DRAGON, TIGER, DRAGON], and
            // tigerRounds gives [TIGER, TIGER, DRAGON].
            val dragonRounds = listOf(
                RHRound(
                    GameResult.DRAGON,
                    null,
                    null
                )
            ) + histories.map { it.result }.filterNotNull()

            val tigerRounds = listOf(
                RHRound(
                    GameResult.TIGER,
                    null,
                    null
                )
            ) + histories.map { it.result }.filterNotNull()

            // Histories are replaced wholesale, which also drops any preview entry on screen;
            // userId falls back to an empty string when the update is null.
            it.copy(
                userId = action.histories?.user ?: "",
                playerPredict = AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(dragonRounds)),
                bankerPredict = AppUtils.getLastestPredict(AppUtils.mapHistoryToMatrix(tigerRounds)),
                histories = histories
            )
        }
    }

    private fun handleSendTip(action: BottomDetailsViewAction.SendTip) {
        // Runs off the main thread; nothing from the request is written back to the state.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.requestTip(action.amount)
        }
    }

    private fun observeExtraData() {
        // launchIn(this) starts the collector as a child of this IO coroutine, so it ends when
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            gameWssManager.histories.map {
                BottomDetailsViewAction.Internal.HistoriesUpdated(histories = it)
            }.onEach(this@BottomDetailsViewModel::sendAction).launchIn(this)
        }
    }

    override fun onCleared() {
        // Cancels a preview that is still running and drops the reference before the base class
        // clears up.
        predictJob?.run {
            cancel()
            predictJob = null
        }
        super.onCleared()
    }

    override fun handleAction(action: ChatViewAction) {
        // The base class handles every action first; the when has no else branch, so any other
        // action reaches only the base class.
        super.handleAction(action)
        when (action) {
            is BottomDetailsViewAction.SendTip -> {
                handleSendTip(action)
            }

            is BottomDetailsViewAction.Internal.HistoriesUpdated -> {
                handleHistoriesUpdated(action)
            }

            is BottomDetailsViewAction.OnPredictClicked -> {
                handlePredictClicked(action)
            }
        }
    }

    /**
     * Each update override returns a copy of the given state with only the named fields replaced.
     */
    override fun updateRecentEmojis(currentState: BottomDetailsViewState,
        recentEmojiIds: List<Int>
    ): BottomDetailsViewState {
        return currentState.copy(recentEmojiIds = recentEmojiIds)
    }

    override fun updateEmojiData(currentState: BottomDetailsViewState,
        emojiAtlas: EmojiAtlas,
        emojiAtlasBitmap: Bitmap
    ): BottomDetailsViewState {
        return currentState.copy(
            emojiAtlas = emojiAtlas,
            atlasBitmap = emojiAtlasBitmap
        )
    }

    override fun updateChat(currentState: BottomDetailsViewState,
        chat: Chat?
    ): BottomDetailsViewState {
        return currentState.copy(chat = chat)
    }

    override fun updateBanned(currentState: BottomDetailsViewState,
        isBanned: Boolean?
    ): BottomDetailsViewState {
        return currentState.copy(isBanned = isBanned)
    }
}
