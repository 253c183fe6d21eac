/*
 * Drives a combined-bet slip. It turns the odd list held by BManager into state: the product of
 * the checked odds, the stake and the expected win. It asks BeRepository for the package's stake
 * limits and places the combined bet. Every input arrives as a BePLAction through handleAction,
 * and Init must come first because it starts the subscriptions that feed the other actions. Amount
 * edits and the Max button recompute the win from the checked items in state, and calculateB's
 * response lands in bInfo, which Max and placeB read for stake limits. After a placed bet the
 * state switches to Success, which freezes the slip until OnDismiss resets it, and OnShare can
 * post the ticket to chat.
 */
package com.component.sb.presenter.ui.becomponent.pl

import androidx.lifecycle.viewModelScope
import extensions.orZero
import extensions.toBigDecimalOrZero
import extensions.toIntOrZero
import numbers.divideAmount
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.action.SBActionManager
import com.component.sb.data.manager.bmanager.BManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.manager.wss.ChatWSSCommand
import com.component.sb.data.manager.wss.ChatWSSManager
import com.component.sb.data.model.BError
import com.component.sb.data.model.ErrorMessage
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.b.BPLInfo
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.request.BPLEntity
import com.component.sb.data.model.request.PBEntity
import com.component.sb.data.model.request.PLEntity
import com.component.sb.data.model.request.Selection
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.b.TicketResponse
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.play.model.toPLItemDisplay
import com.component.sb.utils.BUtil
import com.component.sb.utils.parser.OddParserKey
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingRepository
import ui.toast.ToastManager

/**
 * ViewModel xử lý logic cho màn hình đặt cược BPL (Bet Package).
 *
 * Chức năng chính:
 * 1. Quản lý danh sách các cược đơn lẻ trong gói (canceled, clear checked list...).
 * 2. Tính toán tổng tiền cược, tỷ lệ thưởng khi có thay đổi.
 * 3. Thực hiện call API đặt cược (B Place) và xử lý lỗi.
 * 4. Xử lý logic chia sẻ cược qua Chat.
 */
