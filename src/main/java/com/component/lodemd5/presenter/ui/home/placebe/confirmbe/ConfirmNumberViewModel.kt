/*
 * Keeps an editable list of BeNumber entries for a confirmation screen and turns it into order
 * requests. UI actions enter through handleAction, which routes each one to a handler that
 * rebuilds the list in state via mutableState.update. ConfirmBe checks the scaled total against
 * the lottery limits and the balance, builds one or more BeOrderRequest objects and sends each
 * through the repository. Every repository result comes back as an internal BeOrderUpdated action,
 * which clears loading and emits a success or error event. From construction on, a socket
 * countdown also flows in as TimeLeftUpdated.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe

import com.component.lodemd5.data.manager.wss.timeLeft
import android.annotation.SuppressLint
import extensions.orZero
import extensions.toIntOrZero
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.network.model.request.BeNumberRequest
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.convertNumberFormatToDouble
import com.component.lodemd5.utils.formatMoney
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmNumberViewModel @Inject constructor(
    @LDMD5Host private val ldmd5HomeRepository: LDMD5HomeRepository,
    private val cacheManager: CacheManager,
    private val wssManager: LDMD5WssManager,
) : BaseViewModel<ConfirmNumberState, ConfirmNumberAction, ConfirmNumberEvent>(
    ConfirmNumberState()
) {
    init {
        observeData()
    }

    /**
     * Runs once per submitted request, so several requests produce several events, and loading is
     * cleared by whichever result arrives first.
     */
    private fun handleBeOrderUpdated(action: ConfirmNumberAction.Internal.BeOrderUpdated) {
        mutableState.update { it.copy(isLoading = false) }
        when (val result = action.data) {
            is DataState.Error -> {
                // Any Error result maps to the generic network toast, and its details are not
                // passed on.
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NetworkError))
            }

            is DataState.Success -> {
                // A transport success can still be rejected by the server, in which case the
                // server's message is shown.
                if (result.data.isSuccess) {
                    sendEvent(ConfirmNumberEvent.BeSuccess)
                } else {
                    sendEvent(
                        ConfirmNumberEvent.BeError(ErrorToast.CommonError(result.data.message))
                    )
                }
            }
        }
    }

    private fun handleClearBeNumber(action: ConfirmNumberAction.ClearBeNumber) {
        // Removes every entry whose number matches, so duplicates are removed together; an unknown
        // number leaves the list unchanged.
        val beNumbers =
            state.beNumbers.filterNot { it.number == action.beNumber }
        mutableState.update { it.copy(beNumbers = beNumbers) }
    }

    /**
     * Suppressed because String.format below pads numbers using the default locale.
     */
    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe(action: ConfirmNumberAction.ConfirmBe) {
        // Runs on the IO dispatcher and reads the state list once, when the coroutine starts, so
        // later edits do not affect this submission.
        viewModelScope.launch(Dispatchers.IO) {
            // Without a cached garveLia value the submission stops silently, with no event and no
            // loading state.
            val token = cacheManager.garveLia.first()?.garveLia ?: return@launch

            // Entries whose amount does not convert to a positive value are dropped before any
            // totals or requests are built.
            val beNumbers = state.beNumbers.filter { it.amount.convertNumberFormatToDouble() > 0 }
            val minBet = (action.selectedLottery?.minAmount).orZero()
            val maxBet = (action.selectedLottery?.maxAmount).orZero()
            // Entered amounts are scaled by 1000 before comparison, so the limits and the balance
            // are in the scaled unit. Example: non-parlay amounts "2" and "3" give 5 × 1000 =
            // 5000, while parlay uses only the first entry, so the same list gives 2000.
            val amountBe = (if (action.selectedLottery?.isParlay == true) {
                val firstBeNumber = beNumbers.firstOrNull() ?: return@launch
                firstBeNumber.amount.convertNumberFormatToDouble()
            } else {
                beNumbers.sumOf { it.amount.convertNumberFormatToDouble() }
            }) * 1000
            // The checks run in the order minimum, maximum, balance, and the first failure ends
            // the submission. With no selected lottery both limits are zero, so any positive total
            // fails the maximum check.
            if (amountBe < minBet) {
                sendEvent(
                    ConfirmNumberEvent.BeError(ErrorToast.ShowMinimumBet(minBet.toString().formatMoney()))
                )
                return@launch
            }

            if (amountBe > maxBet) {
                sendEvent(
                    ConfirmNumberEvent.BeError(ErrorToast.ShowMaximumBet(maxBet.toString().formatMoney()))
                )
                return@launch
            }

            if (amountBe > action.balance) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance))
                return@launch
            }

            val data: MutableList<BeOrderRequest> = mutableListOf()
            // Special mode sends one request per lottery of the selected sub-category. The first
            // lottery receives the entries whose number is not an integer, and every later lottery
            // receives the same integer entries. A lottery whose share is empty gets no request,
            // and a null sub-category yields none.
            if (action.isSpecial) {
                action.selectedSubCategory?.lotteries?.forEachIndexed { index, lotteryDetail ->
                    if (index == 0) {
                        val beNumbersSpecial =
                            beNumbers.filter { it.number.toIntOrNull() == null }
                        if (beNumbersSpecial.isNotEmpty()) {
                            data.add(
                                BeOrderRequest(
                                    lotteryDetail.id,
                                    action.selectedSubCategory.id,
                                    action.gameId.toString(),
                                    beNumbersSpecial.sumOf {
                                        // Each request's total is the sum of its own entries times
                                        // 1000, truncated to Long, and is independent of amountBe.
                                        it.amount.convertNumberFormatToDouble()
                                    }.let { num -> (num * 1000).toLong() },
                                    beNumbersSpecial.map { num ->
                                        BeNumberRequest(
                                            number = num.number,
                                            amount = num.amount.convertNumberFormatToDouble() * 1000
                                        )
                                    }
                                )
                            )
                        }
                    } else {
                        val beNumbersSpecial = beNumbers.filter { it.number.toIntOrNull() != null }
                        if (beNumbersSpecial.isNotEmpty()) {
                            data.add(
                                BeOrderRequest(
                                    lotteryDetail.id,
                                    action.selectedSubCategory.id,
                                    action.gameId.toString(),
                                    beNumbersSpecial.sumOf {
                                        it.amount.convertNumberFormatToDouble()
                                    }.let { num -> (num * 1000).toLong() },
                                    beNumbersSpecial.map { num ->
                                        BeNumberRequest(
                                            number = num.number,
                                            amount = num.amount.convertNumberFormatToDouble() * 1000
                                        )
                                    }
                                )
                            )
                        }
                    }
                }
            } else {
                // Non-special mode needs a selected lottery and sends exactly one request, with
                // amountBe as its total.
                val selectedLottery = action.selectedLottery ?: return@launch
                val beNumberRequests = if (selectedLottery.isParlay) {
                    // Parlay numbers are zero-padded to maxNumbersPerTicket digits and joined into
                    // one combined number. Example: width 2 with entries "5" and "17" gives
                    // "05-17", sent with the first entry's amount times 1000.
                    val beNumber = beNumbers.joinToString(separator = "-") {
                        String.format(
                            "%0" + selectedLottery.maxNumbersPerTicket + "d",
                            it.number.toIntOrZero()
                        )
                    }
                    val amountOne = beNumbers.firstOrNull()?.amount?.convertNumberFormatToDouble()
                    listOf(
                        BeNumberRequest(
                            number = beNumber,
                            amount = amountOne.orZero() * 1000
                        )
                    )
                } else {
                    beNumbers.map {
                        // Numeric entries are zero-padded to the ticket width, others are sent as-is
                        val beNumber = it.number.toIntOrNull()?.let { number ->
                            String.format(
                                "%0" + selectedLottery.maxNumbersPerTicket + "d",
                                number
                            )
                        } ?: it.number

                        BeNumberRequest(
                            number = beNumber,
                            amount = (it.amount.convertNumberFormatToDouble() * 1000)
                        )
                    }
                }
                data.add(
                    BeOrderRequest(
                        selectedLottery.id,
                        selectedLottery.categoryId,
                        action.gameId.toString(),
                        amountBe.toLong(),
                        beNumberRequests
                    )
                )
            }

            // Nothing was built, for example in special mode when every lottery's share is empty,
            // so no loading state or event is produced.
            if (data.isEmpty()) return@launch
            // Loading is set before any call starts and is cleared in handleBeOrderUpdated.
            mutableState.update { it.copy(isLoading = true) }
            // Each request's flow is collected concurrently in this coroutine, and results are
            // mapped to internal actions and fed back through sendAction rather than handled here.
            data.forEach { beOrderRequest ->
                ldmd5HomeRepository.confirmBe(
                    token,
                    beOrderRequest
                ).map {
                    ConfirmNumberAction.Internal.BeOrderUpdated(it)
                }.onEach(::sendAction).launchIn(this)
            }
        }
    }

    private fun handleEditAmountNumber(action: ConfirmNumberAction.EditAmountNumber) {
        // Marks only the entries with the given number as editing and clears the flag on all the
        // others.
        val beNumbers = state.beNumbers.map {
            it.copy(isEditing = if (it.number == action.number) true else false)
        }
        mutableState.update { it.copy(beNumbers = beNumbers) }
    }

    private fun handleEditBeNumber(action: ConfirmNumberAction.EditBeNumber) {
        // Replaces the amount of the matching entries and keeps their rate and pay values.
        val beNumbers = state.beNumbers.map {
            if (it.number == action.beNumber.number) {
                it.copy(amount = action.beNumber.amount)
            } else it
        }
        mutableState.update { it.copy(beNumbers = beNumbers) }
    }

    private fun handleTimeLeftUpdated(action: ConfirmNumberAction.Internal.TimeLeftUpdated) {
        mutableState.update { it.copy(timeLeft = action.timeLeft) }
    }

    private fun handleUpdateAmountPerOne(action: ConfirmNumberAction.UpdateAmountPerOne) {
        // Applies the same amount to every entry, overwriting amounts that were edited
        // individually.
        val beNumbers = state.beNumbers.map {
            it.copy(amount = action.amountPerOne)
        }
        mutableState.update { it.copy(beNumbers = beNumbers) }
    }

    private fun handleUpdateBeNumbers(action: ConfirmNumberAction.UpdateBeNumbers) {
        // Replaces the whole list, so earlier amount edits are lost. Plain numbers come first and
        // double-odd entries after them, which matters for parlay, where only the first entry's
        // amount counts.
        val beNumbers = mutableListOf<BeNumber>()
        beNumbers.addAll(
            action.numbers.map {
                // The number goes through toInt() before becoming text, so it carries no leading
                // zeros; padding is restored only at submission. Every entry starts with amount
                // "1".
                BeNumber(
                    it.toInt().toString(),
                    "1",
                    action.numberRate,
                    action.numberPayNumber
                )
            }
        )

        beNumbers.addAll(
            action.doubleOdds.map {
                BeNumber(
                    it.name.toString(),
                    "1",
                    action.doubleOddRate,
                    action.doubleOddPayNumber
                )
            }
        )

        mutableState.update { it.copy(beNumbers = beNumbers) }
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection is launched inside viewModelScope, so it stops when the view model is
            // cleared. Each value is converted with toInt() and routed through sendAction.
            wssManager.timeLeft.map {
                ConfirmNumberAction.Internal.TimeLeftUpdated(it.toInt())
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * Single entry point for all actions, both those from the UI and the internal ones produced by
     * the repository and socket flows.
     */
    override fun handleAction(action: ConfirmNumberAction) {
        when (action) {
            is ConfirmNumberAction.UpdateBeNumbers -> handleUpdateBeNumbers(action)
            is ConfirmNumberAction.EditAmountNumber -> handleEditAmountNumber(action)
            is ConfirmNumberAction.UpdateAmountPerOne -> handleUpdateAmountPerOne(action)
            is ConfirmNumberAction.EditBeNumber -> handleEditBeNumber(action)
            is ConfirmNumberAction.ClearBeNumber -> handleClearBeNumber(action)
            is ConfirmNumberAction.ConfirmBe -> handleConfirmBe(action)
            is ConfirmNumberAction.Internal.TimeLeftUpdated -> handleTimeLeftUpdated(action)
            is ConfirmNumberAction.Internal.BeOrderUpdated -> handleBeOrderUpdated(action)
        }
    }
}
