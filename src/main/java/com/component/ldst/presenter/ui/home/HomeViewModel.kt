/*
 * Holds the lottery home screen's state and turns each screen action into an immutable state
 * change or a one-off error event. Every handler reads the current snapshot through `state` and
 * replaces it through `mutableState.update` with a `copy`, so the selected lottery, sub-category,
 * play mode, picked numbers, quick filter and special odds always move together. Screens must send
 * `InitData` first, since the random pick, quick filter and play mode switch all read the lottery
 * lists or selection it fills. Switching lottery or play mode clears the picked numbers and quick
 * filter so that picks never outlive the game they belong to.
 */
package com.component.ldst.presenter.ui.home

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.ldst.data.model.PlayMode
import com.component.ldst.presenter.ui.home.model.DoubleOdd
import com.component.ldst.presenter.ui.home.model.InputNumberType
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.presenter.ui.root.model.decodeInitData
import com.component.ldst.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor() :
    BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(
        HomeScreenState()
    ) {

    /**
     * Single entry point from the UI, sending each action kind to exactly one private handler;
     * `RemoveAllNumbers` is matched by value rather than with `is`.
     */
    override fun handleAction(action: HomeScreenAction) {
        when (action) {
            is HomeScreenAction.InitData -> {
                handleInitData(action)
            }

            is HomeScreenAction.SelectPlayMode -> {
                handleSelectPlayMode(action)
            }

            is HomeScreenAction.SelectLotteryType -> {
                handleSelectLotteryType(action)
            }

            is HomeScreenAction.SelectSubCategory -> {
                handleSelectSubCategory(action)
            }

            is HomeScreenAction.ClearNumber -> {
                handleClearBall(action)
            }

            is HomeScreenAction.ClearDoubleOdd -> {
                handleClearDoubleOdd(action)
            }

            is HomeScreenAction.Random -> {
                handleRandom()
            }

            is HomeScreenAction.ClearAll -> {
                handleClearAll()
            }

            is HomeScreenAction.ClearAllSpecial -> {
                handleClearAllSpecial(action)
            }

            is HomeScreenAction.SelectInputNumber -> {
                handleSelectInputNumber(action)
            }

            is HomeScreenAction.SelectNumbers -> {
                handleSelectNumbers(action)
            }

            is HomeScreenAction.AddNumber -> {
                handleAddNumber(action)
            }

            is HomeScreenAction.AddNumbers -> {
                handleAddNumbers(action)
            }

            is HomeScreenAction.SelectQuickNumber -> {
                handleSelectQuickNumber(action)
            }

            is HomeScreenAction.SelectDoubleOdd -> {
                handleSelectDoubleOdd(action)
            }

            HomeScreenAction.RemoveAllNumbers -> {
                handleRemoveNumbers()
            }
        }
    }

    private fun handleRemoveNumbers() {
        mutableState.update { state ->
            state.copy(selectedNumbers = emptyList())
        }
    }

    /**
     * Flips `isSelected` only on the odd equal to the action's and copies the rest unchanged, so
     * several odds can be selected at once.
     */
    private fun handleSelectDoubleOdd(action: HomeScreenAction.SelectDoubleOdd) {
        mutableState.update { state ->
            val odds = this.state.specialDoubleOdds.map {
                if (it == action.doubleOdd) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it.copy(isSelected = it.isSelected)
                }
            }
            state.copy(specialDoubleOdds = odds)
        }
    }

    /**
     * Two-number lotteries keep only the latest tap. Three-number lotteries keep a sliding window
     * of the last two, so with [1, 4] a tap on 9 drops 1 and gives [4, 9]. Other lotteries leave
     * the filter as it is.
     */
    private fun handleSelectQuickNumber(action: HomeScreenAction.SelectQuickNumber) {
        val selectedQuickNumber = if (state.selectedLottery?.isTwoNumber == true) {
            listOf(action.number)
        } else if (state.selectedLottery?.isThreeNumber == true) {
            val quickList = state.quickFilterNumbers.toMutableList()
            if (quickList.size == 2) {
                quickList.removeAt(0)
            }
            quickList.add(action.number)
            quickList
        } else {
            state.quickFilterNumbers
        }
        mutableState.update { state ->
            state.copy(quickFilterNumbers = selectedQuickNumber)
        }
    }

    private fun handleAddNumbers(action: HomeScreenAction.AddNumbers) {
        mutableState.update { state ->
            state.copy(selectedNumbers = action.numbers)
        }
    }

    /**
     * Rejects a number when the list already holds `maxTickets` entries or already contains it,
     * and sends a toast instead. No check is made when no lottery is selected.
     */
    private fun handleAddNumber(action: HomeScreenAction.AddNumber) {
        if (state.selectedLottery != null &&
            state.selectedNumbers.size == state.selectedLottery?.maxTickets
        ) {
            sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.ShowErrorFullNumber(state.selectedNumbers.size)))
            return
        }
        if (state.selectedNumbers.contains(action.number)) {
            // The duplicate is shown zero-padded to `maxNumbersPerTicket` digits, falling back to
            // 3: with width 3, the number 7 is shown as "007".
            sendEvent(
                HomeScreenEvent.ShowErrorToast(
                    ErrorToast.ShowNumberChosen(
                        "%0${state.selectedLottery?.maxNumbersPerTicket ?: 3}d".format(action.number)
                    )
                )
            )
            return
        }
        // Appends to a copy, so earlier state snapshots keep their own lists.
        mutableState.update { state ->
            val numbers = state.selectedNumbers.toMutableList()
            numbers.add(action.number)
            state.copy(selectedNumbers = numbers)
        }
    }

    /**
     * Replaces the whole selection as given, with no size or duplicate checks, unlike
     * `handleAddNumber`.
     */
    private fun handleSelectNumbers(action: HomeScreenAction.SelectNumbers) {
        mutableState.update { state ->
            state.copy(selectedNumbers = action.numbers)
        }
    }

    /**
     * Changing input type empties the quick filter, since its entries only mean something for the
     * input that produced them. Selecting the current type again changes nothing.
     */
    private fun handleSelectInputNumber(action: HomeScreenAction.SelectInputNumber) {
        if (state.selectedInput != action.inputNumberType) {
            mutableState.update { state ->
                state.copy(selectedInput = action.inputNumberType, quickFilterNumbers = emptyList())
            }
        }
    }

    /**
     * Index 0 clears every special odd and index 1 clears the picked numbers. Any other index does
     * nothing.
     */
    private fun handleClearAllSpecial(action: HomeScreenAction.ClearAllSpecial) {
        when (action.index) {
            0 -> mutableState.update { state ->
                val odds = this.state.specialDoubleOdds.map {
                    it.copy(isSelected = false)
                }
                state.copy(specialDoubleOdds = odds)
            }

            1 -> mutableState.update { state ->
                state.copy(selectedNumbers = emptyList())
            }
        }
    }

    /**
     * Deselects every odd but keeps the list itself, so the odds remain shown for the current
     * sub-category.
     */
    private fun handleClearAll() {
        mutableState.update { state ->
            val odds = this.state.specialDoubleOdds.map {
                it.copy(isSelected = false)
            }
            state.copy(selectedNumbers = emptyList(), specialDoubleOdds = odds)
        }
    }

    /**
     * With no lottery selected nothing happens. Otherwise the whole selection is replaced by
     * whatever `Utils.getRandomNumber` returns for that lottery.
     */
    private fun handleRandom() {
        state.selectedLottery?.let { lottery ->
            mutableState.update {
                it.copy(selectedNumbers = Utils.getRandomNumber(lottery))
            }
        }
    }

    private fun handleClearDoubleOdd(action: HomeScreenAction.ClearDoubleOdd) {
        mutableState.update { state ->
            val doubleOdds = state.specialDoubleOdds.map {
                if (it == action.doubleOdd) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it.copy(isSelected = it.isSelected)
                }
            }
            state.copy(specialDoubleOdds = doubleOdds)
        }
    }

    /**
     * Removes every occurrence of the number. If the number is absent, the list is left with the
     * same contents.
     */
    private fun handleClearBall(action: HomeScreenAction.ClearNumber) {
        mutableState.update { state ->
            val selectedNumbers = state.selectedNumbers.filter { it != action.number }
            state.copy(selectedNumbers = selectedNumbers)
        }
    }

    /**
     * Picks survive only when the new sub-category has more than one lottery. A sub-category with
     * one or no lotteries starts from an empty selection.
     */
    private fun handleSelectSubCategory(action: HomeScreenAction.SelectSubCategory) {
        mutableState.update { state ->
            val selectedNumbers = if (action.subCategory.lotteries.size > 1) {
                this.state.selectedNumbers
            } else {
                emptyList()
            }
            state.copy(selectedSubCategory = action.subCategory, selectedNumbers = selectedNumbers)
        }
    }

    /**
     * Both branches set the lottery and clear numbers and quick filter. Single-number lotteries
     * also force manual input.
     */
    private fun handleSelectLotteryType(action: HomeScreenAction.SelectLotteryType) {
        if (action.lottery.isSingleNumber) {
            mutableState.update { state ->
                state.copy(
                    selectedLottery = action.lottery,
                    selectedInput = InputNumberType.Manual,
                    selectedNumbers = emptyList(),
                    quickFilterNumbers = emptyList()
                )
            }
        } else {
            mutableState.update { state ->
                state.copy(
                    selectedLottery = action.lottery,
                    selectedNumbers = emptyList(),
                    quickFilterNumbers = emptyList()
                )
            }
        }
    }

    /**
     * Acts only when the requested mode is not equal to the currently selected entry, so repeating
     * a selection keeps the current picks.
     */
    private fun handleSelectPlayMode(action: HomeScreenAction.SelectPlayMode) {
        if (action.playMode != state.playModes.find { it.isSelected }) {
            val isSpecial = action.playMode is PlayMode.Special
            mutableState.update { state ->
                val playModes = if (!isSpecial) {
                    // The mode list is rebuilt with exactly one entry marked selected.
                    listOf(PlayMode.Common(true), PlayMode.Special(false))
                } else {
                    listOf(PlayMode.Common(false), PlayMode.Special(true))
                }
                // Only special mode gets odds, one per value of the first lottery in the first
                // sub-category. Common mode gets an empty list.
                var doubleOdds = emptyList<DoubleOdd>()
                if (isSpecial) {
                    doubleOdds =
                        this.state.subCategories.firstOrNull()?.lotteries?.firstOrNull()?.values?.map {
                            DoubleOdd(it)
                        } ?: emptyList()
                }
                // Common mode selects the first top-level lottery; special mode selects the first
                // lottery of the first sub-category. Either may be null when those lists are
                // empty.
                val lottery = if (!isSpecial) this.state.lotteries.firstOrNull()
                else this.state.subCategories.firstOrNull()?.lotteries?.firstOrNull()
                state.copy(
                    isSpecial = isSpecial,
                    selectedLottery = lottery,
                    selectedNumbers = emptyList(),
                    quickFilterNumbers = emptyList(),
                    playModes = playModes,
                    specialDoubleOdds = doubleOdds,
                    selectedSubCategory = if (isSpecial) this.state.subCategories.firstOrNull() else null
                )
            }
        }
    }

    /**
     * Runs at most once per view model: once lotteries are stored, later `InitData` actions return
     * early. Decoding happens on the calling thread, and the state update runs on
     * `Dispatchers.IO`.
     */
    private fun handleInitData(action: HomeScreenAction.InitData) {
        if (state.lotteries.isNotEmpty()) return
        val initData = action.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.IO) {
            // When decoding yields null, nothing is stored, so the next `InitData` will try again.
            if (initData != null) {
                if (initData.lotteries.isEmpty()) {
                    fetchLotteries()
                    return@launch
                } else {
                    // The first decoded lottery becomes the selection, so `Random` and `AddNumber`
                    // have a lottery to work with straight away.
                    mutableState.update { state ->
                        state.copy(
                            selectedLottery = initData.lotteries.first(),
                            lotteries = initData.lotteries,
                            subCategories = initData.subCategories
                        )
                    }
                }
            }
        }
    }

    private fun fetchLotteries() {
    }
}
