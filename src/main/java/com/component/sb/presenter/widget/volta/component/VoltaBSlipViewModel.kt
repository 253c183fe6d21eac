/*
 * Drives a bet slip for one selection. UI actions come in through handleAction and become updates
 * to VoltaBSlipState, and placeB submits the bet through VoltaRepository. StartVoltaDataUpdated is
 * expected first: it loads the selection, restores any remembered amount and, on its first call,
 * starts the account and login collectors that placeB's balance check depends on. Typed amounts
 * add up to a total in display units, which is multiplied by SBCacheManager.divideNumber for the
 * returned amount and the placed stake. The remembered total is mirrored in
 * appSettingRepository.latestVoltaAmount, so a later slip can prefill it.
 */
package com.component.sb.presenter.widget.volta.component

import androidx.lifecycle.viewModelScope
import settings.SettingRepository
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import numbers.divideAmount
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.BError
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.request.VoltaPBEntity
import com.component.sb.data.repository.volta.VoltaRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.network.model.b.TicketResponse
import com.component.sb.presenter.ui.becomponent.BDisplayState
import com.component.sb.presenter.widget.volta.model.VoltaSelectionType
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.toast.ToastManager
import com.component.sb.presenter.base.getOddStyleSetting

/**
 * The initial state treats the amount as remembered exactly when the stored latestVoltaAmount
 * string is non-empty.
 */
