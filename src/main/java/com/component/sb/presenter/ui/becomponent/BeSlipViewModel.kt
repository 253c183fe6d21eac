package com.component.sb.presenter.ui.becomponent

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.SBEvent
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.data.model.request.BEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.Selection
import com.component.sb.data.model.wss.payload.EventDetailPayload
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.data.model.BError
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.b.TicketResponse
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.BUtil
import com.component.sb.utils.SBUtil
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingRepository
import ui.toast.ToastManager

/**
 * The single bet slip: StartBSComponent takes the tapped odd and asks the server for its stake limits
 * (calculate); AmountChanged sets the stake (the total) and the expected win (stake times the odd); SubmitB
 * places the bet, and a placed bet shows its success state and refreshes the account. Refusals (a bad_request
 * ticket answer) show the message of their error code in errorMessage, and a changed odd its old and
 * new value in oddChangedMessage. AddToPLayB puts the slip's odd in the parlay (BManager) or takes it out.
 * With a one-touch amount set (profile), a started odd is placed at once at that amount: the app shows its
 * placing notice, and the slip closes once the bet is placed. OnDismiss (the slip leaves the screen) clears
 * the odd and the stake, so the next odd starts afresh.
 */
@HiltViewModel
class BeSlipViewModel @Inject constructor(
    private val bManager: BManager,
    private val userManager: UserManager,
    private val beRepository: BeRepository,
    val toastManager: ToastManager,
    private val eventManager: EventManager,
    val sbActionManager: SBActionManager,
    private val settingRepository: SettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val wssManager: SBWSSManager,
    private val sbCacheManager: SBCacheManager,
    private val chatWSSManager: ChatWSSManager,
) : BaseViewModel<BeSlipState, BeSlipAction, BeSlipEvent>(
    BeSlipState(oddSettingType = appSettingRepository.oddSettingStateFlow.value, oneTouchAmount = appSettingRepository.oneTouchAmount)
) {

    init {
        // The slip follows the account (its balance), the login and the parlay's odds (whether its odd is in it).
        viewModelScope.launch { userManager.userData.filterNotNull().collect(ObserverEventAccountCollector(this@BeSlipViewModel)) }
        viewModelScope.launch { settingRepository.observeLoggedIn().collect(ObserverEventEnabledCollector(this@BeSlipViewModel)) }
        viewModelScope.launch { bManager.bItems.collect(ObserverEventDisplayCollector(this@BeSlipViewModel)) }
        // The benefits show on the slip's badge; a benefit chosen while the slip is open (its badge's "choose" opens the
        // promotion dialog) takes the slip's odd and amount.
        viewModelScope.launch { sbCacheManager.userBenefits.collect(ObserverEventBenefitsCollector(this@BeSlipViewModel)) }
        viewModelScope.launch { sbCacheManager.selectedBenefits.collect(ObserverEventUserBenefitCollector(this@BeSlipViewModel)) }
        viewModelScope.launch { appSettingRepository.oneTouchAmountFlow.collect { ObserverEventStringHandler(this@BeSlipViewModel)(it) } }
    }

    override fun handleAction(action: BeSlipAction) {
        when (action) {
            is BeSlipAction.StartBSComponent -> start(action)
            is BeSlipAction.Internal.BInfo -> mutableState.update {
                it.copy(bInfo = action.data, uiState = BDisplayState.BView)
            }
            is BeSlipAction.AmountChanged -> handleAmountUpdated(action)
            BeSlipAction.MaxValueClick -> state.bInfo?.let {
                handleAmountUpdated(BeSlipAction.AmountChanged(it.maxStake.toLong().toString()))
            }
            is BeSlipAction.SubmitB -> placeB(action.acceptBetterOdd)
            is BeSlipAction.AccountUpdated -> mutableState.update { it.copy(account = action.data) }
            is BeSlipAction.OpenMyOrder -> viewModelScope.launch { HandleOpenMyOrderAction(action, this@BeSlipViewModel)() }
            BeSlipAction.OnDismiss -> mutableState.update {
                BeSlipState(
                    oddSettingType = oddStyleSetting(it.selectedBenefit), account = it.account, isLoggedIn = it.isLoggedIn,
                    benefits = it.benefits, selectedBenefit = it.selectedBenefit, oneTouchAmount = it.oneTouchAmount,
                )
            }
            BeSlipAction.OnCancelBenefit -> mutableState.update { it.copy(selectedBenefit = null) }
            BeSlipAction.OnReselectBenefit -> sbActionManager.sendAction(CallbackAction.SHOW_PROMOTION)
            BeSlipAction.AddToPLayB -> addToPLay()
            BeSlipAction.Share, BeSlipAction.BMore -> Unit
        }
    }

    private fun start(action: BeSlipAction.StartBSComponent) {
        val item = action.data
        val setting = oddStyleSetting(state.selectedBenefit)
        val odd = oddOf(item.selectionType, item, setting)
        mutableState.update {
            it.copy(
                bData = item,
                matchData = item.matchData,
                leagueId = item.leagueId,
                leagueName = item.leagueName,
                obbName = "${SBUtil.sportName(item.sportId).localized()}/${BUtil.bOddName(item.oddKey)}",
                obbText = BUtil.bOddText(item),
                selectionType = item.selectionType,
                oddValue = odd,
                lastOddValue = odd,
                displayOdd = odd.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                oddSettingType = setting,
                uiState = BDisplayState.Loading,
                errorMessage = "",
                oddChangedMessage = "",
                // An odd can join a parlay when its market is flagged so, or the match is and the market is one
                // a parlay takes (as the match's odd click tells).
                isPL = item.oddData.ip || (item.matchData.isPL && BUtil.isPLOdd(item.oddKey)),
                isExistPL = bManager.items[item.plKey.toLong()]
                    ?.let { pl -> pl.selectionType == item.selectionType && pl.oddKey == item.oddKey } ?: false,
            )
        }
        val entity = BEntity(
            isLive = item.matchData.isLive,
            sportId = item.sportId,
            leagueId = item.leagueId,
            matchTime = item.matchData.matchTime,
            displayOdds = odd,
            selectionId = selectionId(item.selectionType, item),
            offerId = item.oddKey,
            oddsStyle = setting.value,
        )
        val oneTouch = state.oneTouchAmount
        if (oneTouch.isNotEmpty()) {
            handleAmountUpdated(BeSlipAction.AmountChanged(oneTouch))
            sbActionManager.sendEvent(SBEvent.ShowOneTouchPlacingNotification(true))
            placeB(acceptBetterOdd = true)
            return
        }
        CalculateBMapFlow(beRepository.calculateB(entity))
            .onEach { sendAction(it as BeSlipAction) }
            .catch { error ->
                mutableState.update { it.copy(uiState = BDisplayState.Failure, errorMessage = error.message.orEmpty()) }
            }
            .launchIn(viewModelScope)
    }

    /** The slip's odd into the parlay, in the decimal style the parlay counts in; out of it when it is there. */
    private fun addToPLay() {
        val item = state.bData
        if (state.isExistPL) bManager.removeOdd(item.plKey.toLong())
        else bManager.addOdd(item.copy(oddValue = oddOf(item.selectionType, item, OddStyleSetting.DE)))
    }

    /** The odd style the slip shows: the benefit's decimal style wins over the user's setting. */
    fun oddStyleSetting(benefit: UserBenefit?): OddStyleSetting =
        if (benefit != null) OddStyleSetting.DE else appSettingRepository.oddSettingStateFlow.value

    /** Sets the stake and the expected return (stake times the decimal odd, rounded down to a unit). */
    fun handleAmountUpdated(action: BeSlipAction.AmountChanged) {
        val stake = action.data.filter { it.isDigit() }.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val decimal = oddOf(state.selectionType, state.bData, OddStyleSetting.DE).toBigDecimalOrNull()
        val win = stake.multiply(decimal ?: state.displayOdd).setScale(0, RoundingMode.DOWN)
        mutableState.update {
            it.copy(totalBet = action.data, actualBet = stake.toPlainString(), expectedWin = win.toPlainString(), expectedWinRaw = win)
        }
    }

    /** Odds changes from the match's socket: the slip's odd follows the selected market. */
    fun handleWSSUpdated(payload: EventDetailPayload) {
        mutableState.update { it.copy(lastOddValue = it.oddValue) }
    }

    private fun placeB(acceptBetterOdd: Boolean) {
        val current = state
        val item = current.bData
        // The slip shows thousands (VND); the server takes the stake in units, as the parlay and Volta slips send it.
        val stake = (current.totalBet.filter { it.isDigit() }.toIntOrNull() ?: 0) * SBCacheManager.divideNumber
        val entity = PBEntity(
            acceptBetterOdds = acceptBetterOdd,
            selections = listOf(
                Selection(
                    awayScore = item.matchData.awayScore.toString(),
                    cls = item.oddKey,
                    displayOdds = current.displayOdd.toDouble(),
                    homeScore = item.matchData.homeScore.toString(),
                    oddsStyle = current.oddSettingType.value,
                    selectionId = selectionId(item.selectionType, item),
                    selectionName = item.selectionName,
                    offerId = item.oddKey,
                    stake = stake,
                    trueOdds = 0,
                    winnings = (current.expectedWin.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                        .multiply(SBCacheManager.divideNumber.toBigDecimal()).toPlainString(),
                )
            ),
            sportId = item.sportId,
        )
        beRepository.placeB(entity)
            .catch { error -> PlaceBErrorHandler(this@BeSlipViewModel)(this, error) }
            .onEach { result ->
                val response = runCatching { Gson().fromJson(result, TicketResponse::class.java) }.getOrNull()
                val status = response?.status?.lowercase()
                if (status == "bad_request" || status == "declined" || response?.id.isNullOrEmpty()) {
                    val error = BError.entries.firstOrNull { it.code == response?.errorCode }
                    val message = if (status == "declined") AppStringKey.BErrorDeclined.key
                    else error?.message ?: response?.message?.takeIf { it.isNotEmpty() } ?: AppStringKey.BErrorFailure.key
                    val values = response?.values
                    val oddChanged = if (error == BError.ODDS_CHANGED && values != null && values.size >= 2)
                        localized("Kèo đã đổi từ %s thành %s", values.first(), values.last()) else ""
                    mutableState.update { it.copy(uiState = BDisplayState.Failure, errorMessage = message, oddChangedMessage = oddChanged) }
                } else {
                    mutableState.update {
                        it.copy(
                            errorMessage = "",
                            oddChangedMessage = "",
                            uiState = BDisplayState.Success,
                            viewState = BeSlipState.ViewState.OrderSuccess(it.totalBet, it.expectedWin, it.oddValue),
                        )
                    }
                    userManager.refresh()
                    if (current.oneTouchAmount.isNotEmpty()) sendEvent(BeSlipEvent.OnCloseBS)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun oddOf(type: SelectionType, item: com.component.sb.presenter.ui.becomponent.model.BeDisplayItem, setting: OddStyleSetting): String =
        when (type) {
            SelectionType.H -> item.oddData.oh
            SelectionType.A -> item.oddData.oa
            SelectionType.D -> item.oddData.od
        }.value(setting)

    private fun selectionId(type: SelectionType, item: com.component.sb.presenter.ui.becomponent.model.BeDisplayItem): String =
        when (type) {
            SelectionType.H -> item.oddData.shi
            SelectionType.A -> item.oddData.sai
            SelectionType.D -> item.oddData.sdi
        }
}
