/*
 * Drives a lottery home screen: it builds the list of open periods and system categories, either
 * from encoded init data or from the repository, keeps the chosen periods and numbers in state,
 * and reacts to ticket purchase results. handleAction routes every action to a private handler
 * that replaces state through mutableState.update, and one-off UI effects go out through
 * sendEvent. Loading runs on Dispatchers.IO in viewModelScope. handleInitData falls back to
 * fetchPeriods when no games were decoded. Both paths end by calling runCountDownRefreshList,
 * which waits until the current game's release time and then fetches periods again.
 */
package com.component.mega645.presenter.ui.home

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega645.data.manager.UserManager
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.presenter.dialog_confirm.BuyTicketState
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.presenter.ui.root.model.decodeInitData
import com.component.mega645.utils.DateUtils
import com.component.mega645.utils.NetworkUtils
import com.component.mega645.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.TimeZone
import javax.inject.Inject

/**
 * Hilt supplies three dependencies: the application context for network checks, the user manager
 * whose ticketResponse flow drives the purchase popup, and the Mega645Host-qualified repository
 * that serves systems and periods.
 */
@HiltViewModel
internal class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(
    HomeScreenState()
) {

    /**
     * Init blocks and property initializers run in textual order, so this runs before
     * refreshListJob is assigned; initData must not touch that property synchronously.
     */
    init {
        initData()
    }

    /**
     * Holds the single pending refresh countdown; runCountDownRefreshList cancels and replaces it
     * on every call.
     */
    var refreshListJob: Job? = null

    /**
     * Computes the milliseconds left until the current game's timeRelease by the zone-adjusted
     * clock. For example, release at 1,000,000 and now at 940,000 gives a 60,000 ms delay,
     * followed by fetchPeriods.
     */
    private fun runCountDownRefreshList() {
        // Cancelling first keeps one countdown alive; otherwise every reload would stack another
        // delayed fetch.
        refreshListJob?.cancel()
        refreshListJob = null
        refreshListJob = viewModelScope.launch(Dispatchers.IO) {
            val currentTime = DateUtils.currentTimeMillisByZone()
            Timber.i("runCountDownRefreshList currentTime: ${DateUtils.formatTimestampToVietnameseDateTime(currentTime)}")
            val timeRelease = state.currentGame?.timeRelease.orZero()
            val timeRemaining = timeRelease - DateUtils.currentTimeMillisByZone()
            // When there is no current game, orZero turns the release time into 0 and the
            // remainder is negative. A past release time also ends the job here, and nothing is
            // refetched.
            if (timeRemaining <= 0) return@launch

            // Reload the periods once the current game has been released
            delay(timeRemaining)
            fetchPeriods()
        }
    }

    /**
     * On success, the first game becomes both the current game and the only selected game, and the
     * full list replaces categoryGame. An empty or null list leaves currentGame null and the
     * selection empty. An error leaves state untouched and only shows the network toast.
     */
    private fun handleGameUpdated(action: HomeScreenAction.Internal.GameUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                val response = data.data ?: emptyList()
                val listSelected = mutableListOf<Game>()
                val tmpGame = response.firstOrNull()
                tmpGame?.let { listSelected.add(it) }

                mutableState.update {
                    it.copy(
                        currentGame = tmpGame,
                        selectedGame = listSelected,
                        categoryGame = response
                    )
                }

                // Must follow the state update, because the countdown reads state.currentGame to
                // compute its delay.
                runCountDownRefreshList()
            }

            is DataState.Error -> {
                sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    /**
     * Collects ticketResponse for the lifetime of viewModelScope. Each Success or Error becomes a
     * ShowPopupConfirmBuyTicket action, which handleAction stores in showPopupConfirm. Null
     * emissions are ignored.
     */
    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                userManager.ticketResponse.collect {
                    Timber.i("ticketResponse: $it")
                    // The delay runs inside the collector, so it holds up the handling of each
                    // emission by 500 ms before the popup check.
                    delay(500)
                    when (it) {
                        is DataState.Success -> {
                            // A result that arrives while a popup is already stored is dropped
                            // rather than queued.
                            if (state.showPopupConfirm == null) {
                                trySendAction(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Success))
                            }
                        }

                        is DataState.Error -> {
                            if (state.showPopupConfirm == null) {
                                trySendAction(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Error))
                            }
                        }

                        null -> {}
                    }
                }
            }
        }
    }

    /**
     * Once categories exist, any later InitData is ignored, so decoded data can seed the screen
     * only once.
     */
    private fun handleInitData(action: HomeScreenAction.InitData) {
        if (state.systemCategory.isNotEmpty()) return

        // decodeInitData can yield null. In that case the let block is skipped, the game list
        // stays empty, and the code below falls through to fetchPeriods.
        val initData = action.initData.decodeInitData()

        viewModelScope.launch(Dispatchers.IO) {
            val listCategoryGame = mutableListOf<Game>()
            initData?.let { data ->
                listCategoryGame.addAll(data.categoryGames)
                val systemCategory = mutableListOf<SystemCategory>()

                // The "Standard" system is matched case-insensitively and placed first under the
                // fixed title "Đơn".
                val firstItem = data.systemCategory.firstOrNull {
                    it.system?.lowercase() == "Standard".lowercase()
                }

                firstItem?.let {
                    systemCategory.add(it.copy(title = "Đơn"))
                }

                val listTmp = data.systemCategory
                    .sortedBy { it.numbersLength }
                    .filter { it.system.orEmpty().lowercase() != firstItem?.system.orEmpty().lowercase() }
                    .map {
                        // Pads single-digit lengths to two digits: 6 becomes "Bao 06" and 12
                        // becomes "Bao 12".
                        it.copy(
                            title = if (it.numbersLength.orZero() < 10) "Bao 0${it.numbersLength}" else "Bao ${it.numbersLength}"
                        )
                    }

                systemCategory.addAll(listTmp)


                val listSelected = mutableListOf<Game>()
                val tmpGame = listCategoryGame.firstOrNull()
                tmpGame?.let { listSelected.add(it) }

                // Seeds the connectivity flag once from the current network state.
                val isNetworkConnected = NetworkUtils.isNetworkConnected(context = context)

                mutableState.update {
                    it.copy(
                        isNetworkConnected = isNetworkConnected,
                        isLoading = false,
                        currentGame = tmpGame,
                        selectedGame = listSelected,
                        categoryGame = listCategoryGame,
                        selectedSystemCate = systemCategory.firstOrNull(),
                        systemCategory = systemCategory
                    )
                }

                // Sent only when at least one game was decoded.
                tmpGame?.let {
                    sendEvent(HomeScreenEvent.UpdateGameOnMain(it))
                }
            }

            // No decoded games means a network fetch. Otherwise the countdown starts from the
            // decoded current game, and it runs after the state update so it sees that game.
            if (listCategoryGame.isEmpty()) {
                fetchPeriods()
            } else {
                runCountDownRefreshList()
            }
        }
    }

    /**
     * Waits 300 ms, then checks the network. When offline, it only clears loading and flags the
     * disconnection, keeping the previous lists. When online, it loads systems and periods in
     * parallel, rebuilds the categories the same way handleInitData does, and replaces the game
     * state.
     */
    private fun fetchPeriods() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            val isNetworkConnected = NetworkUtils.isNetworkConnected(context = context)
            if (!isNetworkConnected) {
                mutableState.update {
                    it.copy(
                        isNetworkConnected = false,
                        isLoading = false
                    )
                }
                return@launch
            }

            val systemCategory = mutableListOf<SystemCategory>()
            // The two async blocks each write only their own local list, and both are awaited
            // before either list is read. collectLatest returns only when the repository flow
            // completes, so each await waits for its flow to finish.
            val tmpSystemCate = async {
                if (state.systemCategory.isEmpty()) {
                    mega645HomeRepository.getSystems().collectLatest {
                        when (it) {
                            is DataState.Error -> {}
                            is DataState.Success -> {
                                val data = it.data ?: emptyList()
                                // De-duplicates by system value, keeping the first occurrence,
                                // even across several Success emissions.
                                data.forEach { game ->
                                    val exist = systemCategory.firstOrNull { value ->
                                        value.system == game.system
                                    }
                                    if (exist == null) systemCategory.add(game)
                                }
                            }
                        }
                    }
                    Timber.i("HomeViewModel: getSystems")
                } else {
                    // Reuses the existing categories. The retitling below yields the same titles
                    // again, so reusing them is harmless.
                    systemCategory.addAll(state.systemCategory)
                }
            }

            val listTmp = mutableListOf<Game>()
            val tmpCate = async {
                mega645HomeRepository.getPeriods(7)
                    .collectLatest {
                        when (it) {
                            is DataState.Error -> {}
                            is DataState.Success -> {
                                val response = it.data ?: emptyList()
                                if (response.isNotEmpty()) {
                                    // Only periods without winning numbers are kept as selectable
                                    // games.
                                    response.forEach { game ->
                                        if (game.winningNumbers.isNullOrEmpty()) {
                                            listTmp.add(game)
                                        }
                                    }
                                }
                            }
                        }
                        Timber.i("HomeViewModel: getPeriods")
                    }
            }

            // Errors in either flow are swallowed, so a failed load still ends with
            // isNetworkConnected true, with empty lists and a null current game.
            tmpSystemCate.await()
            tmpCate.await()

            val systemCategories = mutableListOf<SystemCategory>()
            val firstItem = systemCategory.firstOrNull {
                it.system?.lowercase() == "Standard".lowercase()
            }
            firstItem?.let {
                systemCategories.add(it.copy(title = "Đơn"))
            }

            val listTmpSystemCate = systemCategory
                .sortedBy { it.numbersLength }
                .filter { it.system.orEmpty().lowercase() != firstItem?.system.orEmpty().lowercase() }
                .map {
                    it.copy(
                        title = if (it.numbersLength.orZero() < 10) "Bao 0${it.numbersLength}" else "Bao ${it.numbersLength}"
                    )
                }
            systemCategories.addAll(listTmpSystemCate)

            val listSelected = mutableListOf<Game>()
            val tmpGame = listTmp.firstOrNull()
            tmpGame?.let { listSelected.add(it) }

            Timber.i("HomeViewModel: load data done")

            mutableState.update {
                it.copy(
                    isNetworkConnected = true,
                    isLoading = false,
                    currentGame = tmpGame,
                    selectedGame = listSelected,
                    categoryGame = listTmp,
                    selectedSystemCate = systemCategories.firstOrNull(),
                    systemCategory = systemCategories
                )
            }

            // Reschedules the refresh against the newly chosen first game.
            runCountDownRefreshList()
        }
    }

    private fun handleSelectSystemCategory(selectedItem: SystemCategory) {
        // Reselecting the same key changes nothing. Switching category clears the picked numbers,
        // because handleAddNumber caps them by the category's numbersLength.
        if (state.selectedSystemCate?.key == selectedItem.key) return

        mutableState.update {
            it.copy(
                selectedNumbers = emptyList(),
                selectedSystemCate = selectedItem
            )
        }
    }

    /**
     * Toggles membership by equality and builds a new list, so state receives a fresh instance
     * instead of a mutated shared list.
     */
    private fun handleSelectedGame(selectedItem: Game) {
        val listSelected = mutableListOf<Game>().also {
            it.addAll(state.selectedGame)
        }

        if (listSelected.contains(selectedItem)) {
            listSelected.remove(selectedItem)
        } else {
            listSelected.add(selectedItem)
        }

        mutableState.update {
            it.copy(
                selectedGame = listSelected
            )
        }
    }

    private fun handleSelectedAllGame() {
        // Compares sizes only. With 3 games and 3 selected, everything is cleared; with 2 of 3
        // selected, all 3 become selected.
        if (state.categoryGame.size == state.selectedGame.size && state.selectedGame.isNotEmpty()) {
            mutableState.update {
                it.copy(
                    selectedGame = listOf()
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    selectedGame = state.categoryGame
                )
            }
        }
    }

    private fun handleAddNumber(action: HomeScreenAction.AddNumber) {
        Timber.i("handleAddNumber ${action.number}")
        // With no selected category the limit is 0. The full check applies only when the limit is
        // at least 5, so smaller limits impose no cap.
        val system = state.selectedSystemCate?.numbersLength.orZero()
        if (state.selectedNumbers.size == system && system >= 5) {
            // For example, a numbersLength of 6 with 6 already chosen shows the full toast with
            // maxNumber 6.
            sendEvent(
                HomeScreenEvent.ShowErrorToast(
                    ErrorToast.ShowErrorFullNumber(
                        maxNumber = state.selectedNumbers.size
                    )
                )
            )
            return
        }

        if (state.selectedNumbers.contains(action.number)) {
            // Duplicates are rejected with the number zero-padded, so 7 is shown as "07".
            sendEvent(
                HomeScreenEvent.ShowErrorToast(
                    ErrorToast.ShowNumberChosen(
                        number = String.format("%02d", action.number)
                    )
                )
            )
            return
        }
        // Appends to a copy, keeping the order in which the numbers were picked.
        mutableState.update {
            it.copy(selectedNumbers = mutableListOf<Int>().also { list ->
                    list.addAll(it.selectedNumbers)
                    list.add(action.number)
                }
            )
        }
    }

    private fun handleClearNumber(action: HomeScreenAction.ClearNumber) {
        Timber.i("handleClearNumber ${action.number}")
        // Removes every occurrence of the number; an absent number leaves the list equal to
        // before.
        mutableState.update {
            it.copy(
                selectedNumbers = it.selectedNumbers.filter { number ->
                    number != action.number
                }
            )
        }
    }

    private fun handleClearAll(buySuccess: Boolean) {
        // After a successful purchase, the selection resets to just the first period (or empty
        // when there is none) and the numbers are cleared. Otherwise only the numbers are cleared.
        if (buySuccess) {
            mutableState.update { state ->
                val tmpGame = state.categoryGame.take(1).toMutableList()
                state.copy(
                    selectedGame = tmpGame,
                    selectedNumbers = listOf()
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    selectedNumbers = listOf()
                )
            }
        }
    }

    private fun handleRefreshData() {
        // Only a change of the device's default time zone resets selectedDate to now and stores
        // the new zone; with an unchanged zone nothing happens.
        if (TimeZone.getDefault() != state.selectedTimeZone) {
            mutableState.update {
                it.copy(
                    selectedDate = System.currentTimeMillis(),
                    selectedTimeZone = TimeZone.getDefault()
                )
            }
        }
    }

    private fun handleDismissQuickSelectDialog() {
        mutableState.update {
            it.copy(showQuickSelectNumber = false)
        }
    }

    private fun handleRandom() {
        // Reads the selected category inside the coroutine, then replaces the whole number
        // selection with the random result.
        viewModelScope.launch(Dispatchers.IO) {
            val numbers = Utils.getRandomNumber(state.selectedSystemCate)
            Timber.i("handleRandom selectedNumbers: $numbers")
            mutableState.update {
                it.copy(selectedNumbers = numbers)
            }
        }
    }

    /**
     * Replaces the numbers wholesale, without the duplicate and limit checks that handleAddNumber
     * applies.
     */
    private fun handleSelectNumbers(action: HomeScreenAction.SelectNumbers) = mutableState.update {
        it.copy(selectedNumbers = action.numbers)
    }

    /**
     * Single entry point for actions; the when covers each action type and delegates to the
     * handlers above.
     */
    override fun handleAction(action: HomeScreenAction) {
        when (action) {
            is HomeScreenAction.AddNumber -> handleAddNumber(action)
            is HomeScreenAction.ClearAll -> handleClearAll(action.buySuccess)
            is HomeScreenAction.ClearNumber -> handleClearNumber(action)
            is HomeScreenAction.DismissQuickSelectDialog -> handleDismissQuickSelectDialog()
            is HomeScreenAction.InitData -> handleInitData(action)
            is HomeScreenAction.SelectSystemCategory -> handleSelectSystemCategory(action.selectedItem)
            is HomeScreenAction.SelectedGame -> handleSelectedGame(action.selectedItem)
            HomeScreenAction.SelectedAllGame -> handleSelectedAllGame()
            HomeScreenAction.RefreshData -> handleRefreshData()
            is HomeScreenAction.Random -> handleRandom()
            is HomeScreenAction.SelectNumbers -> handleSelectNumbers(action)
            is HomeScreenAction.Internal.GameUpdated -> handleGameUpdated(action)
            is HomeScreenAction.ShowPopupConfirmBuyTicket -> {
                // initData's collector shows a new purchase result only while this field is null.
                mutableState.update {
                    it.copy(showPopupConfirm = action.showPopupConfirm)
                }
            }

            // Sets the loading flag before fetching. fetchPeriods clears it on both the offline
            // path and the loaded path.
            HomeScreenAction.ReloadData -> {
                mutableState.update {
                    it.copy(isLoading = true)
                }
                fetchPeriods()
            }
        }
    }
}
