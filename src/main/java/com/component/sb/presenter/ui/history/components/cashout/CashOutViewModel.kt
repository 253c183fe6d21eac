/*
 * Drives a cash-out screen. StartComponent seeds stake, amount and sell price from the chosen
 * item. OnValueChanged rescales stake and amount by the chosen value and asks for a fresh quote,
 * and Confirm submits the cash-out. Amounts are kept in state after divideAmount with
 * SBCacheManager.divideNumber. Quote and cash-out calls run through launchInIO and read state only
 * when they run, so StartComponent must come first; otherwise item is null and both return without
 * sending anything.
 */
package com.component.sb.presenter.ui.history.components.cashout

import com.component.sb.data.manager.action.SBActionManager
import extensions.orZero
import numbers.divideAmount
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.request.CashOutEntity
import com.component.sb.data.repository.league.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@HiltViewModel
class CashOutViewModel @Inject constructor(
    private val userManager: UserManager,
    private val eventRepository: EventRepository,
    private val sbCacheManager: SBCacheManager,
    private val sbActionManager: SBActionManager,
) : BaseViewModel<CashOutScreenState, CashOutScreenAction, CashOutScreenEvent>(CashOutScreenState()) {


    /**
     * Counts quote requests. Each fetch takes the next number, and only the newest one may write
     * sellPrice, so an older reply that arrives late cannot overwrite a newer quote.
     */
    private val quoteRequestId = AtomicInteger(0)

    private fun fetchCashOutInfo() {
        // The number is taken before launching, so the numbers follow the order of value changes
        // rather than the order in which coroutines start.
        val requestId = quoteRequestId.incrementAndGet()
        launchInIO {
            // A failed request or JSON parse is caught and dropped, which leaves sellPrice
            // unchanged.
            runCatching {
                val item = state.item ?: return@runCatching
                val stake = state.stake
                val mapCashOut =
                    CashOutEntity(item.id, stake, state.amount.toDouble(), item.oddValue.toDouble())
                val response = eventRepository.getCashOutInfo(mapCashOut).first()
                val json = JSONObject(response)
                val newAmount = json.optString("3")
                mutableState.update {
                    // Example: two quick changes give ids 1 and 2. If reply 1 arrives last, 1
                    // differs from 2 and the state is returned unchanged.
                    if (requestId == quoteRequestId.get()) it.copy(sellPrice = newAmount) else it
                }
            }
        }
    }

    private fun handleCashOut() {
        launchInIO {
            val item = state.item ?: return@launchInIO
            val stake = state.stake
            // state.stake and state.amount went through divideAmount with divideNumber, so
            // both are multiplied by divideNumber before sending.
            val realStake = SBCacheManager.divideNumber * stake
            val realAmount = state.amount
            val mapCashOut =
                CashOutEntity(
                    item.id,
                    realStake,
                    realAmount.toDouble() * SBCacheManager.divideNumber,
                    item.oddValue.toDouble()
                )
            // first() waits only for the first emission of the repository flow.
            val response = eventRepository.doCashOutInfo(mapCashOut).first()
            val json = JSONObject(response)
            val id = json.optString("0")
            // The cash-out succeeded when the returned id matches the current item
            val cashOutStatus = if (id == state.item?.id) {
                // The success event and the user refresh both happen before cashOutStatus is
                // written to state.
                sendEvent(CashOutScreenEvent.CashOutSuccess)
                userManager.refresh()
                CashOutStatus.Success
            } else {
                CashOutStatus.Failure
            }
            mutableState.update {
                it.copy(cashOutStatus = cashOutStatus)
            }
        }
    }

    /**
     * amount is set here from the item's cash-out money and no fetch is made; handleValueChanged
     * updates amount afterwards.
     */
    private fun handleStartComponent(action: CashOutScreenAction.StartComponent) {
        val cashoutAmount = action.item.moneyCashOut
        mutableState.update {
            // sellPrice starts as the same divided cash-out value as amount, in text form, until
            // fetchCashOutInfo replaces it.
            it.copy(
                stake = divideAmount(SBCacheManager.divideNumber, action.item.amount)
                    .toInt(),
                moneyCashOut = action.item.moneyCashOut,
                amount = divideAmount(SBCacheManager.divideNumber, cashoutAmount).toInt(),
                item = action.item,
                sellPrice = divideAmount(SBCacheManager.divideNumber, cashoutAmount).toInt().toString()
            )
        }
    }


    private fun handleValueChanged(action: CashOutScreenAction.OnValueChanged) {
        val value = action.value
        // Example: value 0.5 with moneyCashOut 200 gives 100, which then goes through divideAmount
        // like the start values.
        val moneyCashOut = state.moneyCashOut * value
        // With no item, orZero makes the stake 0.
        val stakeValue = state.item?.amount?.toDouble().orZero() * value
        mutableState.update {
            it.copy(
                process = action.value,
                stake = divideAmount(SBCacheManager.divideNumber, stakeValue)
                    .toInt(),
                amount = divideAmount(SBCacheManager.divideNumber, moneyCashOut).toInt(),
            )
        }
        // State is already updated at this point, so the quote uses the new stake and amount.
        fetchCashOutInfo()
    }

    public override fun onCleared() {
        super.onCleared()
        // Resets cashOutStatus to None when the view model is cleared.
        mutableState.update {
            it.copy(
                cashOutStatus = CashOutStatus.None
            )
        }
    }

    override fun handleAction(action: CashOutScreenAction) {
        when (action) {
            is CashOutScreenAction.OnValueChanged -> handleValueChanged(action)
            is CashOutScreenAction.StartComponent -> handleStartComponent(action)
            CashOutScreenAction.Confirm -> handleCashOut()
        }
    }
}
