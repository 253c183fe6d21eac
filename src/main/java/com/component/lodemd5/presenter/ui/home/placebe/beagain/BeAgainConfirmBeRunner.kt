/*
 * Checks a repeat bet against the selected lottery's minimum, its maximum and the user's balance,
 * then submits the order and feeds each result back to the view model as an action. It reads a
 * bearer token from the cache manager and the lottery and entries from the current state. It drops
 * entries with no positive amount and scales entered amounts by 1,000. If a check fails it sends
 * one error event and stops. Otherwise it sets loading and launches the request flow in the given
 * scope, where each emitted result goes back through sendAction.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain

import com.component.lodemd5.network.model.request.BeNumberRequest
import extensions.orZero
import extensions.toIntOrZero
import com.component.lodemd5.network.model.request.BeOrderRequest
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.utils.convertNumberFormatToDouble
import com.component.lodemd5.utils.formatMoney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class BeAgainConfirmBeRunner(
    private val viewModel: BeAgainViewModel,
    private val action: BeAgainAction.ConfirmBe,
) {
    suspend fun run(scope: CoroutineScope) {
        // Only the first cached value is read; a missing token, like a missing lottery below, ends
        // the run with no error event.
        val garveLia = viewModel.cacheManager.garveLia.first()?.garveLia ?: return
        val selectedLottery = viewModel.state.selectedLottery ?: return
        // Entries whose amount parses to zero or less are dropped, so blank or zero rows neither
        // count toward the total nor reach the request.
        val validBeNumbers =
            viewModel.state.beNumbers.filter {
                it.amount.convertNumberFormatToDouble() > 0.0
            }

        val minAmount = selectedLottery.minAmount
        val maxAmount = selectedLottery.maxAmount

        // Parlay stakes only the first valid entry's amount, since all numbers go out as one
        // ticket; with no valid entry the run ends. Example: amounts 5 and 3 give 8,000 normally
        // and 5,000 as parlay.
        val totalAmountInput =
            if (selectedLottery.isParlay) {
                (validBeNumbers.firstOrNull() ?: return).amount.convertNumberFormatToDouble()
            } else {
                validBeNumbers.sumOf { it.amount.convertNumberFormatToDouble() }
            } * 1_000

        // Checks run in this order, so a total below the minimum reports that error even when the
        // balance is also short; a total equal to a bound passes.
        if (totalAmountInput < minAmount) {
            viewModel.sendEvent(
                BeAgainEvent.BeError(
                    ErrorToast.ShowMinimumBet(
                        minAmount.toString().formatMoney(),
                    ),
                ),
            )
            return
        } else if (totalAmountInput > maxAmount) {
            viewModel.sendEvent(
                BeAgainEvent.BeError(
                    ErrorToast.ShowMaximumBet(
                        maxAmount.toString().formatMoney(),
                    ),
                ),
            )

            return
        } else if (totalAmountInput > action.balance) {
            viewModel.sendEvent(
                BeAgainEvent.BeError(
                    ErrorToast.NotEnoughBalance,
                ),
            )

            return
        }

        // Loading is set only after every check passes, so a rejected input never sets it here.
        viewModel.mutableState.update {
            it.copy(isLoading = true)
        }

        ConfirmBeResultFlow(
            viewModel.ldmd5HomeRepository.confirmBe(
                bearerToken = garveLia,
                beOrderRequest =
                    BeOrderRequest(
                        betTypeId = selectedLottery.id,
                        categoryId = selectedLottery.categoryId,
                        gameId = action.gameId.toString(),
                        totalAmount = totalAmountInput.toLong(),
                        selectedNumbers =
                            if (viewModel.state.isSpecial) {
                                // In special mode numbers are sent as typed, without padding.
                                validBeNumbers.map { entry ->
                                    BeNumberRequest(
                                        number =
                                            if (viewModel.state.isSpecial) {
                                                entry.number
                                            } else {
                                                entry.number.toIntOrNull()?.formatNumberEntry(selectedLottery) ?: entry.number
                                            },
                                        amount = 1_000 * entry.amount.convertNumberFormatToDouble(),
                                    )
                                }
                            } else if (selectedLottery.isParlay) {
                                // Parlay joins every valid number, zero-padded and separated by
                                // dashes, into one entry that carries the first entry's scaled
                                // amount; for example 7 and 12 at width 2 give 07-12.
                                listOf(
                                    BeNumberRequest(
                                        number =
                                            validBeNumbers.joinToString(
                                                separator = "-",
                                                transform = { it.number.toIntOrZero().formatNumberEntry(selectedLottery) },
                                            ),
                                        amount = (1_000 * (validBeNumbers.firstOrNull()?.amount?.convertNumberFormatToDouble()).orZero()),
                                    ),
                                )
                            } else {
                                // Numeric entries are zero-padded to the lottery's width; entries
                                // that do not parse as Int are sent unchanged.
                                validBeNumbers.map { entry ->
                                    BeNumberRequest(
                                        number = entry.number.toIntOrNull()?.formatNumberEntry(selectedLottery) ?: entry.number,
                                        amount = 1_000 * entry.amount.convertNumberFormatToDouble(),
                                    )
                                }
                            },
                    ),
            ),
        ).onEach(BeAgainConfirmSendActionReference(viewModel)::invoke).launchIn(scope)
    }

    // Zero-pads the number to the lottery's digit count.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun Int.formatNumberEntry(detail: LDMD5LotteryDetail): String =
        String.format("%0${detail.maxNumbersPerTicket}d", this)
}
