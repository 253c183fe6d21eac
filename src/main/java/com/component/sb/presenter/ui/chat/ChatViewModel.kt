/*
 * Drives a chat screen: each ChatAction enters through handleAction and is routed to a handler
 * that changes a single ChatState through copies made in mutableState.update. StartComponent
 * connects the chat socket and starts collectors that copy login state, balance, messages and chat
 * user details into that state. FollowBet fetches an event by id and feeds the raw JSON back in as
 * an internal EventDetailUpdated action, which parses it into a BeDisplayItem until
 * DismissBeBottomSheet clears it. Reply state set by ReplyMessage is used by the next SendMessage
 * and then reset. Hidden sender ids are stored in appSettingRepository and applied both to the
 * current messages and to every later list from the socket.
 */
package com.component.sb.presenter.ui.chat

import androidx.lifecycle.viewModelScope
import extensions.orZero
import extensions.toBigDecimalOrZero
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.model.chat.BettingShare
import com.component.sb.data.model.chat.ChatMessage
import com.component.sb.data.model.chat.parser.ChatParser
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeague
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.BUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import settings.SettingRepository
import timber.log.Timber
import ui.toast.ToastManager
import app.viewmodel.BaseViewModel
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val settingRepository: SettingRepository,
    private val sbHomeRepository: SBHomeRepository,
    private val chatWSSManager: ChatWSSManager,
    private val toastManager: ToastManager,
    private val userManager: UserManager,
    private val appSettingRepository: AppSettingRepository
) : BaseViewModel<ChatState, ChatAction, ChatEvent>(ChatState()) {

    /**
     * Only the flag is cleared and replyMessage stays set, but handleSendMessage reads
     * replyMessage only while isReplyMessage is true, so the stale message is never sent as a
     * reply.
     */
    private fun handleCloseReplyMessage() {
        mutableState.update {
            it.copy(isReplyMessage = false)
        }
    }

    private fun handleDismissBeBottomSheet() {
        mutableState.update {
            it.copy(beDisplayItem = null)
        }
    }

    /**
     * Any exception while parsing or building the item lands in onFailure and shows the same toast
     * as an empty league.
     */
    private fun handleEventDetailUpdated(data: String, share: BettingShare) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val league = LeagueParser.parseLeague(JSONObject(data))
                // Only the first match of the parsed league is used.
                val match = league.matches.firstOrNull()
                if (match == null) {
                    toastManager.showError(localized(AppStringKey.BErrorOddUnavailable))
                    // This leaves the coroutine at once, so state is untouched and onFailure is
                    // not reached.
                    return@launch
                }
                // A missing market or an empty odds list gives a default OddData instead of an
                // error.
                val odd = match.odds[share.marketId]?.odds?.firstOrNull() ?: OddData()
                val matchData = MatchData(
                    id = match.matchId,
                    homeTeam = match.home,
                    awayTeam = match.away,
                    homeScore = (match.statistic?.homeScore).orZero(),
                    homeCorner = (match.statistic?.homeCK).orZero(),
                    awayScore = (match.statistic?.awayScore).orZero(),
                    awayCorner = (match.statistic?.awayCK).orZero(),
                    homeOtScore = (match.statistic?.homeOTScore).orZero(),
                    awayOTScore = (match.statistic?.awayOTScore).orZero(),
                    isLive = match.live
                )
                // When getBeType returns null, SelectionType.H is used.
                val selectionType = BUtil.getBeType(
                    share.marketId,
                    share.oddsName,
                    matchData
                ) ?: SelectionType.H

                // selectionName is the second entry of share.odds, or an empty string when the
                // list has fewer than two entries.
                mutableState.update {
                    it.copy(
                        beDisplayItem = BeDisplayItem(
                            leagueId = league.id.toString(),
                            leagueName = league.name,
                            matchData = matchData,
                            selectionType = selectionType,
                            selectionName = share.odds.getOrNull(1) ?: "",
                            oddKey = share.marketId,
                            oddData = odd
                        )
                    )
                }
            }.onFailure {
                toastManager.showError(localized(AppStringKey.BErrorOddUnavailable))
                Timber.e("Failure: ${it.message}")
            }
        }
    }

    /**
     * Each emission becomes an internal action sent back through sendAction, so parsing happens in
     * handleEventDetailUpdated. Errors thrown upstream or in map and onEach are caught here and
     * shown as a toast. Each FollowBet starts a new collection in viewModelScope.
     */
    private fun handleFollowBet(share: BettingShare) {
        sbHomeRepository.getEventByEventId(share.eventId)
            .map {
                ChatAction.Internal.EventDetailUpdated(it, share)
            }.onEach {
                sendAction(it)
            }.catch {
                toastManager.showError(localized(AppStringKey.BErrorOddUnavailable))
            }.launchIn(viewModelScope)
    }

    /**
     * Toggles the sender: with stored ids {a}, hiding a gives {} and unblocks a's messages, while
     * hiding b gives {a, b}.
     */
    private fun handleHideChatFromUser(user: ChatAction.HideChatFromUser) {
        launchInIO {
            val userId = user.senderId
            val blockedChatSenderIds = appSettingRepository.blockedChatSenderIds
            val updatedIds =
                if (userId in blockedChatSenderIds)
                    blockedChatSenderIds - userId
                else blockedChatSenderIds + userId

            // Only messages from this sender change, and their blocked flag follows membership in
            // the updated set.
            mutableState.update { current ->
                val newMessages = current.messages.map { message ->
                    if (message.senderUserId == userId) {
                        message.copy(blocked = userId in updatedIds)
                    } else {
                        message
                    }
                }
                current.copy(messages = newMessages)
            }
            // The set is stored after the state update, and the messages collector reads this
            // stored set for every later list.
            appSettingRepository.blockedChatSenderIds = updatedIds
        }
    }

    /**
     * The quoted copy gets a bettingShare parsed from its own text by ChatParser.
     */
    private fun handleReplyMessage(message: ChatMessage) {
        mutableState.update {
            it.copy(
                isReplyMessage = true, replyMessage = message.copy(
                    messageContent = message.messageContent.copy(
                        bettingShare = ChatParser.convertToBettingShare(message.messageContent.text)
                    )
                )
            )
        }
    }

    private fun handleSendMessage(message: String) {
        // The reply id is taken only while reply mode is on, otherwise null is sent.
        val replyMessageId =
            state.takeIf { it.isReplyMessage }?.replyMessage?.messageContent?.id
        chatWSSManager.sendMessage(message, null, replyMessageId)
        // Reply state is cleared after every send, whether or not a reply was attached.
        mutableState.update {
            it.copy(isReplyMessage = false, replyMessage = null)
        }
    }

    /**
     * Each source is collected in its own coroutine, so the four updates run independently of each
     * other.
     */
    private fun observerEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            settingRepository.observeLoggedIn().collect { enabled ->
                mutableState.update {
                    it.copy(isLoggedIn = enabled)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            userManager.userData.collect {
                Timber.i("Balance update ${it?.balance}")
                // A null user or a null balance becomes zero.
                val balance = (it?.balance).toBigDecimalOrZero()
                mutableState.update {
                    // Chat is blocked only when the bet count is at most zero and the balance is
                    // at most zero: bet count 0 with balance 0 blocks, bet count 0 with balance 5
                    // does not. The userDetails collector recomputes the same rule, so a change to
                    // either input refreshes it.
                    it.copy(
                        balance = balance,
                        isBlockedChat = (state.userChatDetails?.betCount).orZero() <= 0 && balance <= BigDecimal.ZERO
                    )
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Each incoming list is marked again against the stored hidden ids, so hidden senders
            // stay hidden when the list is replaced.
            chatWSSManager.messages.collect { messages ->
                val blockedChatSenderIds = appSettingRepository.blockedChatSenderIds
                val result = messages.map { item ->
                    item.copy(blocked = item.senderUserId in blockedChatSenderIds)
                }
                mutableState.update { it.copy(messages = result) }
            }
        }

        launchInIO {
            // collectLatest cancels work for an older value when a newer one arrives.
            chatWSSManager.userDetails.collectLatest { data ->
                Timber.i(" userDetails - ${data?.betCount} - state.balance ${state.balance}")
                mutableState.update {
                    it.copy(
                        userChatDetails = data,
                        isBlockedChat = (data?.betCount).orZero() <= 0 && state.balance <= BigDecimal.ZERO
                    )
                }
            }
        }
    }

    /**
     * Connects first, then registers the ready callback. The observers start right away and do not
     * wait for the chat to be ready.
     */
    private fun startComponent(lang: String? = null, leagueId: String? = null) = run {
        chatWSSManager.connect()
        chatWSSManager.onChatReady {
            launchInIO {
                // Refreshes the simulated online count every 5 seconds
                while (true) {
                    // (0..1000) is inclusive, so the count ranges from 2000 to 3000.
                    val online = (0..1000).random() + 2000
                    mutableState.update { it.copy(numberOfUser = online) }
                    delay(5000L)
                }
            }
        }
        observerEvent()
    }

    /**
     * Single entry point for all actions. The when covers every handled ChatAction case.
     */
    override fun handleAction(action: ChatAction) {
        when (action) {
            is ChatAction.StartComponent -> startComponent(action.message, action.metadata)
            is ChatAction.SendMessage -> handleSendMessage(action.message)
            is ChatAction.ReplyMessage -> handleReplyMessage(action.message)
            is ChatAction.FollowBet -> handleFollowBet(action.bettingShare)
            // These actions carry no data, so they are matched by identity rather than with is.
            ChatAction.CloseReplyMessage -> handleCloseReplyMessage()
            ChatAction.DismissBeBottomSheet -> handleDismissBeBottomSheet()
            is ChatAction.Internal.EventDetailUpdated -> handleEventDetailUpdated(
                data = action.data,
                share = action.bettingShare
            )

            is ChatAction.HideChatFromUser -> handleHideChatFromUser(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
