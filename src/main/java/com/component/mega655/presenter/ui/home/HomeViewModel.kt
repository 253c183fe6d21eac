/*
 * Holds the home screen state, where a user picks games, a system and numbers, and turns screen
 * actions into state updates. Every action enters through handleAction. Its handlers either
 * replace HomeScreenState through mutableState.update or emit a HomeScreenEvent with sendEvent.
 * Games and systems come from the encoded init data or from Mega655HomeRepository in fetchPeriods.
 * Both paths select the first game and the first system, then start the countdown in
 * refreshListJob, which waits for the current game's release time and fetches again. A collector
 * started at construction turns ticket results from UserManager into the purchase confirmation
 * popup.
 */
package com.component.mega655.presenter.ui.home

import android.content.Context
import extensions.orZero
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.mega655.data.manager.UserManager
import com.component.mega655.data.repository.Mega655HomeRepository
import com.component.mega655.di.qualifier.Power655Host
import com.component.mega655.network.model.DataState
import com.component.mega655.presenter.dialog_confirm.BuyTicketState
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.presenter.ui.root.model.decodeInitData
import com.component.mega655.utils.DateUtils
import com.component.mega655.utils.NetworkUtils
import com.component.mega655.utils.Utils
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
 * Screen model built by Hilt with the application context, the user manager and the repository
 * bound to the Power655Host qualifier, starting from a default HomeScreenState.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userManager: UserManager,
    @Power655Host private val megaHomeRepository: Mega655HomeRepository,
) : BaseViewModel<HomeScreenState, HomeScreenAction, HomeScreenEvent>(HomeScreenState()) {

    init {
        // Starts the ticket result collector as soon as the model exists, so a purchase result is
        // caught even before any screen action arrives.
        initData()
    }

    /**
     * Appends a number unless the selection is full or already holds it; each rejection sends one
     * error toast and leaves the state unchanged.
     */
    private fun handleAddNumber(action: HomeScreenAction.AddNumber) {
        Timber.i("handleAddNumber ${action.number}")
        val selectedSystemCate = state.selectedSystemCate
        // With no system selected the limit is 0, so the full check below cannot fire.
        val lengthLimit = selectedSystemCate?.numbersLength.orZero()
        // The cap applies only to systems taking five or more numbers; for example, with a limit
        // of 6 and six numbers chosen, a seventh is refused and the toast carries 6.
        if (state.selectedNumbers.size == lengthLimit && lengthLimit >= 5) {
            sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.ShowErrorFullNumber(state.selectedNumbers.size)))
            return
        }
        if (state.selectedNumbers.contains(action.number)) {
            // Padded to two digits as the balls show it: number 7 gives "07".
            val errorString = String.format("%02d", action.number)
            sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.ShowNumberChosen(errorString)))
            return
        }
        // Builds a new list instead of changing the old one, so the copied state never shares a
        // mutable list with the previous state.
        mutableState.update {
            it.copy(
                selectedNumbers = it.selectedNumbers.toMutableList().apply { add(action.number) },
            )
        }
    }

    private fun handleClearNumber(action: HomeScreenAction.ClearNumber) {
        Timber.i("handleClearNumber ${action.number}")
        mutableState.update {
            // Removes every occurrence of the number; if it is absent the list is copied
            // unchanged.
            it.copy(selectedNumbers = it.selectedNumbers.filter { number -> number != action.number })
        }
    }

    /**
     * Always empties the numbers; after a successful purchase it also resets the game choice to
     * the first category game only, or to none when there are no games.
     */
    private fun handleClearAll(buySuccess: Boolean) {
        if (buySuccess) {
            val selectedGame = state.categoryGame.take(1).toMutableList()
            mutableState.update {
                it.copy(
                    selectedGame = selectedGame,
                    selectedNumbers = emptyList()
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    selectedNumbers = emptyList()
                )
            }
        }
    }

    private fun handleDismissQuickSelectDialog() {
        mutableState.update {
            it.copy(showQuickSelectNumber = false)
        }
    }

    /**
     * Builds games and systems from the encoded init data, once only: a non-empty system list
     * means data is already loaded and the action is ignored.
     */
    private fun handleInitData(action: HomeScreenAction.InitData) {
        if (state.systemCategory.isNotEmpty()) return
        val initData = action.initData.decodeInitData()
        viewModelScope.launch(Dispatchers.IO) {
            val categoryGames = mutableListOf<Game>()
            // When decoding gives null this block is skipped, the game list stays empty and the
            // data is fetched from the network below.
            initData?.let {
                categoryGames.addAll(it.categoryGames)
                val listSystem = mutableListOf<SystemCategory>()

                // The standard system is matched case-insensitively and is placed first, titled
                // "Đơn".
                val system = it.systemCategory.find { system ->
                    system.system?.lowercase().equals("standard")
                }
                system?.let { syst ->
                    listSystem.add(syst.copy(title = "Đơn"))
                }
                // Every system except the standard one, ordered by how many numbers it takes
                val sortedSystem =
                    it.systemCategory.sortedBy { system -> system.numbersLength }.filter { item ->
                        item.system.orEmpty().lowercase() != system?.system.orEmpty().lowercase()
                    }
                // Each remaining system is titled from its number count, zero-padded below ten: 6
                // gives "Bao 06" and 12 gives "Bao 12".
                sortedSystem.forEach { sort ->
                    listSystem.add(
                        sort.copy(
                            title = if (sort.numbersLength.orZero() < 10) "Bao 0${sort.numbersLength}" else "Bao ${sort.numbersLength}"
                        )
                    )
                }
                val currentGame = mutableListOf<Game>()
                val firstGame = categoryGames.firstOrNull()
                firstGame?.let { game ->
                    currentGame.add(game)
                }
                val networkConnected = NetworkUtils.isNetworkConnected(context)

                // Only the first game is selected, and the first system in the built order (the
                // standard one when present) becomes the selected system.
                mutableState.update { currentState ->
                    currentState.copy(
                        isNetworkConnected = networkConnected,
                        isLoading = false,
                        currentGame = firstGame,
                        selectedGame = currentGame,
                        categoryGame = categoryGames,
                        selectedSystemCate = listSystem.firstOrNull(),
                        systemCategory = listSystem
                    )
                }
            }
            // With no games from the init data the periods are loaded from the repository;
            // otherwise only the countdown to the first game's release is started.
            if (categoryGames.isEmpty())
                fetchPeriods()
            else
                runCountDownRefreshList()
        }
    }

    private fun handleSelectSystemCategory(selectedItem: SystemCategory) {
        // Picking a different system clears the chosen numbers, because the allowed count depends
        // on the system; picking the same key again keeps them.
        if (state.selectedSystemCate?.key != selectedItem.key) {
            mutableState.update {
                it.copy(selectedSystemCate = selectedItem, selectedNumbers = emptyList())
            }
        }
    }

    private fun handleSelectedAllGame() {
        // Toggles selection: when every category game is already selected (and there is at least
        // one), all are cleared; otherwise all are selected.
        if (state.categoryGame.size == state.selectedGame.size && state.selectedGame.isNotEmpty()) {
            mutableState.update {
                it.copy(selectedGame = emptyList())
            }
        } else {
            mutableState.update {
                it.copy(selectedGame = state.categoryGame)
            }
        }
    }

    private fun handleSelectedGame(selectedItem: Game) {
        // Works on a copy so the current state list is not changed in place; the game is removed
        // if present, added otherwise.
        val currentSelectedGame = mutableListOf<Game>().apply { addAll(state.selectedGame) }
        if (currentSelectedGame.contains(selectedItem)) {
            currentSelectedGame.remove(selectedItem)
        } else {
            currentSelectedGame.add(selectedItem)
        }
        mutableState.update {
            it.copy(selectedGame = currentSelectedGame)
        }
    }

    private fun handleSelectNumbers(action: HomeScreenAction.SelectNumbers) {
        mutableState.update {
            it.copy(selectedNumbers = action.numbers)
        }
    }

    private fun handleRandom() {
        viewModelScope.launch(Dispatchers.IO) {
            // Replaces the whole selection with what Utils.getRandomNumber returns for the current
            // system, off the main thread.
            val selectedNumbers = Utils.getRandomNumber(state.selectedSystemCate)
            Timber.i("handleRandom selectedNumbers: $selectedNumbers")
            mutableState.update {
                it.copy(selectedNumbers = selectedNumbers)
            }
        }
    }

    /**
     * On success the game list is replaced, the first game becomes current and the only selected
     * game, the main screen is told of it and the countdown restarts; on error only a toast is
     * sent and the state is kept.
     */
    private fun handleGameUpdated(action: HomeScreenAction.Internal.GameUpdated) {
        when (val data = action.data) {
            is DataState.Success -> {
                val categoryGames = data.data.orEmpty()
                val currentGameList = mutableListOf<Game>()
                val currentGame = categoryGames.firstOrNull()
                currentGame?.let {
                    currentGameList.add(it)
                }
                mutableState.update {
                    it.copy(
                        currentGame = currentGame,
                        selectedGame = currentGameList,
                        categoryGame = categoryGames
                    )
                }
                currentGame?.let { sendEvent(HomeScreenEvent.UpdateGameOnMain(it)) }
                runCountDownRefreshList()
            }

            is DataState.Error -> {
                sendEvent(HomeScreenEvent.ShowErrorToast(ErrorToast.NetworkError))
            }
        }
    }

    /**
     * Loads systems and open periods in parallel and rebuilds the same ordered system list as
     * handleInitData. It sets isLoading to false on both the offline and the finished path.
     */
    private fun fetchPeriods() {
        viewModelScope.launch(Dispatchers.IO) {
            // Waits briefly before checking the network.
            delay(300)
            if (!NetworkUtils.isNetworkConnected(context)) {
                mutableState.update {
                    it.copy(isNetworkConnected = false, isLoading = false)
                }
                return@launch
            }
            val listSystem = mutableListOf<SystemCategory>()
            val categoryGames = mutableListOf<Game>()
            // Each async block writes only its own list, and both lists are read only after join
            // and await below, so no list is touched by two coroutines at once.
            val getSystems = async {
                // Systems already in the state are reused, so only the first successful load asks
                // the repository for them.
                if (state.systemCategory.isNotEmpty()) {
                    listSystem.addAll(state.systemCategory)
                } else {
                    megaHomeRepository.getSystems().collectLatest { data ->
                        when (data) {
                            is DataState.Success -> {
                                val systems = data.data.orEmpty()
                                systems.forEach { system ->
                                    if (listSystem.none {
                                            it.system == system.system
                                        }) listSystem.add(system)
                                }
                            }

                            is DataState.Error -> {}
                        }
                    }
                    Timber.i("HomeViewModel: getSystems")
                }
            }

            val getPeriods = async {
                megaHomeRepository.getPeriods(NUMBER_GAME).collectLatest { data ->
                    when (data) {
                        is DataState.Success -> {
                            val gameList = data.data.orEmpty()
                            if (gameList.isNotEmpty()) {
                                for (game in gameList) {
                                    // Only periods without winning numbers are kept, so drawn
                                    // periods never reach the game list.
                                    if (game.winningNumbers.isNullOrEmpty()) {
                                        categoryGames.add(game)
                                    }
                                }
                            }
                        }

                        is DataState.Error -> {}
                    }
                    Timber.i("HomeViewModel: getPeriods")
                }
            }
            getSystems.join()
            getPeriods.await()

            val listSystemSorted = mutableListOf<SystemCategory>()
            val system = listSystem.find {
                it.system.orEmpty().lowercase()
                    .equals("Standard".lowercase())
            }

            system?.let {
                listSystemSorted.add(it.copy(title = "Đơn"))
            }
            val sortedSystem = listSystem.sortedBy { it.numbersLength }.filter {
                it.system.orEmpty().lowercase() != system?.system.orEmpty().lowercase()
            }
            sortedSystem.forEach {
                listSystemSorted.add(
                    it.copy(
                        title = if (it.numbersLength.orZero() < 10) "Bao 0${it.numbersLength}" else "Bao ${it.numbersLength}"
                    )
                )
            }
            val currentGameList = mutableListOf<Game>()
            val currentGame = categoryGames.firstOrNull()
            currentGame?.let {
                currentGameList.add(it)
            }
            Timber.i("HomeViewModel: load data done")
            // Written even when both requests failed, so the state then holds empty lists with the
            // network marked as connected.
            mutableState.update {
                it.copy(
                    isNetworkConnected = true,
                    isLoading = false,
                    currentGame = currentGame,
                    selectedGame = currentGameList,
                    categoryGame = categoryGames,
                    systemCategory = listSystemSorted,
                    selectedSystemCate = listSystemSorted.firstOrNull(),
                )
            }

            runCountDownRefreshList()
        }
    }

    /**
     * The one pending countdown; it is replaced on every restart, so at most one waits at a time.
     */
    var refreshListJob: Job? = null

    // Reloads the periods once the current game's release time has passed
    private fun runCountDownRefreshList() {
        // Cancels the previous countdown so two timers never fetch for the same game.
        refreshListJob?.cancel()
        refreshListJob = null
        // fetchPeriods launches in viewModelScope, not inside this job, so cancelling the
        // countdown later does not stop a fetch it has already started.
        refreshListJob = viewModelScope.launch(Dispatchers.IO) {
            Timber.i(
                "runCountDownRefreshList currentTime: ${
                    DateUtils.formatTimestampToVietnameseDateTime(
                        DateUtils.currentTimeMillisByZone()
                    )
                }"
            )
            // Milliseconds until the current game's release; with no current game the release
            // counts as 0, so the difference is negative and nothing is scheduled. For example, a
            // release 90,000 ms ahead waits 90,000 ms and then fetches, and that fetch restarts
            // the countdown for the next game.
            val difference =
                state.currentGame?.timeRelease.orZero() - DateUtils.currentTimeMillisByZone()
            if (difference > 0) {
                delay(difference)
                fetchPeriods()
            }
        }
    }

    /**
     * Single entry point for screen actions; each case hands off to exactly one handler.
     */
    override fun handleAction(action: HomeScreenAction) {
        when (action) {
            is HomeScreenAction.InitData -> handleInitData(action)
            is HomeScreenAction.SelectSystemCategory -> handleSelectSystemCategory(action.selectedItem)
            is HomeScreenAction.SelectedGame -> handleSelectedGame(action.selectedItem)
            HomeScreenAction.SelectedAllGame -> handleSelectedAllGame()
            is HomeScreenAction.AddNumber -> handleAddNumber(action)
            is HomeScreenAction.ClearNumber -> handleClearNumber(action)
            is HomeScreenAction.ClearAll -> handleClearAll(action.buySuccess)
            is HomeScreenAction.Random -> handleRandom()
            HomeScreenAction.RefreshData -> handleRefreshData()
            is HomeScreenAction.DismissQuickSelectDialog -> handleDismissQuickSelectDialog()
            is HomeScreenAction.SelectNumbers -> handleSelectNumbers(action)
            HomeScreenAction.ReloadData -> handleReloadData()
            is HomeScreenAction.ShowPopupConfirmBuyTicket -> showPopupConfirm(action.showPopupConfirm)
            is HomeScreenAction.Internal.GameUpdated -> handleGameUpdated(action)
        }
    }

    private fun showPopupConfirm(showPopupConfirm: BuyTicketState?) {
        mutableState.update {
            it.copy(showPopupConfirm = showPopupConfirm)
        }
    }

    /**
     * Shows loading before fetching; fetchPeriods clears it again whether or not the network is
     * available.
     */
    private fun handleReloadData() {
        mutableState.update {
            it.copy(isLoading = true)
        }
        fetchPeriods()
    }

    private fun handleRefreshData() {
        // Acts only when the device time zone has changed since the last stored one. It then
        // stores the new zone and stamps refreshTime with the current time so the screen redraws
        // its times.
        if (TimeZone.getDefault() != state.selectedTimeZone) {
            mutableState.update {
                it.copy(
                    refreshTime = System.currentTimeMillis(),
                    selectedTimeZone = TimeZone.getDefault()
                )
            }
        }
    }

    /**
     * Buy ticket
     * show popup confirm
     * */
    private fun initData() {
        // Collects ticket results for the life of the model; each emission waits 500 ms before it
        // is handled.
        viewModelScope.launch(Dispatchers.IO) {
            launch(Dispatchers.IO) {
                userManager.ticketResponse.collect {
                    Timber.i("ticketResponse: $it")
                    delay(500)
                    // Null results are ignored.
                    it?.let { ticketResponse ->
                        when (ticketResponse) {
                            is DataState.Success -> {
                                // The popup is requested only when none is showing, so a second
                                // result does not replace an open popup; the request returns
                                // through handleAction to showPopupConfirm.
                                if (state.showPopupConfirm == null) {
                                    trySendAction(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Success))
                                }
                            }

                            is DataState.Error -> {
                                if (state.showPopupConfirm == null)
                                    trySendAction(HomeScreenAction.ShowPopupConfirmBuyTicket(BuyTicketState.Error))

                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Argument passed to getPeriods on every period fetch.
 */
private const val NUMBER_GAME = 7
