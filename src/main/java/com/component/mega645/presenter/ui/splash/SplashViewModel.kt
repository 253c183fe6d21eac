/*
 * Drives the splash screen. The base class resolves a host, and on success this class stores it
 * and reads one cached value from the cache manager. A non-empty value becomes the user token, and
 * the class then loads the user profile and finally the systems, upcoming periods and history,
 * before sending a NavigateHomePage event carrying encoded init data. Host failures get one
 * RefreshFetchUrls event and then NavigateBack. Missing credentials or failed category loads
 * instead set an error dialog in the state. Results from repository flows come back as actions
 * through sendAction and handleAction, and all screen data lives in mutableState.
 */
package com.component.mega645.presenter.ui.splash

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.component.mega645.data.manager.UserManager
import com.component.mega645.data.repository.Mega645HomeRepository
import com.component.mega645.di.qualifier.Mega645Host
import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.HostResponse
import com.component.mega645.presenter.dialog.DialogError
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory
import com.component.mega645.presenter.ui.root.model.RootInitData
import com.component.mega645.presenter.ui.root.model.encodeInitData
import com.component.mega645.utils.NetworkUtils
import com.component.mega645.utils.appendDefaultEndSlash
import com.component.mega645.utils.format
import com.component.mega645.utils.Mega645DummyDataKt.defaultHosts
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.network.model.AccountData
import core.api.a.mini.presenter.FetchError
import core.api.a.mini.presenter.SplashBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