@HiltViewModel
class BePLViewModel @Inject constructor(
    private val bManager: BManager,
    private val userManager: UserManager,
    private val beRepository: BeRepository,
    private val toastManager: ToastManager,
    private val settingRepository: SettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val sbActionManager: SBActionManager,
    private val chatWSSManager: ChatWSSManager
) : BaseViewModel<BePLState, BePLAction, BePLEvent>(BePLState()) {

    // region Setup
    /**
     * Khởi tạo các luồng dữ liệu.
     * Lắng nghe sự thay đổi từ Settings, Account và danh sách cược.
     */
    private fun observerEvent() {
        // Each user data emission becomes an AccountUpdated action, so the account and its balance
        // in state are only written through handleAccountUpdated.
        launchInIO {
            userManager.userData.collect {
                sendAction(BePLAction.AccountUpdated(it))
            }
        }
        // Login state is written straight into state here, not through an action. handleDismiss
        // keeps it when it rebuilds the state.
        viewModelScope.launch(Dispatchers.IO) {
            settingRepository.observeLoggedIn().collect { isLoggedIn ->
                mutableState.update { it.copy(isLoggedIn = isLoggedIn) }
            }
        }
        // Every change of bManager.bItems becomes a BeMatchDataUpdated action carrying the map's
        // values as a list. This is the only source of the slip's items.
        bManager.bItems.map {
            BePLAction.BeMatchDataUpdated(it.values.toList())
        }.onEach(::sendAction).launchIn(viewModelScope)
    }
    // endregion

    //region Business

    override fun handleAction(action: BePLAction) {
        // Every state change of the slip passes through this dispatcher, so handlers run one
        // action at a time in the order actions are sent.
        when (action) {
            is BePLAction.Init -> observerEvent()
            is BePLAction.BeMatchDataUpdated -> handleBeDataUpdated(action)
            is BePLAction.AmountChanged -> handleAmountUpdated(action)
            is BePLAction.Internal.BInfo -> handleBInfoUpdated(action)
            is BePLAction.MaxValueClick -> handleMaxValue()
            is BePLAction.AccountUpdated -> handleAccountUpdated(action)
            is BePLAction.SubmitB -> placeB(action.acceptBetterOdds)
            // AddToPLayB, OnDismiss and OnShare are objects and are matched by equality rather
            // than by type.
            BePLAction.AddToPLayB -> handleAddToPLay()
            BePLAction.OnDismiss -> handleDismiss()
            BePLAction.OnShare -> handleShare()
        }
    }

    /**
     * Đặt lại State dialog
     */
    private fun handleDismiss() {
        // Rebuilds a default state, so items, totals, bInfo, errors and the Success flag are
        // dropped while isLoggedIn survives.
        mutableState.update { BePLState(isLoggedIn = it.isLoggedIn) }
    }

    private fun handleAddToPLay() {
        // Hands whatever is in state.bData to bManager. Adding the odd there can then come back as
        // a new bItems emission.
        val addItem = state.bData
        bManager.addOdd(addItem)
    }

    /**
     * Clear toàn bộ List item trong 1 gói cược PL
     */
    private fun handleClearCheckedList() {
        // Empties the odds bManager keeps for the package, the same call placeB makes after a
        // successful bet.
        bManager.clearSubmittedOdd()
    }

    /**
     * Cập nhật khi có thay đổi/update item trong odd.
     */
    private fun handleBeDataUpdated(action: BePLAction.BeMatchDataUpdated) {
        // Handled in the action loop, in the order the lists come: in a coroutine each, an older
        // list could land after a newer one and the slip would show it.
        run {
            val currentDisplay = state.uiState
            // Once a bet has succeeded, list updates are ignored. Otherwise the clearSubmittedOdd
            // call after placing would wipe the success screen's items. Only handleDismiss or
            // onCleared leave Success.
            if (currentDisplay == BPLDisplayState.Success) return
            val checkedList = action.data
            // The total odd is the product of the odds of checked items only. Unchecked items
            // multiply by one, and an unparseable odd counts as 1. Example: checked odds 1.5 and
            // 2.0 give multi 3.0.
            var multi = BigDecimal.ONE
            val selectedKeys = bManager.checkedSet
            checkedList.forEach bpb@{
                multi *= if (selectedKeys.contains(it.plKey.toLong())) {
                    it.oddValue.toBigDecimalOrNull() ?: BigDecimal("1")
                } else BigDecimal.ONE
            }
            // The stake shown is the first value of bManager.output, converted to BigDecimal.
            val baseBet = bManager.output.first.toBigDecimal()
            val multipliedExpectWin = baseBet * multi
            // Expected win is rounded up to a whole number. Stake 10 with multi 3.1 gives 31, and
            // stake 3 with multi 1.55 gives 4.65, shown as 5.
            val expectWin = multipliedExpectWin.setScale(0, RoundingMode.UP).toInt()
            // The raw win works on the stake scaled by SBCacheManager.divideNumber and is not
            // rounded. placeB sends it with the first selection.
            val bMaxStake = baseBet * BigDecimal(SBCacheManager.divideNumber)
            val expectedWinRaw = bMaxStake * multi
            mutableState.update {
                // Besides the totals, this switches the display to BView and replaces the items
                // with the new list, so the amount handlers work on this list from now on.
                it.copy(
                    totalBet = baseBet.toString(),
                    expectedWin = expectWin.toString(),
                    expectedWinRaw = expectedWinRaw,
                    uiState = BPLDisplayState.BView,
                    items = checkedList,
                    totalOdd = multi.toDouble()
                )
            }
            // Asks for the package's limits for the same list. The answer arrives later as an
            // Internal.BInfo action and fills bInfo.
            calculateB(action.data)
        }
    }

    /**
     * Callback khi có thay đổi Amount
     * @see handleBInfoUpdated
     * @see handleMaxValue
     */
    private fun handleAmountUpdated(action: BePLAction.AmountChanged) {
        run {
            // Text that is not a number counts as a zero stake, but totalBet below still keeps the
            // raw text.
            val bet = action.data.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val selectedKeys = bManager.checkedSet
            // The combined odd is folded from the items in state, skipping unchecked ones. An
            // unparseable odd multiplies by zero here, so the whole product becomes zero.
            // handleBeDataUpdated uses 1 in that case instead.
            val baseBet = state.items.fold(BigDecimal.ONE) { acc, item ->
                if (!selectedKeys.contains(item.plKey.toLong())) return@fold acc
                val oddBig = item.oddValue.toBigDecimalOrNull() ?: BigDecimal.ZERO
                acc * oddBig
            }
            // Example: input "20" with checked odds 1.8 and 2.5 gives 20 × 4.5 = 90. The value is
            // rounded up before it becomes an Int.
            val expectWin = (bet * baseBet).setScale(0, RoundingMode.UP).toInt()
            val bMaxStake = bet * BigDecimal(SBCacheManager.divideNumber)
            val expectedWinRaw = bMaxStake * baseBet
            mutableState.update {
                // Any edit clears the previous error message and enables the place button again.
                it.copy(
                    totalBet = action.data,
                    expectedWin = expectWin.toString(),
                    expectedWinRaw = expectedWinRaw,
                    errorMessage = "",
                    canPlaceB = true
                )
            }
            // The stake is truncated to an Int before it is stored in bManager along with the
            // rounded expected win.
            bManager.updateInputAmount(bet.toInt(), expectWin)
        }
    }

    /**
     * Xử lý kết quả tính toán gói cược: lưu [BPLInfo] hoặc thông báo lỗi.
     */
    private fun handleBInfoUpdated(action: BePLAction.Internal.BInfo) {
        launchInIO {
            val jsonStr = action.data
            // The response body is parsed once as a TicketResponse to read status and error
            // fields. On success it is parsed a second time as BPLInfo.
            val ticketResponse = Gson().fromJson(jsonStr, TicketResponse::class.java)
            var bInfo: BPLInfo? = null
            // The status check is case-insensitive. Only "bad_request" is treated as an error, and
            // any other status is read as limits.
            val bError = if (ticketResponse?.status?.lowercase() == "bad_request") {
                // An error code maps to the first BError with that code and a non-empty message.
                // Failing that, the server's own message is used, then the generic ERROR_B text.
                val error = BError.entries.firstOrNull {
                    it.code == ticketResponse?.errorCode && it.message.isNotEmpty()
                }
                error?.message ?: ticketResponse?.message.takeIf { !it.isNullOrEmpty() } ?: ErrorMessage.ERROR_B.message
            } else {
                bInfo = Gson().fromJson(jsonStr, BPLInfo::class.java)
                ""
            }
            // Writing bInfo as null on error means Max and placeB then see no limits, and orZero
            // turns those into zero.
            mutableState.update {
                it.copy(bInfo = bInfo, errorMessage = bError)
            }
        }
    }

    /**
     * Callback click button Max
     * @see handleBInfoUpdated
     * @see handleAmountUpdated
     */
    private fun handleMaxValue() {
        // Both limits fall back to zero when bInfo or the account is missing, so Max then enters
        // "0".
        val maxEntered = state.bInfo?.maxStake?.toInt().orZero()
        val maxAvail = state.account?.balance?.let {
            // The balance is divided by divideNumber to put it in the same unit as the entered
            // stake, the reverse of the scaling placeB applies.
            divideAmount(SBCacheManager.divideNumber, it).toInt()
        }.orZero()
        // The smaller limit is entered as if the user had typed it. Example: maxStake 500 and a
        // converted balance of 200 enter "200", which then recomputes the win.
        handleAmountUpdated(BePLAction.AmountChanged(minOf(maxEntered, maxAvail).toString()))
    }

    /**
     * Callback khi có update Account.
     */
    private fun handleAccountUpdated(action: BePLAction.AccountUpdated) {
        mutableState.update { it.copy(account = action.data) }
    }

    /**
     * Callback khi có update dự kiến tiền thưởng.
     * Call API để lấy tỷ lệ thưởng cho từng cược.
     */
    fun calculateB(items: List<BeDisplayItem>) {
        // Each item is turned into a request entry off the main thread. The repository flow is
        // collected in viewModelScope, so its results come back as actions.
        launchInIO {
            val betList = items.map {
                // calculateOffer yields a pair: the first value is used as the selection id and
                // the second as the offer id.
                val offer = BUtil.calculateOffer(it)
                PLEntity(
                    isLive = it.matchData.isLive,
                    leagueId = it.leagueId,
                    matchTime = it.matchData.matchTime,
                    displayOdds = it.oddValue,
                    offerId = offer.second,
                    currency = SBCacheManager.currency.name,
                    selectionId = offer.first
                )
            }
            // The request carries the fixed "ma" value and the currency name from SBCacheManager,
            // both for the whole package and for each entry.
            val request = BPLEntity(betList, "ma", SBCacheManager.currency.name)
            // Each emitted response body is wrapped as Internal.BInfo and sent back through
            // handleAction.
            beRepository.calculateBPL(request).map {
                BePLAction.Internal.BInfo(it)
            }.onEach(::sendAction).launchIn(viewModelScope)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the state to a default BePLState as the ViewModel goes away.
        mutableState.update { BePLState() }
    }

    /**
     * Call API BE Place.
     * Xử lý logic map EntityParam
     * showErrorMessage
     */
    fun placeB(acceptBetterOdds: Boolean = true) {
        launchInIO {
            // The place button is disabled before any check, so a second submit cannot start while
            // this one is being built.
            mutableState.update { it.copy(canPlaceB = false) }
            val acceptType = OddStyleSetting.DE.value
            // One Selection is built per item in state, in slip order. Unchecked items are not
            // filtered out here.
            val selections = state.items.mapIndexed { index, item ->
                val offer = BUtil.calculateOffer(item)
                val key = item.oddKey.toIntOrZero()
                val selection = item.oddData.p.toBigDecimalOrZero().compareTo(0.toBigDecimal())
                val selectionLine = item.selectionType
                val clsType = getCls(item.oddData, item.oddKey, item.selectionType)
                val selectionName = BUtil.getSelectionName(key, selectionLine, item.matchData, item)
                // Only the first selection carries the stake. The others send zero through the
                // null → orZero path.
                val bet = if (index == 0) state.totalBet else null
                // The entered stake is scaled by divideNumber into the unit compared with the raw
                // balance. Example: "50" becomes 50 × divideNumber.
                val betAmount = bet?.toIntOrZero().orZero() * SBCacheManager.divideNumber
                val totalBalance: Int = state.account?.balance.toBigDecimalOrZero().toInt()
                val minStakeVal: Double? = state.bInfo?.minStake
                val minStake: BigDecimal = minStakeVal?.let { BigDecimal(it.toString()) }.orZero()
                val divideBet = minStake * SBCacheManager.divideNumber.toBigDecimal()
                // A stake above the balance stops the whole placement from inside mapIndexed. No
                // request is sent, and only the error message is set.
                if (betAmount > totalBalance) {
                    mutableState.update { it.copy(errorMessage = BError.FUNDS_NOT_ENOUGH.message) }
                    return@launchInIO
                }
                // The minimum is checked on the first selection only, against bInfo.minStake
                // scaled the same way. With no bInfo the minimum is zero.
                if (index == 0 && betAmount.toBigDecimal() < divideBet) {
                    mutableState.update { it.copy(errorMessage = BError.STAKE_TOO_SMALL.message) }
                    return@launchInIO
                }
                // Only the first selection carries the stake's expected win
                val expectedWinRaw = if (index == 0) state.expectedWinRaw else null
                // Selection takes its values by position: scores as strings, the cls line from
                // getCls, the odd as a Double, the fixed accept type, the ids from calculateOffer,
                // the name, the scaled stake and the raw expected win as text.
                Selection(
                    item.matchData.awayScore.toString(),
                    clsType.toString(),
                    item.oddValue.toDoubleOrNull().orZero(),
                    item.matchData.homeScore.toString(),
                    acceptType,
                    offer.first,
                    selectionName,
                    offer.second,
                    betAmount,
                    0,
                    expectedWinRaw.orZero().toString()
                )
            }
            // The package is always sent as a combined bet, with acceptBetterOdds passed through
            // from SubmitB.
            val requestEntity = PBEntity(
                singleBet = false,
                acceptBetterOdds = acceptBetterOdds,
                selections = selections
            )

            // The placement runs in a coroutine of its own in viewModelScope. Only the first
            // emission of the repository flow is read.
            viewModelScope.launch {
                // A failed request is turned into a string: the HTTP error body for a client
                // error, otherwise a localization key. It is shown as a toast and emitted, so
                // first() still returns a value that the code below then parses.
                val result = beRepository.placeBPL(requestEntity).catch {
                    val error = (it as? ClientRequestException)?.response?.bodyAsText()
                        ?: AppStringKey.BErrorFailure.key
                    toastManager.showError(error)
                    emit(error)
                }.first()
                var ticketResponse: TicketResponse? = null
                var oddMessage = ""
                var bSuccessId = ""
                val bError: String = try {
                    // A body that is not valid JSON throws here and is caught below, leaving the
                    // generic ERROR_B message.
                    ticketResponse = Gson().fromJson(result, TicketResponse::class.java)
                    val response = ticketResponse
                    val status = response?.status?.lowercase()
                    // "Declined" is compared in lower case, matching a status lowered above.
                    if (status == "Declined".lowercase()) {
                        AppStringKey.BErrorDeclined.key
                    } else if (status == "bad_request") {
                        val error = BError.entries.firstOrNull {
                            it.code == response?.errorCode && it.message.isNotEmpty()
                        }
                        // For ODDS_CHANGED the server's old and new odds become oddChangedMessage.
                        // Any other error code leaves oddMessage empty.
                        oddMessage = when (error) {
                            BError.ODDS_CHANGED -> handleOddChangeError(response?.values)
                            else -> {
                                error?.message ?: response?.message.takeIf { !it.isNullOrEmpty() }
                                ?: AppStringKey.BErrorFailure.key
                                ""
                            }
                        }
                        // The error text shown follows the same lookup as handleBInfoUpdated:
                        // BError message, then server message, then ERROR_B.
                        BError.entries.firstOrNull {
                            it.code == response?.errorCode && it.message.isNotEmpty()
                        }?.message ?: response?.message.takeIf { !it.isNullOrEmpty() }
                        ?: ErrorMessage.ERROR_B.message
                    } else {
                        // Any status other than declined or bad_request counts as accepted, and
                        // the ticket id is kept as proof of success.
                        bSuccessId = response?.id.orEmpty()
                        ""
                    }
                } catch (e: Exception) {
                    ErrorMessage.ERROR_B.message
                }
                // A response with no error but also no ticket id is still handled as a failure.
                // The button is re-enabled and the balance reloaded.
                if (bError.isNotEmpty() || oddMessage.isNotEmpty() || bSuccessId.isEmpty()) {
                    mutableState.update {
                        it.copy(
                            errorMessage = bError,
                            oddChangedMessage = oddMessage,
                            canPlaceB = true,
                            viewState = BePLState.ViewState.None
                        )
                    }
                    userManager.refresh()
                    return@launch
                }
                // On success the items are copied into successItems and the totals frozen into
                // OrderSuccess. The ticket is kept for handleShare, and the button stays disabled.
                mutableState.update {
                    it.copy(
                        uiState = BPLDisplayState.Success,
                        successItems = it.items.map { item -> item.toPLItemDisplay() },
                        canPlaceB = false,
                        ticketResponse = ticketResponse,
                        viewState = BePLState.ViewState.OrderSuccess(
                            totalBet = state.totalBet,
                            expectedWin = state.expectedWin,
                            totalOdd = state.totalOdd
                        ),
                    )
                }
                // The bManager odds are cleared only after Success is set, so the list emission
                // this triggers is ignored by handleBeDataUpdated. The user data is refreshed
                // after success as well as on failure.
                bManager.clearSubmittedOdd()
                userManager.refresh()
            }
        }
    }

    /**
     * Needs at least two values and reads the first as the old odd and the last as the new one.
     * With fewer values, or none, it returns an empty string.
     */
    private fun handleOddChangeError(values: Array<String>?): String {
        return values?.takeUnless { it.size < 2 }?.let { data ->
            localized("Kèo đã đổi từ %s thành %s", data.first(), data.last())
        }.orEmpty()
    }

    private fun handleShare() {
        // Sharing needs a ticket, which only a successful placeB stores. Without one, or without a
        // matching item, it quietly does nothing.
        val ticket = state.ticketResponse ?: return
        val selection = ticket.selections?.firstOrNull() ?: return
        // The ticket's first selection is matched to a slip item by comparing its id with the
        // item's shi, sai or sdi field.
        val item = state.items.find {
            it.oddData.shi == selection.selectionId || it.oddData.sai == selection.selectionId || it.oddData.sdi == selection.selectionId
        } ?: return
        // The line is computed with the same getCls rule used when placing, so the shared message
        // matches what was sent.
        val updatedSelection = getCls(item.oddData, item.oddKey, item.selectionType)
        val message = ChatWSSCommand.getShareBeMessage(
            sportType = item.sportId.toString(),
            marketId = item.oddKey,
            cls = updatedSelection,
            oddsName = selection.selectionName,
            displayOdds = selection.displayOdds.toString(),
            matchId = ticket.matchId.toString(),
            leagueId = selection.leagueId.toString()
        )
        val metadata = ChatWSSCommand.getShareBeMetadata(
            score = item.matchData.run { "[$homeScore-$awayScore]" },
            homeName = item.matchData.homeTeam,
            awayName = item.matchData.awayTeam,
            selectionId = selection.selectionId,
            ticketId = ticket.ticketId,
            offerId = item.oddData.soi
        )
        // The share is sent over the chat socket, then the same message and metadata are passed as
        // a route to open the chat tab.
        chatWSSManager.share(message = message, metadata = metadata)
        val route = SBHomeRouter.ChatRoute(message, metadata)
        sbActionManager.sendMenuAction(SBBottomBarAction.CHAT, route)
    }
    private fun getCls(oddData: OddData, oddKey: String, type: SelectionType): String {
        val key = oddKey.toIntOrZero()
        // selection is 1 when the point p is above zero and 0 otherwise, including when p does not
        // parse.
        val selection = if (oddData.p.toBigDecimalOrZero().compareTo(0.toBigDecimal()) > 0) 1 else 0
        // The result mixes a String, a Double and p itself, so it is typed loosely and turned into
        // a string at the end.
        val result = when (key) {
            // Special handling for 1X2 and Odd-Even markets
            OddParserKey.X2.type, OddParserKey.H1_X2.type,
            OddParserKey.OE.type, OddParserKey.H1_OE.type,
            OddParserKey.BB_FT_ML.type, OddParserKey.BB_HT_ML.type,
            OddParserKey.TN_FT_ML.type, OddParserKey.TN_S1_ML.type,
            OddParserKey.BOXING_FT_MONEY_LINE.type,
            OddParserKey.BOXING_BOX_FT_MONEY_LINE.type,
            OddParserKey.BOXING_BOX_FT_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_FT_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_FT_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_S1_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_S2_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_S3_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_S4_MONEY_LINE.type,
            OddParserKey.VOLLEYBALL_S5_MONEY_LINE.type,
            OddParserKey.SECOND_HALF_ODD_EVEN.type,
            OddParserKey.TABLE_TENNIS_S1_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S2_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S3_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S4_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S5_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S6_MONEY_LINE.type,
            OddParserKey.TABLE_TENNIS_S7_MONEY_LINE.type,
            OddParserKey.X2.type, OddParserKey.H1_X2.type,
            OddParserKey.OE.type, OddParserKey.H1_OE.type, OddParserKey.TT1X2.type,
            OddParserKey.H11X2.type -> {
                "0.0"
            }
            // Handicap markets: absolute point, negated for the matching side
            OddParserKey.BB_FT_KC.type, OddParserKey.BB_HT_KC.type,
            OddParserKey.TABLE_TENNIS_ASIAN_HANDICAP_POINT_FT.type, OddParserKey.TN_FT_KC.type,
            OddParserKey.TTKC.type, OddParserKey.H1KC.type -> {
                // Example: p "0.5" gives selection 1. If type.type is 1 the line becomes "-0.5",
                // otherwise "0.5". For p "-0.5" the selection is 0, so type 0 gives "-0.5".
                val data = oddData.p.toBigDecimalOrZero().abs().toDouble()
                if (type.type == selection && data > 0) (data * -1.0) else data
            }
            // For these markets p is sent unchanged as text.
            OddParserKey.TSCX.type, OddParserKey.H1_TSCX.type -> {
                val data = oddData.p
                data.toString()
            }
            // Default case: point as is
            else -> oddData.p
        }
        // Gives the text form of the chosen value. A Double from the handicap branch always ends
        // with a decimal part, as in "0.5" or "-1.0".
        return result.toString()
    }

//endregion
    companion object {
        /**
         * Số trận đấu tối đa có trong gói.
         */
        const val MAX_GAME_ITEMS = 5
    }
}
