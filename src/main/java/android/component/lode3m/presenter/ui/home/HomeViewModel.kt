/*
 * Keeps the home screen's lottery state and turns each screen action into a state update, a
 * one-off event or a repository fetch. Fetch results are mapped into Internal actions and sent
 * back through sendAction, so they arrive in handleAction like user actions do. Loading starts
 * either from a decoded InitData payload or from fetchCities for the selected date. A city result
 * selects the first city whose release is still ahead, which starts the countdown and a lottery
 * fetch for that city's region. The countdown moves the selected date forward a day at the last
 * city's release time and fetches cities again, while selected numbers are kept or cleared
 * depending on whether the first lottery was already the selected one.
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.data.manager.UserManager
import extensions.orZero
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.presenter.ui.home.model.InputNumberType
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.presenter.ui.root.model.decodeInitData
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import android.component.lode3m.utils.NetworkUtils
import android.component.lode3m.utils.Utils
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import core.api.a.mini.network.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the application context, which is used only for the network check, the user manager
 * that supplies the balance, and the repository bound under the LD3MHost qualifier.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager,
    @LD3MHost private val ld3mHomeRepository: LD3MHomeRepository
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(
    initState = HomeScreenState()
) {

    /**
     * runCountDownRefreshList cancels the job held here before storing a new one, so repeated city
     * loads do not stack countdowns.
     */
    var refreshListJob: Job? = null

    init {
        // Balance loading starts as soon as the view model is created, before any screen action
        // arrives.
        initData()
    }

    private fun fetchCities() {
        viewModelScope.launch(Dispatchers.IO) {
            // state.selectedDate is read when this runs, so callers must update the date before
            // calling. Each emission becomes a CitiesUpdated action, collected in this launched
            // coroutine.
            ld3mHomeRepository
                .fetchCities(
                    date = DateUtils.toFormatDayDate(state.selectedDate, Constant.QUERY_FORMAT_DATE)
                ).map { response ->
                    HomeScreenAction.Internal.CitiesUpdated(response)
                }.onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun fetchLotteries() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no connection the user only gets a toast, and the current lottery list stays as
            // it was.
            if (!NetworkUtils.isNetworkConnected(context)) {
                sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.NoInternet))
                return@launch
            }
            // Lotteries are fetched by the selected city's region, so nothing is requested until
            // some city is marked selected.
            val filter =
                state.cities.firstOrNull { it.isSelected } ?: return@launch
            ld3mHomeRepository.fetchLotteryCategories(
                region = filter.region
            ).map { response ->
                HomeScreenAction.Internal.LotteriesUpdated(response)
            }.onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleAddNumber(action: HomeScreenAction.AddNumber) {
        // The add is rejected with a toast once the count of selected numbers equals the lottery's
        // maxTickets; with no lottery selected there is no cap.
        if (state.selectedLottery != null && state.selectedNumbers.size == state.selectedLottery?.maxTickets) {
            sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.ShowErrorFullNumber(state.selectedNumbers.size)))
            return
        }
        if (state.selectedNumbers.contains(action.number)) {
            // The duplicate is shown zero-padded to maxNumbersPerTicket digits, or 3 digits when
            // no lottery is selected; for example, 7 with size 3 shows as "007".
            val size = state.selectedLottery?.maxNumbersPerTicket ?: 3
            sendEvent(
                HomeScreenEvent.ShowErrorToast(
                    ErrorToast.ShowNumberChosen(String.format("%0${size}d", action.number))
                )
            )
            return
        }
        mutableState.update {
            it.copy(
                selectedNumbers = it.selectedNumbers.toMutableList().apply {
                    add(action.number)
                }
            )
        }
    }

    /**
     * Unlike a single add, this replaces the whole selection without checking the ticket cap or
     * duplicates.
     */
    private fun handleAddNumbers(action: HomeScreenAction.AddNumbers) {
        mutableState.update {
            it.copy(
                selectedNumbers = action.numbers
            )
        }
    }

    private fun handleCitiesUpdated(action: HomeScreenAction.Internal.CitiesUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                if (data.data.isNotEmpty()) {
                    data.data.forEach {
                        // The first city whose release is still ahead is selected; its release time
                        // seeds the countdown.
                        if (it.timeRelease >= System.currentTimeMillis()) {
                            // The identity check marks only that one instance, even if another
                            // city compares equal. For example, with releases at 16:15, 17:15 and
                            // 18:15 and the time now 16:30, the 17:15 city is selected.
                            val cities = data.data.map { c ->
                                c.copy(isSelected = c === it)
                            }
                            val citySelected = cities.firstOrNull { c -> c.isSelected }
                            mutableState.update { s ->
                                s.copy(
                                    timeRelease = citySelected?.timeRelease.orZero(),
                                    cities = cities
                                )
                            }
                            // The countdown is started first because it reads the cities that were
                            // just stored. fetchLotteries then uses the selected city's region.
                            runCountDownRefreshList()
                            fetchLotteries()
                            return
                        }
                    }
                }
                // No city is still open for the selected date, so move on to the next day
                mutableState.update { s -> s.copy(selectedDate = s.selectedDate + Constant.ONE_DAY_MS) }
                // An empty list also ends up here. Each day with no open city fetches the next
                // one, so after the last release the next day's cities are loaded.
                fetchCities()
            }

            is DataState.Error -> {
                // On error the current cities and selection are left untouched.
                sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    private fun handleClearAll() {
        mutableState.update {
            it.copy(
                selectedNumbers = emptyList()
            )
        }
    }

    /**
     * Every selected entry equal to the number is removed, comparing by its Int value.
     */
    private fun handleClearBall(action: HomeScreenAction.ClearBall) {
        mutableState.update {
            it.copy(
                selectedNumbers = it.selectedNumbers.filter { number -> number.toInt() != action.number }
            )
        }
    }

    private fun handleDismissQuickSelectDialog() {
        mutableState.update {
            it.copy(showQuickSelectNumber = false)
        }
    }

    private fun handleInitData(action: HomeScreenAction.InitData) {
        // The payload applies only on first load; once cities exist, later InitData actions are
        // ignored.
        if (state.cities.isNotEmpty()) return
        // A payload that fails to decode, or one with no selected city, falls back to a normal
        // cities fetch.
        val initData = action.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.IO) {
            if (initData != null) {
                val city = initData.cities.firstOrNull { it.isSelected }
                if (city != null) {
                    mutableState.update {
                        it.copy(
                            timeRelease = city.timeRelease,
                            cities = initData.cities,
                            selectedDate = DateUtils.toStartOfDay(city.timeRelease)
                        )
                    }
                    runCountDownRefreshList()
                    // If the payload carries lotteries, the first one is selected with no network
                    // call; otherwise they are fetched for the city's region.
                    val lottery = initData.lotteries.firstOrNull()
                    if (lottery != null) {
                        mutableState.update {
                            it.copy(
                                selectedLottery = lottery,
                                lotteries = initData.lotteries
                            )
                        }
                    } else {
                        fetchLotteries()
                    }
                } else {
                    fetchCities()
                }
            } else {
                fetchCities()
            }
        }
    }

    private fun handleLotteriesUpdated(action: HomeScreenAction.Internal.LotteriesUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                // Lotteries from all categories are flattened into one list, in category order.
                val lotteries = arrayListOf<LD3MLotteryDetail>()
                data.data.forEach {
                    lotteries.addAll(it.lotteries)
                }
                // This is computed from the state before the update. Numbers survive only if the
                // old first lottery was the selected one, since the new selection is always the
                // first lottery fetched.
                val sameLotterySelected =
                    state.lotteries.firstOrNull()?.id == state.selectedLottery?.id
                mutableState.update {
                    it.copy(
                        selectedLottery = lotteries.firstOrNull(),
                        lotteries = lotteries,
                        selectedNumbers = if (sameLotterySelected) {
                            state.selectedNumbers
                        } else {
                            emptyList()
                        }
                    )
                }
            }

            is DataState.Error -> {
                // On error the lottery selection is cleared entirely rather than kept stale.
                mutableState.update {
                    it.copy(
                        selectedLottery = null,
                        lotteries = arrayListOf(),
                        selectedNumbers = emptyList()
                    )
                }
                sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    private fun handleRandom() {
        // Without a selected lottery there is nothing to generate for, so the action is ignored.
        val lottery = state.selectedLottery ?: return
        val nums = Utils.getRandomNumber(lottery)
        mutableState.update {
            it.copy(
                selectedNumbers = nums
            )
        }
    }

    private fun handleRefreshData() {
        val newTimeZone = TimeZone.getDefault()
        // Only a change of the default time zone triggers a reload. It then resets the date to now
        // before fetching cities.
        if (newTimeZone != state.selectedTimeZone) {
            mutableState.update {
                it.copy(
                    selectedTimeZone = newTimeZone,
                    selectedDate = System.currentTimeMillis()
                )
            }
            fetchCities()
        }
    }

    /**
     * This has the same effect as ClearAll.
     */
    private fun handleRemoveNumbers() {
        mutableState.update {
            it.copy(
                selectedNumbers = emptyList()
            )
        }
    }

    private fun handleSelectCity(action: HomeScreenAction.SelectCity) {
        // Matched by name; if no name matches, no city is selected and timeRelease falls back to 0.
        val cities = state.cities.map {
            it.copy(
                isSelected = it.name == action.city.name
            )
        }

        // The old selection is captured before the update so that the regions can be compared.
        val oldCitySelected = state.cities.firstOrNull { it.isSelected }
        val newCitySelected = cities.firstOrNull { it.isSelected }
        mutableState.update {
            it.copy(
                timeRelease = newCitySelected?.timeRelease.orZero(),
                cities = cities,
                quickFilterNumbers = emptyList()
            )
        }
        // In the same region the existing lottery list is reused without a fetch, and the first
        // lottery is reselected. This also applies when neither the old nor the new city exists,
        // since both regions are null.
        if (oldCitySelected?.region == newCitySelected?.region) {
            val sameLotterySelected =
                state.lotteries.firstOrNull()?.id == state.selectedLottery?.id
            mutableState.update {
                it.copy(
                    selectedLottery = state.lotteries.firstOrNull(),
                    selectedNumbers = if (sameLotterySelected) {
                        state.selectedNumbers
                    } else {
                        emptyList()
                    }
                )
            }
        } else {
            // A different region means a different set of lotteries, so the numbers are cleared
            // and the lotteries are fetched again.
            mutableState.update {
                it.copy(
                    selectedNumbers = emptyList()
                )
            }
            fetchLotteries()
        }
    }

    private fun handleSelectDate(action: HomeScreenAction.SelectDate) {
        val city = state.cities.firstOrNull { it.isSelected }
        mutableState.update {
            it.copy(
                selectedDate = action.date,
                selectedNumbers = if (city?.id == 1) it.selectedNumbers else emptyList(),
                quickFilterNumbers = emptyList()
            )
        }
        // The refetched cities reselect a city by release time, so the user's earlier city choice
        // is not carried over.
        fetchCities()
    }

    private fun handleSelectInputNumber(action: HomeScreenAction.SelectInputNumber) {
        // Select only opens the dialog and leaves selectedInput unchanged. Other types switch the
        // input, and clear the quick filter, only when they differ from the current one.
        if (action.inputNumberType == InputNumberType.Select) {
            mutableState.update {
                it.copy(showQuickSelectNumber = true)
            }
        } else if (state.selectedInput != action.inputNumberType) {
            mutableState.update {
                it.copy(
                    selectedInput = action.inputNumberType,
                    quickFilterNumbers = emptyList()
                )
            }
        }
    }

    private fun handleSelectLotteryType(action: HomeScreenAction.SelectLotteryType) {
        // Single-number lotteries force manual input; both branches clear the numbers and the
        // quick filter.
        if (action.lottery.isSingleNumber) {
            mutableState.update {
                it.copy(
                    selectedLottery = action.lottery,
                    selectedNumbers = emptyList(),
                    selectedInput = InputNumberType.Manual,
                    quickFilterNumbers = emptyList()
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    selectedLottery = action.lottery,
                    selectedNumbers = emptyList(),
                    quickFilterNumbers = emptyList()
                )
            }
        }
    }

    private fun handleSelectNumbers(action: HomeScreenAction.SelectNumbers) {
        mutableState.update {
            it.copy(
                selectedNumbers = action.numbers
            )
        }
    }

    private fun handleSelectQuickNumber(action: HomeScreenAction.SelectQuickNumber) {
        // A two-number lottery keeps only the latest pick. A three-number lottery keeps the last
        // two picks, so [3, 5] followed by 8 gives [5, 8]. Any other lottery leaves the filter
        // unchanged.
        val quickNumbers =
            if (state.selectedLottery?.isTwoNumber == true) listOf(action.number)
            else if (state.selectedLottery?.isThreeNumber == true) {
                state.quickFilterNumbers.toMutableList().apply {
                    if (size == 2) {
                        removeAt(0)
                    }
                    add(action.number)
                }
            } else {
                state.quickFilterNumbers
            }
        mutableState.update {
            it.copy(
                quickFilterNumbers = quickNumbers
            )
        }
    }

    /**
     * Missing user info or a missing balance shows as 0.
     */
    private fun handleUserInfoUpdated(action: HomeScreenAction.UserInfoUpdated) {
        mutableState.update {
            it.copy(
                balance = action.userInfo?.balance?.toLong().orZero()
            )
        }
    }

    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The first emission is read once so the balance shows right away. The subscription
            // below then keeps it updated, and may deliver that same first value again.
            val userInfo = userManager.getUserInfo().firstOrNull()
            mutableState.update {
                it.copy(
                    balance = userInfo?.balance?.toLong().orZero(),
                )
            }

            userManager.getUserInfo()
                .map { HomeScreenAction.UserInfoUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun runCountDownRefreshList() {
        refreshListJob?.cancel()
        refreshListJob = null
        // Wait until the release time, then reload the cities for the next day
        refreshListJob = viewModelScope.launch(Dispatchers.IO) {
            // The countdown targets the release time of the last city in list order; with no
            // cities, no countdown is started.
            val countDownTimes = state.cities.map { c -> c.timeRelease }
            val countTo = countDownTimes.lastOrNull() ?: return@launch
            val timeRemaining = countTo - System.currentTimeMillis()
            // A release time already in the past gives a non-positive delay, which returns at
            // once, so the day advances immediately.
            delay(timeRemaining)
            mutableState.update {
                it.copy(
                    selectedDate = it.selectedDate + Constant.ONE_DAY_MS
                )
            }
            fetchCities()
        }
    }

    /**
     * Every action goes through here, including the Internal results that the fetches send back.
     */
    override fun handleAction(action: HomeScreenAction) {
        when (action) {
            HomeScreenAction.ClearAll -> handleClearAll()
            is HomeScreenAction.ClearBall -> handleClearBall(action)
            HomeScreenAction.DismissQuickSelectDialog -> handleDismissQuickSelectDialog()
            is HomeScreenAction.InitData -> handleInitData(action)
            is HomeScreenAction.Internal.LotteriesUpdated -> handleLotteriesUpdated(action)
            HomeScreenAction.RefreshData -> handleRefreshData()
            HomeScreenAction.Random -> handleRandom()
            is HomeScreenAction.SelectCity -> handleSelectCity(action)
            is HomeScreenAction.SelectDate -> handleSelectDate(action)
            is HomeScreenAction.SelectInputNumber -> handleSelectInputNumber(action)
            is HomeScreenAction.SelectLotteryType -> handleSelectLotteryType(action)
            is HomeScreenAction.UserInfoUpdated -> handleUserInfoUpdated(action)
            is HomeScreenAction.Internal.CitiesUpdated -> handleCitiesUpdated(action)
            is HomeScreenAction.SelectNumbers -> handleSelectNumbers(action)
            is HomeScreenAction.AddNumber -> handleAddNumber(action)
            is HomeScreenAction.AddNumbers -> handleAddNumbers(action)
            HomeScreenAction.RemoveAllNumbers -> handleRemoveNumbers()
            is HomeScreenAction.SelectQuickNumber -> handleSelectQuickNumber(action)
        }
    }

}