@HiltViewModel
internal class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @Mega645Host private val mega645HomeRepository: Mega645HomeRepository,
    private val fetchHostRepository: FetchHostRepository,
    private val cacheManager: CacheManager,
    private val userManager: UserManager,
    miniGameActionManager: MiniGameActionManager,
) : SplashBaseViewModel<SplashScreenState, SplashScreenEvent, SplashScreenAction, HostResponse>(
    packageId = "mega645",
    defaultFetchUrls = defaultHosts(),
    responseClass = HostResponse::class.java,
    fetchHostRepository = fetchHostRepository,
    miniGameActionManager = miniGameActionManager,
    initialState = SplashScreenState()
) {
    /**
     * Retry budget for host resolution, shared by every failure path. It starts false and is set
     * true on the first failure, and no shown code resets it, so at most one URL refresh happens
     * per view model instance.
     */
    private var wasRefreshFetchUrls = false

    /**
     * The first call sends RefreshFetchUrls and flips the flag, and any later call sends
     * NavigateBack. With two failures in a row, the user sees one refresh attempt and then leaves
     * the screen.
     */
    private fun handleErrorFetchHost() {
        val miniGameType = "mega645"
        if (wasRefreshFetchUrls.not()) {
            wasRefreshFetchUrls = true
            sendEvent(SplashScreenEvent.RefreshFetchUrls(miniGameType))
        } else {
            sendEvent(SplashScreenEvent.NavigateBack)
        }
    }

    /**
     * Called by the base class when resolving the host fails. Both FetchError cases lead to the
     * same retry-or-leave decision.
     */
    override fun onFetchHostError(error: FetchError) {
        Timber.i("SplashViewModel onFetchHostError error: $error")
        when (error) {
            FetchError.FetchUrlsError -> {
                handleErrorFetchHost()
            }

             // A parse failure is handled like a fetch failure and uses the same single-retry budget.
             FetchError.ParseResponseError -> {
                 handleErrorFetchHost()
            }
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * A response without prodHost is counted as a host failure, so it uses the same retry budget
     * as a network error. Otherwise the host is saved under the mega645 package id before initData
     * starts, so the loading chain begins only once the host is set.
     */
    override fun onFetchHostSuccess(data: HostResponse) {
        data.run {
            val host = prodHost?.appendDefaultEndSlash()
            if (host == null) {
                handleErrorFetchHost()
                return
            }
            Timber.i("SplashViewModel onFetchHostSuccess url: $host")
            fetchHostRepository.setHost(
                packageId = "mega645",
                url = host,
            )
        }
        initData()
    }

     /**
      * Single entry point for actions sent through sendAction. Internal actions carry repository
      * results back onto this view model's handlers, and RemoveDialogError comes from the UI.
      */
     override fun handleAction(action: SplashScreenAction) {
        when (action) {
            is SplashScreenAction.Internal.LotteriesUpdated -> handleLotteriesUpdated(action)
            is SplashScreenAction.Internal.UserUpdated -> handleUserUpdated(action)
            SplashScreenAction.RemoveDialogError -> handleRemovingDialogError()
        }
    }

    /**
     * Runs on the IO dispatcher and takes only the first emission of the cached flow, so later
     * cache changes do not restart the splash flow.
     */
    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            cacheManager.garveLia.first()?.run {
                // A present but empty value is treated as an authentication failure without a
                // connectivity check. Only a non-empty value is stored as the token before the
                // user info is requested.
                if (garveLia.isEmpty().not()) {
                    userManager.updateToken(garveLia)
                    loadUserInfo()
                } else {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.WithContent.AuthenticateFail
                        )
                    }
                }
            } ?: run {
                // No cached value at all is split by connectivity. When the device is online, the
                // error is AuthenticateFail, and when it is offline, the error is LostConnection.
                if (NetworkUtils.isNetworkConnected(context)) {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.WithContent.AuthenticateFail
                        )
                    }
                } else {
                    mutableState.update {
                        it.copy(
                            dialogError = DialogError.WithContent.LostConnection
                        )
                    }
                }
            }
        }
    }

    /**
     * The flow is collected in a child of the launched coroutine, and each emission is wrapped as
     * UserUpdated and routed through handleAction. One request can therefore reach
     * handleUserUpdated several times if the repository emits more than once.
     */
    private fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = mega645HomeRepository.getUser()
            result.map { SplashScreenAction.Internal.UserUpdated(it) }.onEach(::sendAction).launchIn(this)
        }
    }

    /**
     * The current account is read before switching to the IO dispatcher. Both success and error
     * end in fetchCategories, so a failed profile load does not stop the splash from moving on.
     */
    private fun handleUserUpdated(action: SplashScreenAction.Internal.UserUpdated) {
        val accountInfo = userManager.userData.value
        viewModelScope.launch(Dispatchers.IO) {
            when (val state = action.userData) {
                is DataState.Error -> fetchCategories()
                is DataState.Success -> {
                    // The response itself may be null. In that case fullname becomes an empty
                    // string and balance is whatever format() gives for a null balance, turned
                    // into a string.
                    val userInfoResponse = state.data
                    (accountInfo?.copy(
                        balance = "${userInfoResponse?.mainBalance.format()}",
                        fullname = userInfoResponse?.fullName.orEmpty()
                    ) ?: run {
                        // Used only when the user manager holds no account yet. Otherwise the
                        // existing account is copied with only balance and fullname replaced, so
                        // its other fields are kept.
                        AccountData(
                            balance = "${userInfoResponse?.mainBalance.format()}",
                            fullname = userInfoResponse?.fullName.orEmpty()
                        )
                    }).run {
                        userManager.setUserData(this)
                        fetchCategories()
                    }
                }
            }
        }
    }

    /**
     * Error results show a dialog chosen by connectivity, in the same way as a missing cache
     * value. Success stores the categories and navigates home with only systemCategory encoded.
     */
    private fun handleLotteriesUpdated(action: SplashScreenAction.Internal.LotteriesUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val state = action.categories) {
                is DataState.Error -> {
                    if (NetworkUtils.isNetworkConnected(context)) {
                        mutableState.update {
                            it.copy(
                                dialogError = DialogError.WithContent.AuthenticateFail
                            )
                        }
                    } else {
                        mutableState.update {
                            it.copy(
                                dialogError = DialogError.WithContent.LostConnection
                            )
                        }
                    }
                }

                is DataState.Success -> {
                    // A null list becomes empty, so the state always holds a non-null list after
                    // success.
                    val systemCategories = state.data.orEmpty()
                    mutableState.update {
                        it.copy(
                            systemCategory = systemCategories
                        )
                    }
                    // The time since state.startTime is measured to fill the rest of the minimum.
                    // For example, with a start 300 ms ago, diff is 300 and the coroutine waits
                    // 700 ms, while a diff of 1500 skips the wait.
                    val diff = System.currentTimeMillis() - this@SplashViewModel.state.startTime
                    // Keep the splash visible for at least one second
                    if (diff < 1000) {
                        delay(1000 - diff)
                    }
                    // The category list is read back from state after the update above, so it is
                    // the list just stored.
                    sendEvent(
                        event = SplashScreenEvent.NavigateHomePage(
                            initData = RootInitData(
                                systemCategory = this@SplashViewModel.state.systemCategory
                            ).encodeInitData().orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts three async loads in the same coroutine, and each one fills its own local list. Error
     * emissions are ignored, so a failed load leaves its list empty instead of stopping
     * navigation.
     */
    fun fetchCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val systems = mutableListOf<SystemCategory>()
            val startImmediate = async {
                mega645HomeRepository.getSystems().collect {
                    when (it) {
                        is DataState.Error -> {
                        }

                        is DataState.Success -> {
                            val systemCategories = it.data ?: emptyList()
                            // Duplicates are removed by the system field, and the first occurrence
                            // wins. For example, emissions [A, B] then [A, C] give [A, B, C]. This
                            // matters when the flow emits more than once.
                            systemCategories.forEach { xsCategory ->
                                if (systems.any { systemCategory ->
                                        systemCategory.system == xsCategory.system
                                    }.not()) {
                                    systems.add(xsCategory)
                                }
                            }
                        }
                    }
                    Timber.i("SplashViewModel: getSystems")
                }
            }

            val upComingGames = mutableListOf<Game>()
            val periods = async {
                mega645HomeRepository.getPeriods(7).collect { state ->
                    when (state) {
                        is DataState.Error -> {
                        }

                        is DataState.Success -> {
                            val gameResultTicket = state.data ?: emptyList()
                            for (game in gameResultTicket) {
                                // Only periods whose winningNumbers is null or empty are kept as
                                // upcoming games, and those with results are dropped here.
                                if (game.winningNumbers.isNullOrEmpty()) {
                                    upComingGames.add(game)
                                }
                            }
                        }
                    }

                    Timber.i("SplashViewModel: getPeriods")
                }
            }
            val gameResults = mutableListOf<Game>()
            val history = async {
                mega645HomeRepository.getPeriods(-20).collect { state ->
                    when (state) {
                        is DataState.Error -> {
                        }

                        is DataState.Success -> {
                            // Everything returned by this call is kept without filtering,
                            // including every emission the flow produces.
                            gameResults.addAll(state.data ?: emptyList())
                        }
                    }
                    Timber.i("SplashViewModel: getHistory")
                }
            }
            // All three loads must finish before the lists are read, because the lists are filled
            // inside the async blocks.
            startImmediate.await()
            periods.await()
            history.await()
            // Connectivity is sampled after the loads finish and stored with the results for later
            // screens to read.
            val isNetworkConnected = NetworkUtils.isNetworkConnected(context)
            Timber.i("SplashViewModel: load data done")
            mutableState.update {
                it.copy(
                    systemCategory = systems,
                    categoryGame = upComingGames,
                    historyGames = gameResults,
                    isNetworkConnected = isNetworkConnected
                )
            }
            // Navigation happens either way. The event always carries all three lists, which can
            // be empty when their loads failed.
            if (systems.isNotEmpty() && upComingGames.isNotEmpty()) {
                sendEvent(
                    SplashScreenEvent.NavigateHomePage(
                        initData = RootInitData(
                            systemCategory = systems,
                            categoryGames = upComingGames,
                            historyGames = gameResults
                        ).encodeInitData().orEmpty()
                    )
                )
            } else {
                sendEvent(
                    SplashScreenEvent.NavigateHomePage(
                        initData = RootInitData(
                            systemCategory = systems,
                            categoryGames = upComingGames,
                            historyGames = gameResults
                        ).encodeInitData().orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Clears the dialog by setting DialogError.None. Other state fields stay as they are, so a
     * retry path does not lose data that has already loaded.
     */
    fun handleRemovingDialogError() {
        mutableState.update {
            it.copy(dialogError = DialogError.None)
        }
    }

}
