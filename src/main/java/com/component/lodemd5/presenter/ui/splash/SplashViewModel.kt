/*
 * Runs the splash start-up for the lodemd5 package: the base class fetches a host response, and
 * this view model then loads games and lottery categories before opening the home page. On a
 * successful fetch, both host fields are decrypted and stored, and the cached token is read. A
 * token connects the socket manager and starts the game fetch. Game results trigger the category
 * fetch, and category results trigger navigation, with each step's data kept in the shared screen
 * state. Any failure along the way ends in a NavigateBack event, except a first host failure,
 * which first asks for the URL list to be refreshed.
 */
package com.component.lodemd5.presenter.ui.splash

import com.component.common.utils.AppUtils
import androidx.lifecycle.viewModelScope
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.qualifier.LDMD5Host
import com.component.lodemd5.network.model.response.HostResponse
import com.component.lodemd5.presenter.ui.root.model.RootInitData
import com.component.lodemd5.presenter.ui.root.model.encodeInitData
import com.component.lodemd5.presenter.ui.splash.SplashScreenAction.Internal.GamesUpdated
import com.component.lodemd5.presenter.ui.splash.SplashScreenAction.Internal.LotteriesUpdated
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.network.DataState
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
 * Hilt builds this view model, and the base class is given the package id, the fallback URL list
 * and HostResponse as the type to parse each fetched response into.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @param:LDMD5Host private val ldmd5Repository: LDMD5HomeRepository,
    private val wssManager: LDMD5WssManager,
    private val fetchHostRepository: FetchHostRepository,
    miniGameActionManager: MiniGameActionManager,
) :
    SplashBaseViewModel<SplashScreenState, SplashScreenEvent, SplashScreenAction, HostResponse>(
        packageId = "lodemd5",
        defaultFetchUrls = listOf(
            "https://cdn.example/assets/ld-md5/bc739b9ffad0fbc86656422d9e3bbefa10c8a026.json",
            "https://cdn.example/assets/ld-md5/d89e162b2efc4e3a84425fa2106a7b5e5ca4c26e.json",
            "https://cdn.example/assets/ld-md5/b5ec4797a922f7b73e6e43fba4136313a1c2809e.json",
            "https://cdn.example/assets/ld-md5/79c0776c951a1ca5575695803abc13e07f1d4db2.json",
            "https://cdn.example/assets/ld-md5/2d1f695ee0c248fc0d8f2ca27a54bf38f026779d.json",
            "https://cdn.example/assets/ld-md5/a4f3287fd8b3e3361b3444457efc587be6c27a17.json",
            "https://cdn.example/assets/ld-md5/0fbf7c7bc7772dedcb18ce99556047ed6dc9bea9.json",
            "https://cdn.example/assets/ld-md5/23b78ba2721ff833f0fc8e6185508601bb122a71.json",
            "https://cdn.example/assets/ld-md5/38435c64f65e0f1ea35e54fdcc162cad1d278901.json",
            "https://cdn.example/assets/ld-md5/25ec147ee6e2c1f3258fba53e7a1ea67411c1a9e.json"
        ),
        responseClass = HostResponse::class.java,
        fetchHostRepository = fetchHostRepository,
        miniGameActionManager = miniGameActionManager,
        initialState = SplashScreenState()
    ) {

    // This is set on the first host failure and is never cleared here, so only one
    // RefreshFetchUrls event can be sent and every later failure navigates back.
    private var wasRefreshFetchUrls = false

    // Only the two internal results from the game and category flows reach this handler, through
    // sendAction.
    override fun handleAction(action: SplashScreenAction) = when (action) {
        is GamesUpdated -> handleGamesUpdated(action)

        is LotteriesUpdated -> handleLotteriesUpdated(action)
    }

    override fun onFetchHostError(error: FetchError) {
        when (error) {
            // A parse error is handled as a fetch error: one refetch of the URL list, then back.
            FetchError.ParseResponseError -> handleErrorFetchHost()
            FetchError.FetchUrlsError -> handleErrorFetchHost()
        }
    }

    override fun onFetchHostSuccess(data: HostResponse) {
        // A missing host or socket host is treated like a failed fetch, and because both are
        // checked before anything is stored, a response with only one of them writes nothing.
        val host = data.prodHost ?: return handleErrorFetchHost()
        val wssHost = data.prodWssHost ?: return handleErrorFetchHost()
        val formattedHost = AppUtils.decryptAes256CBC(host)
        val formattedWssHost = AppUtils.decryptAes256CBC(wssHost)
        // The socket host is stored under its own key with a "wss" prefix, so the API and socket
        // hosts can be looked up separately.
        fetchHostRepository.setHost("lodemd5", formattedHost)
        fetchHostRepository.setHost("wsslodemd5", formattedWssHost)
        initData()
    }

    private fun initData() = viewModelScope.launch(Dispatchers.IO) {
       // first() suspends until the cache emits once and then stops collecting, so a token that
       // arrives later is not seen here.
       val token =  cacheManager.garveLia.first()
        // A null token, or one whose value is empty, ends the splash with NavigateBack instead of
        // loading data.
        if(token != null && token.garveLia.isNotEmpty()) {
            fetchData(token.garveLia)
        }else{
            sendEvent(SplashScreenEvent.NavigateBack)
        }
    }

    private fun fetchData(garveLia: String) {
        // The token is set before connect() so the connection starts with it, and the game fetch
        // runs alongside the connection without waiting for it.
        wssManager.setToken(garveLia)
        wssManager.connect()
        fetchGames()
    }

    private fun handleErrorFetchHost() {
        if (wasRefreshFetchUrls.not()) {
            wasRefreshFetchUrls = true
            sendEvent(SplashScreenEvent.RefreshFetchUrls("lodemd5"))
        } else {
            sendEvent(SplashScreenEvent.NavigateBack)
        }
    }

    private fun fetchGames() {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) ties collection to the launched coroutine, so every emission of the
            // repository flow becomes a separate GamesUpdated action.
            ldmd5Repository
                .fetchGames()
                .map { GamesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun fetchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            ldmd5Repository
                .fetchLotteryCategories()
                .map { LotteriesUpdated(it) }
                .onEach(::sendAction)
                .launchIn(this)
        }
    }

    private fun handleGamesUpdated(it: GamesUpdated) = when (val data = it.data) {
        is DataState.Error -> {
            sendEvent(SplashScreenEvent.NavigateBack)
        }

        is DataState.Success -> {
            // Only the first game type is marked selected. For example, three types give true,
            // false, false, and an empty list selects none.
            val formattedData = data.data.mapIndexed { index, gameType ->
                gameType.copy(isSelected = index == 0)
            }

            mutableState.update { it.copy(games = formattedData) }
            // Categories are fetched only after games succeed, and each successful games emission
            // starts another category collection.
            fetchCategories()
        }
    }

    private fun handleLotteriesUpdated(it: LotteriesUpdated) {
        // This work runs in a coroutine because the minimum-display delay below suspends, so
        // handleAction returns right away.
        viewModelScope.launch(Dispatchers.IO) {
            when (val categories = it.categories) {
                is DataState.Error -> sendEvent(SplashScreenEvent.NavigateBack)
                is DataState.Success -> {
                    // The lists from every category are joined in category order into one flat
                    // list each, and that list replaces the state's earlier value.
                    val lotteries = categories.data.flatMap { it.lotteries }
                    val subCategories = categories.data.flatMap { it.subCategories }
                    mutableState.update { it.copy(lotteries = lotteries, subCategories = subCategories) }

                    // Keep the splash screen visible for at least one second
                    val duration = System.currentTimeMillis() - state.startTime
                    // For example, if 300 ms have passed since startTime, the coroutine waits 700
                    // ms, and at 1000 ms or more it navigates immediately.
                    if (duration < 1000) {
                        delay(1000 - duration)
                    }
                    // The games, lotteries and subcategories are read back from state, so the home
                    // page receives everything stored by both handlers, encoded as one string.
                    sendEvent(
                        SplashScreenEvent.NavigateHomePage(
                            initData = RootInitData(
                                games = state.games,
                                lotteries = state.lotteries,
                                subCategories = state.subCategories,
                            ).encodeInitData().orEmpty()
                        )
                    )
                }
            }
        }
    }
}
