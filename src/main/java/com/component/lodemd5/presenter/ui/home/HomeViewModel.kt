/*
 * Keeps the state of the lottery home screen: balance, countdown, lotteries, play mode and the
 * player's picked numbers. On creation it launches collectors on the socket manager's user info
 * and time-left flows, and each emission becomes an action passed to sendAction. handleAction
 * sends every action to one handler, and each handler writes a new copy of the state through
 * mutableState.update. Wrong picks, such as a full ticket or a repeated number, change no state
 * and instead go out as error toast events through sendEvent.
 */
package com.component.lodemd5.presenter.ui.home

import androidx.lifecycle.viewModelScope
import extensions.orZero
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.model.PlayMode
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.presenter.ui.root.model.decodeInitData
import com.component.lodemd5.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.viewmodel.BaseViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val wssManager: LDMD5WssManager
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(HomeScreenState()) {

    /**
     * Both calls only launch coroutines on Dispatchers.Default, so the constructor returns before
     * any balance or time value is written into the state.
     */
    init {
        initData()
        observeData()
    }

    private fun initData() {
        // Reads only the first user info emission; if the flow ends empty, or the user or balance
        // is null, orZero leaves the balance at 0.
        viewModelScope.launch(Dispatchers.Default) {
            mutableState.update {
                it.copy(
                    balance = wssManager.getUserInfo().firstOrNull()?.balance?.toLong().orZero()
                )
            }
        }
        // Calls getUserInfo again and keeps collecting for the life of viewModelScope, since
        // launchIn(this) ties the collection to this coroutine; each value reaches
        // handleUserInfoUpdated.
        viewModelScope.launch(Dispatchers.Default) {
            wssManager.getUserInfo()
                .map { HomeScreenAction.UserInfoUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun observeData() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each time-left value is cut to an Int before dispatch and then written to the state
            // by handleTimeLeftUpdated.
            wssManager.getTimeLeft()
                .map { HomeScreenAction.Internal.TimeLeftUpdated(it.toInt()) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    fun fetchLotteries(

    ) {

    }

    /**
     * The when is the function's result and names every action case, so each action has exactly
     * one handler.
     */
    override fun handleAction(action: HomeScreenAction) = when (action) {
        is HomeScreenAction.AddNumber -> handleAddNumber(action)
        is HomeScreenAction.AddNumbers -> handleAddNumbers(action)
        is HomeScreenAction.ClearAll -> handleClearAll()
        is HomeScreenAction.ClearAllSpecial -> handleClearAllSpecial(action)
        is HomeScreenAction.ClearDoubleOdd -> handleClearDoubleOdd(action)
        is HomeScreenAction.ClearNumber -> handleClearBall(action)
        is HomeScreenAction.InitData -> handleInitData(action)
        is HomeScreenAction.Random -> handleRandom()
        // Matched by equality rather than by is, so RemoveAllNumbers is a single object instance.
        HomeScreenAction.RemoveAllNumbers -> handleRemoveNumbers()
        is HomeScreenAction.SelectDoubleOdd -> handleSelectDoubleOdd(action)
        is HomeScreenAction.SelectInputNumber -> handleSelectInputNumber(action)
        is HomeScreenAction.SelectLotteryType -> handleSelectLotteryType(action)
        is HomeScreenAction.SelectNumbers -> handleSelectNumbers(action)
        is HomeScreenAction.SelectPlayMode -> handleSelectPlayMode(action)
        is HomeScreenAction.SelectQuickNumber -> handleSelectQuickNumber(action)
        is HomeScreenAction.SelectSubCategory -> handleSelectSubCategory(action)
        is HomeScreenAction.Internal.TimeLeftUpdated -> handleTimeLeftUpdated(action)
        is HomeScreenAction.UserInfoUpdated -> handleUserInfoUpdated(action)
    }

    /**
     * Returns early once lotteries are loaded, so a repeated InitData never resets the player's
     * current selection. If decoding gives null nothing changes; otherwise the first decoded
     * lottery becomes the selected one.
     */
    private fun handleInitData(data: HomeScreenAction.InitData) {
        if (state.lotteries.isNotEmpty()) return
        val initData = data.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.Default) {
            if (initData != null) {
                val lotteries = initData.lotteries
                val detail = lotteries.firstOrNull()
                if (detail != null) {
                    mutableState.update {
                        it.copy(
                            lotteries = lotteries,
                            subCategories = initData.subCategories,
                            selectedLottery = detail,
                        )
                    }
                } else {
                    fetchLotteries()
                }
            }
        }
    }

    /**
     * A null user info or balance sets the balance to 0 rather than keeping the old value.
     */
    private fun handleUserInfoUpdated(updated: HomeScreenAction.UserInfoUpdated) {
        mutableState.update {
            it.copy(balance = updated.userInfo?.balance?.toLong().orZero())
        }
    }

    /**
     * Compares the requested mode with the entry marked selected in playModes and does nothing if
     * they are equal. Switching rebuilds playModes so only the chosen mode is selected and clears
     * both number lists. Special selects the first lottery of the first sub category and builds
     * double odds from its values, while Common selects the first plain lottery and drops the sub
     * category and the odds.
     */
    private fun handleSelectPlayMode(mode: HomeScreenAction.SelectPlayMode) {
        val playMode = mode.playMode
        val selectedPlayMode = state.playModes.find { it.isSelected }
        if (playMode != selectedPlayMode) {
            val isSpecial = mode.playMode is PlayMode.Special
            mutableState.update {
                it.copy(
                    isSpecial = isSpecial,
                    selectedLottery = if (!isSpecial) state.lotteries.firstOrNull() else state.subCategories.firstOrNull()?.lotteries?.firstOrNull(),
                    selectedSubCategory = if (isSpecial) state.subCategories.firstOrNull() else null,
                    playModes = if (!isSpecial) listOf(
                        PlayMode.Common(true), PlayMode.Special(false)
                    ) else listOf(
                        PlayMode.Common(false), PlayMode.Special(true)
                    ),
                    selectedNumbers = emptyList(),
                    quickFilterNumbers = emptyList(),
                    specialDoubleOdds = if (isSpecial) state.subCategories.firstOrNull()?.lotteries?.firstOrNull()?.values
                        ?.map { value -> DoubleOdd(value) } ?: emptyList() else emptyList()
                )
            }
        }
    }

    /**
     * Both branches set the lottery and clear both number lists, but a single-number lottery also
     * forces Manual input.
     */
    private fun handleSelectLotteryType(type: HomeScreenAction.SelectLotteryType) {
        if (type.lottery.isSingleNumber) mutableState.update {
            it.copy(
                selectedLottery = type.lottery,
                selectedInput = InputNumberType.Manual,
                selectedNumbers = emptyList(),
                quickFilterNumbers = emptyList()
            )
        }
        else mutableState.update {
            it.copy(
                selectedLottery = type.lottery,
                selectedNumbers = emptyList(),
                quickFilterNumbers = emptyList()
            )
        }
    }

    /**
     * Picked numbers survive only when the new sub category holds more than one lottery; with one
     * or none they are cleared.
     */
    private fun handleSelectSubCategory(category: HomeScreenAction.SelectSubCategory) {
        mutableState.update {
            it.copy(
                selectedSubCategory = category.subCategory,
                selectedNumbers = if (category.subCategory.lotteries.size > 1) state.selectedNumbers else emptyList(),
            )
        }
    }

    /**
     * filter drops every entry equal to the number, so a duplicated value would go in one step.
     */
    private fun handleClearBall(number: HomeScreenAction.ClearNumber) {
        mutableState.update { current ->
            current.copy(selectedNumbers = current.selectedNumbers.filter { it != number.number })
        }
    }

    /**
     * Flips isSelected on the entry equal to the given odd and copies the others unchanged.
     */
    private fun handleClearDoubleOdd(odd: HomeScreenAction.ClearDoubleOdd) {
        mutableState.update { current ->
            current.copy(specialDoubleOdds = current.specialDoubleOdds.map {
                it.copy(isSelected = if (it == odd.doubleOdd) !it.isSelected else it.isSelected)
            })
        }
    }

    private fun handleTimeLeftUpdated(updated: HomeScreenAction.Internal.TimeLeftUpdated) {
        mutableState.update {
            it.copy(timeLeft = updated.timeLeft)
        }
    }

    /**
     * Does nothing while no lottery is selected; otherwise the random list replaces any earlier
     * picks.
     */
    private fun handleRandom() {
        state.selectedLottery?.let { lottery ->
            mutableState.update {
                it.copy(selectedNumbers = Utils.getRandomNumber(lottery))
            }
        }
    }

    /**
     * Unselects the double odds but keeps the list itself, so the special options stay on screen.
     */
    private fun handleClearAll() {
        mutableState.update {
            it.copy(
                selectedNumbers = emptyList(),
                specialDoubleOdds = state.specialDoubleOdds.map {
                    it.copy(isSelected = false)
                }
            )
        }
    }

    /**
     * Index 0 clears only the double odd choices and index 1 clears only the numbers; any other
     * index changes nothing.
     */
    private fun handleClearAllSpecial(action: HomeScreenAction.ClearAllSpecial) {
        if (action.index == 0) {
            mutableState.update {
                it.copy(
                    specialDoubleOdds = state.specialDoubleOdds.map {
                        it.copy(isSelected = false)
                    }
                )
            }
        } else if (action.index == 1) {
            mutableState.update {
                it.copy(
                    selectedNumbers = emptyList()
                )
            }
        }
    }

    /**
     * Choosing the input type already in use is ignored, so quick numbers are kept; a real switch
     * clears them.
     */
    private fun handleSelectInputNumber(number: HomeScreenAction.SelectInputNumber) {
        if (state.selectedInput != number.inputNumberType) {
            mutableState.update {
                it.copy(
                    selectedInput = number.inputNumberType,
                    quickFilterNumbers = emptyList()
                )
            }
        }
    }

    /**
     * Replaces the whole selection as given, with no duplicate check and no check against
     * maxTickets.
     */
    private fun handleSelectNumbers(numbers: HomeScreenAction.SelectNumbers) {
        mutableState.update {
            it.copy(selectedNumbers = numbers.numbers)
        }
    }

    private fun handleRemoveNumbers() {
        mutableState.update {
            it.copy(selectedNumbers = emptyList())
        }
    }

    /**
     * When a lottery is selected and the count already equals maxTickets, a toast reports the
     * count and the number is not added. With no lottery selected there is no limit.
     */
    private fun handleAddNumber(number: HomeScreenAction.AddNumber) {
        val lottery = state.selectedLottery
        if (lottery != null && state.selectedNumbers.size == lottery.maxTickets) {
            sendEvent(
                HomeScreenEvent.ShowErrorToast(
                    ErrorToast.ShowErrorFullNumber(maxNumber = state.selectedNumbers.size)
                )
            )
        } else {
            when {
                // The repeated number is zero-padded to maxNumbersPerTicket digits, or 3 digits if
                // no lottery is selected: 7 with a width of 2 gives "%02d", shown as 07.
                state.selectedNumbers.contains(number.number) -> {
                    sendEvent(
                        HomeScreenEvent.ShowErrorToast(
                            ErrorToast.ShowNumberChosen(
                                "%0${state.selectedLottery?.maxNumbersPerTicket ?: 3}d".format(number.number)
                            )
                        )
                    )
                }

                else -> {
                    mutableState.update {
                        // Appends to a mutable copy, so numbers stay in the order they were
                        // picked.
                        it.copy(selectedNumbers = it.selectedNumbers.toMutableList().apply {
                            add(number.number)
                        })
                    }
                }
            }
        }
    }

    /**
     * Same as handleSelectNumbers: the new list replaces the old one without checks.
     */
    private fun handleAddNumbers(numbers: HomeScreenAction.AddNumbers) {
        mutableState.update {
            it.copy(selectedNumbers = numbers.numbers)
        }
    }

    private fun handleSelectQuickNumber(number: HomeScreenAction.SelectQuickNumber) {
        // A two-number lottery keeps only the latest quick number. A three-number lottery keeps
        // the last two, so [1, 4] plus 9 gives [4, 9]. Any other lottery keeps the current list.
        val selected = if (state.selectedLottery?.isTwoNumber == true) {
            listOf(number.number)
        } else if (state.selectedLottery?.isThreeNumber == true) {
            state.quickFilterNumbers.toMutableList().apply {
                // Keep at most two quick numbers, dropping the oldest one
                if (this.size == 2) {
                    removeAt(0)
                }
                add(number.number)
            }
        } else state.quickFilterNumbers
        mutableState.update {
            it.copy(quickFilterNumbers = selected)
        }
    }

    /**
     * Same toggle as handleClearDoubleOdd, but it reads the odds from state rather than from the
     * update's current value.
     */
    private fun handleSelectDoubleOdd(odd: HomeScreenAction.SelectDoubleOdd) {
        mutableState.update {
            it.copy(specialDoubleOdds = state.specialDoubleOdds.map {
                if (it == odd.doubleOdd) {
                    it.copy(isSelected = !it.isSelected)
                } else it.copy(isSelected = it.isSelected)
            })
        }
    }
}
