/*
 * Runs a ticket-confirmation dialog. It copies the user's balance from UserManager into state,
 * checks a pending purchase, sends it through the repository and then refreshes the account. Every
 * action passes through handleAction, and each repository flow comes back as an Internal action. A
 * purchase therefore runs ConfirmBe, then BeOrderUpdated, then on success UserUpdated, which
 * writes the new balance to both UserManager and state. UpdateGameNumbers has to arrive before
 * ConfirmBe, because the checks read the category, draws and numbers it stores.
 */
package com.component.mega655.presenter.dialog_confirm

import android.annotation.SuppressLint
import extensions.orZero
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.TicketInfo
import com.component.mega655.network.model.request.TicketRequest
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.utils.DateUtils
import com.component.mega655.utils.NetworkUtils
import core.api.a.mini.network.model.AccountData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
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
internal class ConfirmNumberViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Power655Host private val megaHomeRepository: Mega655HomeRepository,
    private val userManager: UserManager
) : BaseViewModel<ConfirmNumberState, ConfirmNumberAction, ConfirmNumberEvent>(ConfirmNumberState()) {

    init {
        observeData()
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission of userData becomes a UserDataUpdated action, so the balance in state
            // follows the manager for as long as viewModelScope lives.
            userManager.userData.map { ConfirmNumberAction.UserDataUpdated(it) }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * Holds the running purchase. Because the buyTickets flow is collected in this job's own
     * scope, the job stays active until that flow completes, so repeated ConfirmBe actions are
     * dropped until then.
     */
    private var confirmJob: Job? = null

    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe() {
        if (confirmJob?.isActive == true) return
        confirmJob = viewModelScope.launch(Dispatchers.IO) {
            // A null or empty balance counts as 0.0.
            val balance = if (state.balance.isNullOrEmpty()) {
                0.0
            } else {
                state.balance?.toDouble().orZero()
            }
            val systemCategory = state.systemCategory
            // The cost is the category amount times the number of selected draws: an amount of
            // 10000 with 3 draws gives 30000.
            val totalMoney = systemCategory?.amount.orZero() * state.selectedGame.size
            val betLength = systemCategory?.numbersLength.orZero()
            // The count of picked numbers must equal the category's positive numbersLength: with
            // numbersLength 6 and 5 picks, InvalidTicket is sent.
            if (state.selectedNumbers.size != betLength || betLength <= 0) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.InvalidTicket))
                return@launch
            }
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NoInternet))
                return@launch
            }
            if (balance < totalMoney) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance))
                return@launch
            }
            val beGames = state.selectedGame
            // With no draws the cost is 0, so the balance check above passes and this check is
            // what reports it.
            if (beGames.isEmpty()) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.LotteryNotEmpty))
                return@launch
            }

            // Loading is set only after every check passes, so the early error returns leave
            // isLoading untouched.
            mutableState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            val currentTime = DateUtils.currentTimeMillisByZone()
            // A draw whose release time has already passed can no longer be bought
            val expiredGame = beGames.find { it.timeRelease < currentTime }
            // The first expired draw stops the whole purchase. Its gameDate, or an empty string
            // when null, is reformatted as the error message.
            if (expiredGame != null) {
                mutableState.update { currentState ->
                    val weekDisplay = expiredGame.gameDate ?: ""
                    currentState.copy(
                        isLoading = false,
                        buyTicketState = BuyTicketState.Error,
                        messageError = DateUtils.changeFormatVietnameseDate(
                            weekDisplay,
                            "yy"
                        )
                    )
                }
                return@launch
            }

            // The request carries the balance before and after the purchase, for example 50000
            // before and 20000 after for a cost of 30000. A single TicketInfo applies the same
            // numbers to every selected draw.
            megaHomeRepository.buyTickets(
                TicketRequest(
                    amountBefore = balance,
                    amountAfter = balance - totalMoney,
                    tickets = arrayListOf(
                        TicketInfo(
                            periods = beGames.map {
                                // A draw with no period is sent as 0.
                                it.period.orZero()
                            },
                            numbers = state.selectedNumbers
                        )
                    )
                )
            ).map { data ->
                ConfirmNumberAction.Internal.BeOrderUpdated(data)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    private fun handleUserDataUpdated(action: ConfirmNumberAction.UserDataUpdated) {
        // Null user data stores an empty balance, which handleConfirmBe treats as 0.0.
        mutableState.update { currentState ->
            currentState.copy(balance = action.userData?.balance ?: "")
        }
    }

    private fun handleUserUpdated(action: ConfirmNumberAction.Internal.UserUpdated) {
        // The current account is read before launching. It is then copied with the new name and
        // balance, or a fresh AccountData is built when there is none. Writing it to UserManager
        // also triggers UserDataUpdated through the observer.
        val user = userManager.userData.value
        viewModelScope.launch(Dispatchers.IO) {
            // On Error the stored balance stays as it was.
            when (action.userData) {
                is DataState.Error -> {}
                is DataState.Success -> {
                    val newBalance = action.userData.data?.mainBalance.orZero().toString()
                    val data = action.userData.data
                    userManager.setUserData(
                        user?.copy(
                            fullname = data?.fullName.orEmpty(),
                            balance = newBalance
                        ) ?: AccountData(fullname = data?.fullName.orEmpty(), balance = newBalance)
                    )
                    mutableState.update {
                        it.copy(balance = newBalance)
                    }
                }
            }

        }
    }

    private fun handleBeOrderUpdated(action: ConfirmNumberAction.Internal.BeOrderUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (action.data) {
                is DataState.Error -> {
                    // A failed purchase shows a toast and clears loading but leaves buyTicketState
                    // unchanged.
                    sendEvent(ConfirmNumberEvent.BeError(ErrorToast.BuyTicketError))
                    mutableState.update { state ->
                        state.copy(isLoading = false)
                    }
                }

                is DataState.Success -> {
                    // The refresh runs separately and is not awaited. Success is set after a fixed
                    // 300 ms pause, whether or not the new balance has arrived.
                    loadUserInfo()
                    delay(300L)
                    mutableState.update { state ->
                        state.copy(
                            isLoading = false,
                            buyTicketState = BuyTicketState.Success,
                        )
                    }
                }
            }
        }
    }

    private fun onStartDialog(buyTicketState: BuyTicketState) {
        mutableState.update { state -> state.copy(buyTicketState = buyTicketState) }
    }

    private fun handleUpdateBeNumbers(action: ConfirmNumberAction.UpdateGameNumbers) {
        mutableState.update { state ->
            state.copy(
                systemCategory = action.systemCategory,
                selectedGame = action.selectedGame,
                selectedNumbers = action.selectedNumbers
            )
        }

        // State is read after the update, so the account is reloaded only while the dialog is
        // still in Content, not after a finished purchase.
        val buyTicketState = state.buyTicketState
        if (buyTicketState == BuyTicketState.Content) {
            loadUserInfo()
        }
    }

    override fun handleAction(action: ConfirmNumberAction) {
        when (action) {
            is ConfirmNumberAction.ConfirmBe -> {
                handleConfirmBe()
            }

            is ConfirmNumberAction.Internal.BeOrderUpdated -> {
                handleBeOrderUpdated(action)
            }

            is ConfirmNumberAction.StartDialog -> {
                onStartDialog(action.buyTicketState)
            }

            is ConfirmNumberAction.UpdateGameNumbers -> {
                handleUpdateBeNumbers(action)
            }

            is ConfirmNumberAction.UserDataUpdated -> {
                handleUserDataUpdated(action)
            }

            is ConfirmNumberAction.Internal.UserUpdated -> {
                handleUserUpdated(action)
            }
        }
    }

    /**
     * Resets the selection and returns the dialog to Content, but keeps the balance.
     */
    fun clear() {
        mutableState.update {
            it.copy(
                isLoading = false,
                systemCategory = null,
                selectedGame = emptyList(),
                selectedNumbers = emptyList(),
                buyTicketState = BuyTicketState.Content
            )
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // The fetched user comes back as UserUpdated, which updates both UserManager and the
            // dialog's balance.
            megaHomeRepository.getUser().map { data ->
                ConfirmNumberAction.Internal.UserUpdated(data)
            }.onEach(::sendAction).launchIn(this)
        }
    }
}
