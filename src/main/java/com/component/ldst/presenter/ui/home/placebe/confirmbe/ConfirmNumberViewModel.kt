/*
 * Holds the numbers a user picked for a confirm screen, lets them change amounts or drop numbers,
 * checks the total stake against the selected lottery's limits and the balance, and submits order
 * requests. Every user action enters through handleAction and changes mutableState, or for
 * ConfirmBe builds requests and starts confirmBe flows. Each flow result comes back as an
 * Internal.BeOrderUpdated action, which clears loading and sends a success or error event. A
 * time-left flow started at construction keeps timeLeft and times in state, and times is stamped
 * onto each request. UpdateBeNumbers must fill the list before ConfirmBe has anything to total.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.request.BeOrderRequest
import com.component.ldst.presenter.ui.home.model.BeNumber
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.utils.convertNumberFormatToDouble
import com.component.ldst.utils.formatMoney
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * cacheManager supplies the garveLia token that every order request carries; the two repositories
 * provide the game id, the time-left flow and the confirmBe call.
 */
@HiltViewModel
class ConfirmNumberViewModel @Inject constructor(
    private val lDSTHomeRepository: LDSTHomeRepository,
    private val ldstGameRepository: LDSTGameRepository,
    private val cacheManager: CacheManager,
) : BaseViewModel<ConfirmNumberState, ConfirmNumberAction, ConfirmNumberEvent>(
    initState = ConfirmNumberState()
) {

    /**
     * Runs once per instance, so time updates reach state for the whole life of the view model.
     */
    init {
        observeData()
    }

    /**
     * Runs once for each confirmBe result. With several requests in the special flow, the first
     * result clears loading and each result sends its own event.
     */
    private fun handleBeOrderUpdated(action: ConfirmNumberAction.Internal.BeOrderUpdated) {
        mutableState.update { it.copy(isLoading = false) }
        when (val result = action.data) {
            is DataState.Success -> {
                // A successful call can still carry a refusal from the server, whose msg is shown
                // through CommonError.
                if (result.data.success) {
                    sendEvent(ConfirmNumberEvent.BeSuccess)
                } else {
                    sendEvent(ConfirmNumberEvent.BeError(ErrorToast.CommonError(result.data.msg)))
                }
            }

            is DataState.Error -> {
                // Every DataState.Error becomes NetworkError, whatever its cause.
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NetworkError))
            }
        }
    }

    /**
     * Removes every entry whose number equals the given string, so duplicates all go; no match
     * leaves the list as it was.
     */
    private fun handleClearBeNumber(action: ConfirmNumberAction.ClearBeNumber) {
        mutableState.update {
            it.copy(beNumbers = state.beNumbers.filter { number ->
                number.number != action.beNumber
            })
        }
    }

    /**
     * Works on the IO dispatcher in this order: token, padding, total, limit checks, request
     * building, sending. Any early return before sending leaves isLoading untouched.
     */
    @SuppressLint("DefaultLocale")
    private fun handleConfirmBe(action: ConfirmNumberAction.ConfirmBe) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a cached token it stops quietly, with no event.
            val garveLia = cacheManager.garveLia.first()?.garveLia ?: return@launch
            // Pads each number to maxNumbersPerTicket, so with 2 the entry "5" becomes "05". A
            // null lottery pads to 0, which leaves numbers unchanged.
            val numbers = state.beNumbers.map { number ->
                number.copy(
                    number = number.number.padStart(action.selectedLottery?.maxNumbersPerTicket ?: 0, '0')
                )
            }
            // total is the sum of amount times payNumber; amount "2" with payNumber 3 adds 6.
            var total = 0.0
            val minAmount = action.selectedLottery?.minAmount ?: 0L
            val maxAmount = action.selectedLottery?.maxAmount ?: 0L
            val balance = action.balance

            // A parlay counts only the first entry, and an empty list ends without an event.
            if (action.selectedLottery?.isParlay == true) {
                val number = numbers.firstOrNull() ?: return@launch
                total += number.amount.convertNumberFormatToDouble() * number.payNumber
                val winAmount = number.amount.convertNumberFormatToDouble() * number.rate
            } else {
                numbers.forEach { number ->
                    total += number.amount.convertNumberFormatToDouble() * number.payNumber
                    val winAmount = number.amount.convertNumberFormatToDouble() * number.rate
                }
            }

            // The stake is scaled by 1000 before each check, so a total of 6 is compared as 6000.
            // Min is checked first, then max, then balance, and the first failure sends its error
            // and stops. A null lottery gives max 0, so any positive total fails the max check.
            if (total * 1000 < minAmount) {
                sendEvent(
                    ConfirmNumberEvent.BeError(
                        ErrorToast.ShowMinimumBet(
                            minBet = minAmount.toString().formatMoney()
                        )
                    )
                )
                return@launch
            }
            if (total * 1000 > maxAmount) {
                sendEvent(
                    ConfirmNumberEvent.BeError(
                        ErrorToast.ShowMaximumBet(
                            maxBet = maxAmount.toString().formatMoney()
                        )
                    )
                )
                return@launch
            }
            if (total * 1000 > balance) {
                sendEvent(ConfirmNumberEvent.BeError(ErrorToast.NotEnoughBalance))
                return@launch
            }

            val beOrderRequests = mutableListOf<BeOrderRequest>()
            // The plain flow sends one request with all numbers and the unscaled total; a null
            // categoryId stops without an event.
            if (!action.isSpecial) {
                val categoryId = action.selectedLottery?.categoryId ?: return@launch
                beOrderRequests.add(
                    BeOrderRequest(
                        categoryId = categoryId,
                        amount = total,
                        amountOne = 1.0,
                        selectedNumbers = numbers.map { it.number },
                        token = garveLia
                    )
                )
            } else {
                // The special flow adds one request per lottery in the subcategory. Each uses the
                // subcategory id and only that lottery's picks (the double odds in its values, else
                // the numbers) at their own total. A null subcategory adds none.
                action.selectedSubCategory?.lotteries?.forEach { lottery ->
                    val lotteryNumbers = numbers.filter {
                        // An entry that matches several lotteries goes into each of their
                        // requests.
                        if (lottery.values.isEmpty()) it.number.toIntOrNull() != null else it.number in lottery.values
                    }
                    val numbersSection = lotteryNumbers.map { it.number }
                    // A lottery with no matching picks adds no request.
                    if (numbersSection.isNotEmpty()) {
                        beOrderRequests.add(
                            BeOrderRequest(
                                categoryId = action.selectedSubCategory.id,
                                amount = lotteryNumbers.sumOf { it.amount.convertNumberFormatToDouble() * it.payNumber },
                                amountOne = 1.0,
                                selectedNumbers = numbersSection,
                                token = cacheManager.garveLia.first()?.garveLia
                                    ?: return@launch
                            )
                        )
                    }
                }
            }

            // With nothing to send, loading is never set and no event is sent.
            if (beOrderRequests.isEmpty()) return@launch
            mutableState.update { it.copy(isLoading = true) }
            // Each request gets the current game id and state.times. Its flow is launched inside
            // this coroutine, so all requests run side by side, and every emission comes back as a
            // BeOrderUpdated action.
            beOrderRequests.forEach { request ->
                lDSTHomeRepository.confirmBe(
                    gameId = ldstGameRepository.currentGameId.value.toInt(),
                    request = request.copy(times = state.times)
                ).map {
                    ConfirmNumberAction.Internal.BeOrderUpdated(it)
                }.onEach(::sendAction).launchIn(this)
            }
        }
    }

    /**
     * Entries with the given number are marked as editing and all others are unmarked.
     */
    private fun handleEditAmountNumber(action: ConfirmNumberAction.EditAmountNumber) {
        val updatedList = state.beNumbers.map {
            it.copy(isEditing = it.number == action.number)
        }
        mutableState.update { it.copy(beNumbers = updatedList) }
    }

    /**
     * Only the amount changes; rate and payNumber of the matching entry stay as they were.
     */
    private fun handleEditBeNumber(action: ConfirmNumberAction.EditBeNumber) {
        mutableState.update {
            it.copy(beNumbers = state.beNumbers.map { number ->
                if (number.number == action.beNumber.number) {
                    number.copy(amount = action.beNumber.amount)
                } else number
            })
        }
    }

    /**
     * The first value of the pair becomes timeLeft and the second becomes times, which later goes
     * on each request.
     */
    private fun handleTimeLeftUpdated(action: ConfirmNumberAction.Internal.TimeLeftUpdated) {
        mutableState.update { it.copy(timeLeft = action.timeLeft.first, times = action.timeLeft.second) }
    }

    /**
     * Puts the same amount on every entry and discards any amounts edited one by one.
     */
    private fun handleUpdateAmountPerOne(action: ConfirmNumberAction.UpdateAmountPerOne) {
        mutableState.update { it.copy(beNumbers = state.beNumbers.map { number ->
            number.copy(amount = action.amountPerOne)
        }) }
    }

    /**
     * Replaces the whole list, plain numbers first and then double odds, each starting at amount
     * "1".
     */
    private fun handleUpdateBeNumbers(action: ConfirmNumberAction.UpdateBeNumbers) {
        val numbers = mutableListOf<BeNumber>()
        // Going through toInt().toString() stores numbers without leading zeros; handleConfirmBe
        // pads them back.
        numbers += action.numbers.map {
            BeNumber(
                number = it.toInt().toString(),
                amount = "1",
                rate = action.numberRate,
                payNumber = action.numberPayNumber
            )
        }
        // Double odds use their name as the number and take their own rate and payNumber.
        numbers += action.doubleOdds.map {
            BeNumber(
                number = it.name.toString(),
                amount = "1",
                rate = action.doubleOddRate,
                payNumber = action.doubleOddPayNumber
            )
        }
        mutableState.update { it.copy(beNumbers = numbers) }
    }

    /**
     * Turns each time-left emission into an Internal action, so the update runs through
     * handleAction like user input.
     */
    private fun observeData() {
        viewModelScope.launch(Dispatchers.IO) {
            ldstGameRepository.timeLeft.map {
                ConfirmNumberAction.Internal.TimeLeftUpdated(it)
            }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * The when covers both user actions and the Internal actions this class sends itself from its
     * flows.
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
