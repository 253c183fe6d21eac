/*
 * Backs a ticket confirmation dialog: it keeps the shown balance in step with UserManager, checks
 * the chosen numbers and draws, submits a purchase and then refreshes the account. Flows from
 * UserManager and the repository are mapped into actions and fed back through sendAction, so every
 * result reaches state through handleAction. A confirm validates first, then calls buyTickets,
 * whose result arrives as BeOrderUpdated. A successful purchase calls loadUserInfo, whose result
 * arrives as UserUpdated and writes the new balance to both UserManager and state. confirmJob
 * keeps a second confirm from starting while one is running.
 */
package com.component.mega645.presenter.dialog_confirm

import android.annotation.SuppressLint
import extensions.orZero
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.manager.UserManager
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.TicketInfo
import com.component.mega645.network.model.request.TicketRequest
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.utils.DateUtils
import com.component.mega645.utils.NetworkUtils
import core.api.a.mini.network.model.AccountData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
internal class ConfirmNumberViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository,
    val userManager: UserManager,
) : BaseViewModel<
    ConfirmNumberState,
    ConfirmNumberAction,
    ConfirmNumberEvent,
>(initState = ConfirmNumberState()) {
    init {
        observeData()
    }

    /**
     * Collects userData for the ViewModel's whole life. Each emission, null included, becomes
     * UserDataUpdated, so the balance shown follows the shared account.
     */
    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            userManager.userData
                .map {
                    ConfirmNumberAction.UserDataUpdated(it)
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    override fun handleAction(action: ConfirmNumberAction) {
        when (action) {
            is ConfirmNumberAction.ConfirmBe -> handleConfirmBe()
            is ConfirmNumberAction.StartDialog -> onStartDialog(action.buyTicketState)
            is ConfirmNumberAction.UpdateGameNumbers -> handleUpdateBeNumbers(action)
            is ConfirmNumberAction.UserDataUpdated -> handleUserDataUpdated(action)
            //Internal
            is ConfirmNumberAction.Internal.UserUpdated -> handleUserUpdated(action)
            is ConfirmNumberAction.Internal.BeOrderUpdated -> handleBeOrderUpdated(action)
        }
    }

    private fun handleUpdateBeNumbers(action: ConfirmNumberAction.UpdateGameNumbers) {
        mutableState.update {
            it.copy(
                systemCategory = action.systemCategory,
                selectedGame = action.selectedGame,
                selectedNumbers = action.selectedNumbers
            )
        }
    }

    /**
     * Only the Content state fetches the user, so the balance is fresh before buying. Any other
     * state is just stored.
     */
    private fun onStartDialog(dialogType: BuyTicketState) {
        mutableState.update {
            it.copy(
                buyTicketState = dialogType
            )
        }
        if (dialogType == BuyTicketState.Content) {
            loadUserInfo()
        }
    }

    private fun handleUserDataUpdated(action: ConfirmNumberAction.UserDataUpdated) {
        // A null user or null balance gives an empty string, which handleConfirmBe treats as a
        // balance of 0.0.
        mutableState.update {
            it.copy(
                balance = action.userData?.balance ?: ""
            )
        }
    }

    private fun handleUserUpdated(action: ConfirmNumberAction.Internal.UserUpdated) {
        // Snapshot taken before launching. The copy keeps the existing account's other fields, and
        // a new AccountData is built only when none exists. An Error result is ignored and leaves
        // the balance unchanged.
        val userData = userManager.userData.value
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = action.userData) {
                is DataState.Success -> {
                    val user = result.data
                    userManager.setUserData(
                        userData?.copy(
                            fullname = user?.fullName ?: "",
                            balance = user?.mainBalance.orZero().toString()
                        ) ?: AccountData(
                            fullname = user?.fullName ?: "",
                            balance = user?.mainBalance.orZero().toString()
                        )
                    )
                    mutableState.update {
                        it.copy(balance = user?.mainBalance.orZero().toString())
                    }
                }
                is DataState.Error -> Unit
            }
        }
    }

    private var confirmJob: Job? = null

    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe() {
        // Ignores repeated taps. The buyTickets collection below is launched as a child of this
        // job, so the job stays active until that flow completes.
        if (confirmJob?.isActive == true) return
        confirmJob = viewModelScope.launch(Dispatchers.IO) {
            val balance = if (!state.balance.isNullOrEmpty()) state.balance?.toDouble().orZero() else 0.0
            // Price per draw times the number of draws, for example 10000 with 3 draws gives
            // 30000.
            val amount = state.systemCategory?.amount.orZero().times(state.selectedGame.size)
            val numbers = state.systemCategory?.numbersLength.orZero()
            // The checks run in this order and stop at the first failure. With 6 required numbers
            // and 5 picked, the result is InvalidTicket. With no draws selected the amount is 0,
            // so the balance check passes and LotteryNotEmpty is reported.
            if (state.selectedNumbers.size != numbers || numbers <= 0) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.InvalidTicket))
                return@launch
            }
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NoInternet))
                return@launch
            }
            if (balance < amount) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance))
                return@launch
            }
            if (state.selectedGame.isEmpty()) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.LotteryNotEmpty))
                return@launch
            }
            // Loading is shown only after every check has passed.
            mutableState.update { it.copy(isLoading = true) }
            val currentTime = DateUtils.currentTimeMillisByZone()
            // A single draw whose release time is already past blocks the whole purchase. The
            // dialog then switches to Error with the first such draw's date formatted as its
            // message.
            val listBuy = state.selectedGame.firstOrNull {
                it.timeRelease < currentTime
            }
            if (listBuy != null) {
                val gameDate = listBuy.gameDate ?: ""
                mutableState.update {
                    it.copy(
                        buyTicketState = BuyTicketState.Error,
                        isLoading = false,
                        messageError = with(DateUtils) { gameDate.changeFormatVietnameseDate("yy") }
                    )
                }
                return@launch
            }
            // One period per selected draw, with a null period passed through orZero.
            val listCalls = state.selectedGame.map {
                it.period.orZero()
            }.toMutableList()
            val data = TicketInfo(
                listCalls,
                state.selectedNumbers
            )
            // Sends the current balance, the expected balance after purchase (for example 50000
            // minus 30000 gives 20000) and one TicketInfo covering all draws.
            val requestBuy = TicketRequest(
                balance,
                balance.minus(amount),
                arrayListOf(data)
            )
            mega645HomeRepository.buyTickets(requestBuy)
                .map {
                    ConfirmNumberAction.Internal.BeOrderUpdated(it)
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleBeOrderUpdated(action: ConfirmNumberAction.Internal.BeOrderUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            // An Error result clears loading and shows a toast without changing the dialog state.
            // A Success result starts a user refresh, waits 300 ms and then shows Success. The
            // refresh runs in its own coroutine, so this delay does not wait for it to finish.
            when (action.data) {
                is DataState.Error -> {
                    mutableState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    sendEvent(ConfirmNumberEvent.BeError(ErrorToast.BuyTicketError))
                    return@launch
                }

                is DataState.Success -> {
                    loadUserInfo()
                    delay(300)
                }
            }
            mutableState.update {
                it.copy(
                    isLoading = false,
                    buyTicketState = BuyTicketState.Success
                )
            }
        }
    }

    /**
     * Waits 300 ms, then collects getUser, and each result is handled as UserUpdated. It is called
     * on dialog start and after a successful purchase.
     */
    internal fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            mega645HomeRepository.getUser()
                .map {
                    ConfirmNumberAction.Internal.UserUpdated(it)
                }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Returns the dialog to Content and clears loading. The selection and the balance are left as
     * they are.
     */
    fun clear() {
        mutableState.update { it.copy(isLoading = false, buyTicketState = BuyTicketState.Content) }
    }
}
