/*
 * Drives the splash screen from host lookup to the home page. The base class fetches the host
 * config from the fallback URLs and reports back through onFetchHostSuccess or onFetchHostError.
 * On success the decrypted host is stored, the cached token is read, and user info and cities load
 * at the same time. The first city whose release time is still ahead is selected, with one retry
 * for tomorrow's date, and its region's lottery categories are loaded. Results come back as
 * internal actions through sendAction into handleAction, and two flags limit each retry to one
 * attempt.
 */
package android.component.lode3m.presenter.ui.splash

import com.component.common.utils.AppUtils
import android.component.lode3m.data.repository.LD3MHomeRepository
import android.component.lode3m.di.qualifier.LD3MHost
import android.component.lode3m.network.model.response.HostResponse
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils
import androidx.lifecycle.viewModelScope
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.network.DataState
import core.api.a.mini.presenter.FetchError
import core.api.a.mini.presenter.SplashBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The package id and the ten fallback URLs go to the base class, which fetches one of them and
 * parses it into HostResponse before calling the onFetchHost callbacks below.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    @param:LD3MHost private val ld3mHomeRepository: LD3MHomeRepository,
    private val fetchHostRepository: FetchHostRepository,
    miniGameActionManager: MiniGameActionManager,
) : SplashBaseViewModel<SplashScreenState, SplashScreenEvent, SplashScreenAction, HostResponse>(
    packageId = "lode3mien",
    defaultFetchUrls = listOf(
        "https://assets-cdn.example/assets/ld-ld3m/1a3ac704e55a4a43564fec3fcdfbf58ec910d239.json",
        "https://assets-cdn.example/assets/ld-ld3m/c2291dfb19ca6f75590cfdf4b1d452363d892bc0.json",
        "https://assets-cdn.example/assets/ld-ld3m/1e2597fec0d7e6868f13643f25744a5368caa244.json",
        "https://assets-cdn.example/assets/ld-ld3m/5c0a5802c77a4d57ddfd3b5297a0f0b80b0aa944.json",
        "https://assets-cdn.example/assets/ld-ld3m/c5827ca7e7777659f038b77bd53aad670c542518.json",
        "https://assets-cdn.example/assets/ld-ld3m/8ca827be7835c183b54cd8daf16433753e3e2179.json",
        "https://assets-cdn.example/assets/ld-ld3m/88bd23703ee0448254ad92dd6a4debcd6d8fc2a2.json",
        "https://assets-cdn.example/assets/ld-ld3m/9c2c5a15ccb8937e8d29154413ebb393444c6445.json",
        "https://assets-cdn.example/assets/ld-ld3m/4b3e2b258d372c75c8f2ca54f1d11e840c085510.json",
        "https://assets-cdn.example/assets/ld-ld3m/96ac48bcd8cbf393156d58a5c4a7d0f86478b0dc.json",
    ),
    responseClass = HostResponse::class.java,
    fetchHostRepository = fetchHostRepository,
    miniGameActionManager = miniGameActionManager,

    initialState = SplashScreenState(),
) {

    // Set on the first host failure so that a refresh of the fetch URLs is asked for only once;
    // any later failure navigates back.
    private var wasRefreshFetchUrls: Boolean = false

    // Set once tomorrow's cities have been requested, so they are requested at most once.
    private var wasFetchTomorrowCities: Boolean = false

    // REGION INTERNAL INSTRUCTION
    override fun onFetchHostError(error: FetchError) {
        // Both error kinds take the same path, so a parse failure and a URL failure share the
        // single refresh attempt.
        when (error) {
            FetchError.ParseResponseError -> {
                handleErrorFetchHost()
            }

            FetchError.FetchUrlsError -> {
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
        NoSuchPaddingException::class,
    )
    // A null prodHost is treated like a failed fetch. None of the crypto exceptions declared above
    // is caught here, so a decryption failure leaves this method before the host is stored or data
    // is loaded.
    override fun onFetchHostSuccess(data: HostResponse) {
        val host = data.prodHost ?: run {
            handleErrorFetchHost()
            return
        }

        val fixedHost = AppUtils.decryptAes256CBC(host)
        // The host is stored under the same package id given to the base class, and this happens
        // before initData starts any repository call.
        fetchHostRepository.setHost("lode3mien", fixedHost)
        initData()
    }
    // endregion INTERNAL INSTRUCTION

    override fun handleAction(action: SplashScreenAction) {
        when (action) {
            is SplashScreenAction.Internal.CitiesUpdated -> {
                handleCitiesUpdated(action)
            }

            is SplashScreenAction.Internal.LotteriesUpdated -> {
                handleLotteriesUpdated(action)
            }
        }
    }

    // region PRIVATE METHOD
    private fun handleErrorFetchHost() {
        // The first failure sends RefreshFetchUrls for this package and the flag becomes true, so
        // the second failure sends NavigateBack.
        if (!wasRefreshFetchUrls) {
            wasRefreshFetchUrls = true
            sendEvent(SplashScreenEvent.RefreshFetchUrls("lode3mien"))
        } else {
            sendEvent(SplashScreenEvent.NavigateBack)
        }
    }

    private fun initData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first cached value is read. No emission, a null value or an empty string
            // all count as having no token, and the user is sent back.
            val token = cacheManager.garveLia.firstOrNull()?.garveLia?.takeIf { it.isNotEmpty() }
            if (token == null) {
                sendEvent(SplashScreenEvent.NavigateBack)
                return@launch
            }

            // Both calls launch their own coroutines and return at once, so user info and cities
            // load in parallel. User info is only collected here and its values are not used in
            // this class.
            getUserInfo(token)
            fetchCities()
        }
    }

    private fun getUserInfo(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) collects inside the launched coroutine, so collection stops when
            // viewModelScope is cancelled.
            ld3mHomeRepository
                .getUserInfo(token)
                .launchIn(this)
        }
    }

    private fun fetchCities(isTomorrow: Boolean = false) {
        // For tomorrow, 86,400,000 ms (24*60*60*1000) is added. That product still fits in an Int
        // before it is widened to the Long of currentTimeMillis.
        val timeCal =
            if (isTomorrow) System.currentTimeMillis() + 24 * 60 * 60 * 1000 else System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            // Every DataState the flow emits becomes a CitiesUpdated action, so
            // handleCitiesUpdated runs once per emission.
            ld3mHomeRepository
                .fetchCities(DateUtils.toFormatDayDate(timeCal, Constant.QUERY_FORMAT_DATE))
                .map { citiesState ->
                    SplashScreenAction.Internal.CitiesUpdated(citiesState)
                }
                .onEach { action ->
                    sendAction(action)
                }.launchIn(this)
        }
    }
    // endregion PRIVATE METHOD

    private fun handleCitiesUpdated(action: SplashScreenAction.Internal.CitiesUpdated) {
        val citiesState = action.data
        when (citiesState) {
            is DataState.Error -> {
                sendEvent(SplashScreenEvent.NavigateBack)
            }

            is DataState.Success -> {
                // Cities are checked in list order. For example, with releases at 10:00 and 14:00
                // and the clock at 11:00, the 14:00 city is chosen.
                val openCity = citiesState.data.firstOrNull { it.timeRelease >= System.currentTimeMillis() }
                if (openCity == null || citiesState.data.isEmpty()) {
                    // With no upcoming city today, the list for tomorrow is fetched once. If that
                    // list has none either, the user is sent back.
                    if (!wasFetchTomorrowCities) {
                        wasFetchTomorrowCities = true
                        fetchCities(true)
                    } else {
                        sendEvent(SplashScreenEvent.NavigateBack)
                    }
                } else {
                    // Exactly one city is selected, the first whose release is still ahead, and its
                    // region chooses the lottery categories.
                    val cities = citiesState.data.map { city ->
                        city.copy(isSelected = city === openCity)
                    }
                    viewModelScope.launch(Dispatchers.IO) {
                        // This always finds the copy of openCity, because the copy keeps the
                        // original's fields and its isSelected is set to true.
                        val firstCity = cities.firstOrNull { it.isSelected } ?: return@launch
                        ld3mHomeRepository
                            .fetchLotteryCategories(firstCity.region)
                            .map {
                                // The marked city list travels with the categories so the home
                                // page gets both together.
                                SplashScreenAction.Internal.LotteriesUpdated(cities, it)
                            }.onEach {
                                sendAction(it)
                            }.launchIn(this)
                    }
                }
            }
        }
    }

    private fun handleLotteriesUpdated(action: SplashScreenAction.Internal.LotteriesUpdated) {
        viewModelScope.launch(Dispatchers.IO) {
            val lotteryCategoriesState = action.categories
            // This runs in its own coroutine because the success branch may suspend on delay.
            when (lotteryCategoriesState) {
                is DataState.Error -> {
                    sendEvent(SplashScreenEvent.NavigateBack)
                }

                is DataState.Success -> {
                    // The lotteries of all categories are merged into one list in category order.
                    val lotteries = lotteryCategoriesState.data.flatMap {
                        it.lotteries
                    }

                    // keep the splash visible for at least one second
                    val loadingTime = System.currentTimeMillis() - state.startTime
                    if (loadingTime < 1000) {
                        delay(1000 - loadingTime)
                    }
                    sendEvent(
                        SplashScreenEvent.NavigateHomePage(
                            action.cities,
                            lotteries,
                        )
                    )
                }
            }
        }
    }
}