@HiltViewModel
class VoltaBSlipViewModel @Inject constructor(
    private val userManager: UserManager,
    private val voltaRepository: VoltaRepository,
    private val toastManager: ToastManager,
    private val settingRepository: SettingRepository,
    private val appSettingRepository: AppSettingRepository,
) : BaseViewModel<VoltaBSlipState, VoltaBSlipAction, VoltaBSlipEvent>(
    VoltaBSlipState(
        isLoggedIn = settingRepository.isLoggedIn(),
        oddSettingType = appSettingRepository.getOddStyleSetting(),
        cacheAmount = appSettingRepository.latestVoltaAmount,
        rememberAmount = appSettingRepository.latestVoltaAmount.length > 0
    )
) {
    /**
     * Set once by handleStartDataUpdated and never cleared (not even by handleDismiss), so each
     * instance starts its collectors at most once.
     */
    private var observing = false

    init {
        Timber.i("INItttttttttttt")
    }

    private fun handleAccountUpdated(data: VoltaBSlipAction.AccountUpdated) {
        mutableState.update {
            it.copy(account = data.data)
        }
    }

    /**
     * A positive input is added to the current total, and any other input resets it to zero. For
     * example, total "100" plus input "50" gives 150, while input "0" or "-5" gives 0. expectedWin
     * keeps total × odds, so 150 at odds 1.9 gives "285.0". expectedWinRaw keeps total ×
     * divideNumber × odds, which placeB later sends as otherDetails.
     */
    private fun handleAmountUpdated(data: VoltaBSlipAction.AmountChanged) {
        val amount = BigDecimal.ZERO
        val betAmount = data.data.toBigDecimalOrZero()
        val cBetAmount = state.totalBet.toBigDecimalOrZero()

        val totalBet = if(betAmount > amount) cBetAmount + betAmount else amount

        val odds = state.bData.displayOdds.toBigDecimalOrZero()
        val expectedWinRaw = totalBet * odds
        val expectedWin = totalBet * BigDecimal(SBCacheManager.divideNumber)
        val expectedReturn = expectedWin * odds
        Timber.i("handleAmountUpdated $odds $odds $expectedWinRaw")
        // When remembering is off, an empty string is stored, which clears any saved amount.
        val cacheData = if(state.rememberAmount) totalBet.toString() else ""

        mutableState.update {
            // canPlaceB is set back to true and errorMessage is cleared here, so editing the
            // amount re-enables submitting after a funds error in placeB.
            it.copy(
                totalBet = totalBet.toString(),
                expectedWin = expectedWinRaw.toString(),
                errorMessage = "",
                expectedWinRaw = expectedReturn,
                canPlaceB = true,
                cacheAmount = cacheData
            )
        }
        appSettingRepository.latestVoltaAmount = cacheData
    }

    private fun handleCheckedChanged(data: VoltaBSlipAction.OnCheckedChanged) {
        // Unchecking clears the saved amount; checking saves the current total.
        val value = if (data.data) state.totalBet else ""
        mutableState.update {
            it.copy(rememberAmount = data.data, cacheAmount = value)
        }
        // Persisting here lets the next handleStartDataUpdated see the choice through
        // latestVoltaAmount.
        appSettingRepository.latestVoltaAmount = value
    }

    private fun handleDismiss() {
        // Resets the slip, keeping only the login state and the odd style
        mutableState.update {
            VoltaBSlipState(
                isLoggedIn = it.isLoggedIn,
                oddSettingType = appSettingRepository.getOddStyleSetting()
            )
        }
    }

    private fun handleMaxValue() {
        // The balance in display units (as the keyboard's MAX key sends it) is truncated to an
        // integer, a null account gives 0, and the result goes through the same adding path as a
        // typed amount after the current total is cleared.
        val maxValue = state.account?.balance?.let { divideAmount(SBCacheManager.divideNumber, it).toInt() }.toIntOrZero()
        // Clearing the total first makes the adding path yield exactly maxValue. With a total of
        // 100 and a balance that maps to 500, the result is 500 rather than 600.
        mutableState.update { it.copy(totalBet = "") }
        handleAmountUpdated(VoltaBSlipAction.AmountChanged(maxValue.toString()))
    }

    private fun handleStartDataUpdated(data: VoltaBSlipAction.StartVoltaDataUpdated) {
        // Account and login collectors start on the first call only.
        if (!observing) {
            observing = true
            this.observerEvent()
        }
        // The label is picked only from whether selectionType is H; every other type gets the
        // second label.
        val team = if(data.data.selectionType == VoltaSelectionType.H) "Đội Nhà" else "Đội Khách"
        val amount = appSettingRepository.latestVoltaAmount
        // A non-empty stored amount turns remembering on and prefills totalBet with it.
        val rememberAmount = amount.length > 0
        val rememberCached = if (rememberAmount) amount else ""
        mutableState.update {
            // The odd style is set to OddStyleSetting.DE here, whatever the stored setting is. The
            // expected win values are reset until the next amount change.
            it.copy(
                oddValue = data.data.displayOdds,
                bData = data.data,
                oddSettingType = OddStyleSetting.DE,
                obbName = team,
                offerId = data.data.eventId.toString(),
                selectionId = data.data.selectionId,
                cacheAmount = amount,
                totalBet = rememberCached,
                expectedWinRaw = BigDecimal(0),
                expectedWin = "",
                rememberAmount = rememberAmount,
                uiState = BDisplayState.BView,
            )
        }
    }

    /**
     * Account data goes back through sendAction, so it reaches handleAccountUpdated via
     * handleAction. Login changes are written into state directly. Both collectors run until their
     * scopes are cancelled.
     */
    private fun observerEvent() {
        launchInIO {
            userManager.userData.collect {
                sendAction(VoltaBSlipAction.AccountUpdated(it))
            }
        }

        viewModelScope.launch {
            settingRepository.observeLoggedIn().collect { isLoggedIn ->
                mutableState.update {
                    it.copy(isLoggedIn = isLoggedIn)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun placeB() {
        // Turning canPlaceB off first blocks repeated submits while the request runs.
        mutableState.update {
            it.copy(canPlaceB = false)
        }
        // The display total is scaled back into balance units and truncated to Int, so with a
        // total of 150 the stake is 150 × divideNumber. A null account counts as a balance of 0,
        // so any positive stake fails the check below.
        val betAmount = (state.totalBet.toBigDecimalOrZero() * BigDecimal(SBCacheManager.divideNumber)).toInt()

        // On this path canPlaceB stays false until an amount change sets it back to true.
        if (betAmount > state.account?.balance.toBigDecimalOrZero().toInt()) {
            mutableState.update {
                it.copy(errorMessage = BError.FUNDS_NOT_ENOUGH.message)
            }
            return
        }

        val selectionId = state.selectionId
        // The expected return is sent as integer text, with any fraction dropped.
        val otherDetails = state.expectedWinRaw.toInt().toString()
        val odds = state.oddValue
        val currency = SBCacheManager.currency.name
        val oddType = state.oddSettingType.value
        val offerId = state.offerId
        val requestId = state.bData.reqId

        val bet = VoltaPBEntity(currency, oddType, offerId, requestId, selectionId, "Home", betAmount, otherDetails, odds)
        viewModelScope.launch {
            // For a ClientRequestException the response body text becomes the key; any other
            // failure uses BErrorFailure. The key is shown as a toast and then emitted, so collect
            // parses it like a normal response. Text that Gson cannot read as TicketResponse falls
            // back to BErrorFailure in the catch below.
            voltaRepository.voltaPlaceOrder(bet).catch {
                val failureErrorKey = (it as? ClientRequestException)?.response?.run {
                    bodyAsText()
                } ?: AppStringKey.BErrorFailure.key

                toastManager.showError(failureErrorKey)
                emit(failureErrorKey)
            }.collect { jsonData ->
                var ticketId: String? = ""
                // runCatching drops any exception raised while updating state or refreshing the
                // user.
                runCatching {
                    val error = try {
                        val brObject = Gson().fromJson(jsonData, TicketResponse::class.java)
                        when {
                            // The status is compared case-insensitively against "declined".
                            brObject?.status?.lowercase() == "Declined".lowercase() -> {
                                AppStringKey.BErrorDeclined.key
                            }

                            brObject?.status?.lowercase() == "bad_request" -> {
                                // The first BError with a matching code and a non-empty message
                                // wins. Otherwise the server message is used, and failing that the
                                // generic failure key.
                                val getCodeError =
                                    BError.entries.find { it.code == brObject?.errorCode && it.message.isNotEmpty() }
                                getCodeError?.message
                                    ?: brObject?.message?.takeIf { it.isNotEmpty() }
                                    ?: AppStringKey.BErrorFailure.key
                            }

                            else -> {
                                // Only these other statuses capture a ticket id, and a missing
                                // message counts as no error.
                                ticketId = brObject?.ticketId
                                brObject?.message?.takeIf { it.isNotEmpty() } ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        AppStringKey.BErrorFailure.key
                    }
                    // Success needs both an empty error and a non-empty ticket id. A response with
                    // an empty message but a null ticketId goes to the else branch, which
                    // re-enables placing with an empty errorMessage.
                    if (error.isEmpty() && ticketId.isNullOrEmpty().not()) {
                        mutableState.update {
                            val displayState = com.component.sb.presenter.ui.becomponent.BDisplayState.Success
                            it.copy(uiState = displayState, canPlaceB = false)
                        }
                        // After success the user data is refreshed, which lets the account
                        // collector report the new balance.
                        userManager.refresh()
                    } else {
                        mutableState.update {
                            it.copy(canPlaceB = true, errorMessage = error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every action is handled synchronously on the caller's thread. Only placeB and observerEvent
     * start coroutines.
     */
    override fun handleAction(action: VoltaBSlipAction) {
        when(action) {
            is VoltaBSlipAction.AmountChanged -> handleAmountUpdated(action)
            is VoltaBSlipAction.StartVoltaDataUpdated -> handleStartDataUpdated(action)
            is VoltaBSlipAction.MaxValueClick -> handleMaxValue()
            is VoltaBSlipAction.AccountUpdated -> handleAccountUpdated(action)
            is VoltaBSlipAction.OnCheckedChanged -> handleCheckedChanged(action)
            VoltaBSlipAction.SubmitB -> placeB()
            VoltaBSlipAction.OnDismiss -> handleDismiss()
            // Nothing sends BInfo to this view model; the placing result is read in placeB.
            is VoltaBSlipAction.Internal.BInfo -> Unit
        }
    }

}
