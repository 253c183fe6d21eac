/*
 * Drives a splash screen that loads start-up data once the base class has resolved a host
 * response, then hands that data to the home page. The flow runs from onFetchHostSuccess to
 * initData, then fetchGames, then fetchCategories, and ends with a NavigateHomePage event carrying
 * the encoded data. Each fetch result goes through sendAction into handleAction, so games are
 * stored before categories are requested. Host failures get one refresh of the fetch URLs, and a
 * second host failure or any data error sends NavigateBack.
 */
package com.component.ldst.presenter.ui.splash

import com.component.common.utils.AppUtils
import androidx.lifecycle.viewModelScope
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.network.model.DataState
import com.component.ldst.network.model.response.HostResponse
import com.component.ldst.presenter.ui.root.model.RootInitData
import com.component.ldst.presenter.ui.root.model.encodeInitData
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.presenter.FetchError
import core.api.a.mini.presenter.SplashBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The package id, the fallback URL list and the response class go to the base class, which reports
 * back through onFetchHostSuccess or onFetchHostError.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val ldstRepository: LDSTHomeRepository,
    private val fetchHostRepository: FetchHostRepository,
    miniGameActionManager: MiniGameActionManager
) : SplashBaseViewModel<SplashScreenState, SplashScreenEvent, SplashScreenAction, HostResponse>(
    packageId = "lodesieutoc",
    defaultFetchUrls =  listOf(
        "https://cdn.example/assets/ld-st/a8921d19d5263c3fa49c363341fbea8ca1db23b3.json",
        "https://cdn.example/assets/ld-st/28c3ced56ee154548b07044f992e840fefd66cf1.json",
        "https://cdn.example/assets/ld-st/acafad47fab871aaec12d74798aa9ee819dfd426.json",
        "https://cdn.example/assets/ld-st/92884464797e648725a12206b5b0d19923beab62.json",
        "https://cdn.example/assets/ld-st/b3da7fa3241968cf3fec1a661461966f5cb66ea3.json",
        "https://cdn.example/assets/ld-st/428df7c1107021995b93d684b1d45e2380aa1e60.json",
        "https://cdn.example/assets/ld-st/4dd9444e0fa56cd7964125538fac041132a7f36c.json",
        "https://cdn.example/assets/ld-st/e1a934ed5c813c6f77d94cf0bfa1bb51de3d9bb7.json",
        "https://cdn.example/assets/ld-st/701d911f6519b6c5e5a7e986485e1c1721713163.json",
        "https://cdn.example/assets/ld-st/443eff1849cdf5d6b9b8eb6290baf96ce5861b04.json"

    ),
    responseClass = HostResponse::class.java,
    fetchHostRepository = fetchHostRepository,
    miniGameActionManager = miniGameActionManager,
    initialState = SplashScreenState()
) {

    /**
     * A one-shot retry flag that nothing in this class resets, so at most one RefreshFetchUrls
     * event is ever sent.
     */
    private var wasRefreshFetchUrls = false

    /**
     * Collects the repository flow inside the launched coroutine via launchIn(this), so collection
     * stops when viewModelScope is cancelled; each emission becomes a LotteriesUpdated action.
     */
    private fun fetchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            ldstRepository.fetchLotteryCategories()
                .map { SplashScreenAction.Internal.LotteriesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    /**
     * Starts with games only; categories are requested from handleGamesUpdated after a successful
     * games result.
     */
    private fun fetchData() {
        fetchGames()
    }

    /**
     * Each emission is wrapped as GamesUpdated and sent back through sendAction, so handleAction
     * processes it instead of the result being used inline.
     */
    private fun fetchGames() {
        viewModelScope.launch(Dispatchers.IO) {
            ldstRepository.fetchGames()
                .map { SplashScreenAction.Internal.GamesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }
    /**
     * Routes flow emissions from fetchGames and fetchCategories to their handlers.
     */
    override fun handleAction(action: SplashScreenAction) {
        when (action) {
            is SplashScreenAction.Internal.GamesUpdated -> handleGamesUpdated(action)
            is SplashScreenAction.Internal.LotteriesUpdated -> handleLotteriesUpdated(action)
        }
    }

    /**
     * If ParseResponseError arrives twice, the first call sets the flag and requests refreshed
     * URLs, and the second navigates back.
     */
    private fun handleErrorFetchHost() {
        if (!wasRefreshFetchUrls) { //chưa load lại host
            wasRefreshFetchUrls = true //đánh dấu đã load lại
            sendEvent(SplashScreenEvent.RefreshFetchUrls("lodesieutoc"))
            return
        }
        sendEvent(SplashScreenEvent.NavigateBack)
    }

    /**
     * An error leaves the state unchanged and leaves the splash without loading categories.
     */
    private fun handleGamesUpdated(updated: SplashScreenAction.Internal.GamesUpdated) {
        when (val result = updated.data) {
            is DataState.Error -> {
                sendEvent(SplashScreenEvent.NavigateBack)
            }
            is DataState.Success -> {
                // Only index 0 is marked selected: three games give true, false, false, and an
                // empty list gives no selection.
                val games = result.data.mapIndexed { idx, game ->
                    game.copy(
                        id = game.id,
                        isSelected = idx == 0
                    )
                }
                mutableState.update {
                    it.copy(
                        games = games
                    )
                }
                // Runs only after games are stored, so state.games is filled by the time lotteries
                // are handled.
                fetchCategories()
            }
        }
    }

    private fun handleLotteriesUpdated(updated: SplashScreenAction.Internal.LotteriesUpdated) {
        // This runs on the IO dispatcher because the handler may suspend in delay before
        // navigating.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = updated.categories) {
                is DataState.Error -> {
                    sendEvent(SplashScreenEvent.NavigateBack)
                    return@launch
                }
                is DataState.Success -> {
                    // Flattens every category into single lists, keeping category order: two
                    // categories with 3 and 2 lotteries yield 5 lotteries.
                    val lotteries = result.data.flatMap { category ->
                        category.lotteries
                    }
                    val subCategories = result.data.flatMap { category ->
                        category.subCategories
                    }
                    mutableState.update {
                        it.copy(
                            lotteries = lotteries,
                            subCategories = subCategories
                        )
                    }

                    // Keeps the splash visible for at least 1000 ms from state.startTime: after
                    // 300 ms it waits 700, and after 1500 ms it does not wait.
                    val endTime = System.currentTimeMillis()
                    val totalTime = endTime - state.startTime
                    if (totalTime < 1000) {
                        delay(1000 - totalTime)
                    }
                    // Reads the just-updated state back to build RootInitData, which is encoded
                    // into the navigation event.
                    sendEvent(SplashScreenEvent.NavigateHomePage(
                        (
                            RootInitData(
                                games = state.games,
                                lotteries = state.lotteries,
                                subCategories = state.subCategories
                            )
                        ).encodeInitData())
                    )
                }
            }
        }
    }


    override fun onFetchHostSuccess(data: HostResponse) {
        // A null or empty host is treated like a fetch failure and shares the single-retry rule.
        if (data.prodHost.isNullOrEmpty()) {
            handleErrorFetchHost()
            return
        }
        val host = AppUtils.decryptAes256CBC(data.prodHost)

        // The host is registered under the same package id before initData, so the data fetches
        // that follow run after it is set.
        fetchHostRepository.setHost("lodesieutoc", host)

        /**
         * Check the cached TP token once the new host is set
         */
        initData()
    }

    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // first() reads the cached value once instead of observing later changes.
            val userInfo = cacheManager.garveLia.first()
            // Only a non-empty cached garveLia continues; a null userInfo or an empty token
            // navigates back.
            if (userInfo?.garveLia.isNullOrEmpty().not()) {
                fetchData()
            } else {
                sendEvent(SplashScreenEvent.NavigateBack)
            }
        }
    }

    /**
     * Both error kinds take the same retry-then-navigate-back path.
     */
    override fun onFetchHostError(error: FetchError) {
        when (error) {
            FetchError.ParseResponseError -> {
                handleErrorFetchHost()
            }
            FetchError.FetchUrlsError -> {
                /**
                 * Check case refresh cause error
                 */
                handleErrorFetchHost()
            }
        }
    }
}
