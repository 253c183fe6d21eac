/*
 * Finds a host configuration by trying a list of fetch URLs one at a time until one returns a body
 * that parses into the subclass's response type R. At construction it uses the URLs cached for
 * this package, or the defaults if none are cached, and it starts the lookup again whenever a
 * refresh event for the same package arrives. A usable body gets the URL list cached and is passed
 * to onFetchHostSuccess. An empty or failed response moves on to the next index, and running out
 * of URLs or failing to parse is reported through onFetchHostError.
 */
package core.api.a.mini.presenter

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.manager.cache.MiniGameActionManager
import core.api.a.mini.manager.cache.MiniGameCommonEvent
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * The type parameters are handed to BaseViewModel in the order S, A, E, not in this class's
 * declared order.
 */
abstract class SplashBaseViewModel<S : Any, E : Any, A : Any, R>(
    protected val packageId: String,
    defaultFetchUrls: List<String>,
    private val responseClass: Class<R>,
    private val fetchHostRepository: FetchHostRepository,
    private val miniGameActionManager: MiniGameActionManager,
    initialState: S,
) : BaseViewModel<S, A, E>(initialState) {

    init {
        val cacheFetchHostUrls = fetchHostRepository.getFetchHostUrls(packageId)
        val fetchHostUrls =
            if (cacheFetchHostUrls.isNotEmpty()) cacheFetchHostUrls else defaultFetchUrls
        fetchHost(fetchHostUrls = fetchHostUrls)
        launchInIO {
            // collectLatest cancels only the handler of the earlier event, and fetches already
            // launched in viewModelScope keep running.
            miniGameActionManager.eventsFlow.collectLatest {
                when (it) {
                    is MiniGameCommonEvent.RefreshFetchHostUrls -> {
                        // Events for other packages are ignored.
                        if (it.packageId == packageId) {
                            fetchHost(fetchHostUrls = it.urls)
                        }
                    }
                }
            }
        }
    }

    // Fetches the host from the URL at index; once the list is exhausted, reports FetchUrlsError.
    private fun fetchHost(index: Int = 0, fetchHostUrls: List<String>) {
        fetchHostUrls.getOrNull(index)?.let { url ->
            viewModelScope.launch {
                // Each emitted state is paired with its index so that the handler knows which URL
                // to try next.
                fetchHostRepository.fetchDomain(url).map { FetchDomainData(index, it) }
                    .onEach { domainData ->
                        handleHostUpdated(fetchHostUrls, domainData)
                    }
                    .launchIn(this)
            }
        } ?: kotlin.run {
            // Reached for an empty list or an index past the end, for example index 2 of a two-URL
            // list.
            onFetchHostError(FetchError.FetchUrlsError)
        }
    }

    private fun handleErrorHostUpdated(index: Int, fetchHostUrls: List<String>) {
        // For two URLs, a failure at index 0 tries index 1, and a failure at index 1 ends in
        // FetchUrlsError.
        fetchHost(index = index + 1, fetchHostUrls = fetchHostUrls)
    }

    protected fun handleHostUpdated(fetchHostUrls: List<String>, data: FetchDomainData) {
        when (val domainData = data.data) {
            is DataState.Success -> {
                domainData.data?.let {
                    // The list is cached before parsing, so it stays cached even if parsing then
                    // fails.
                    fetchHostRepository.setFetchHostUrls(packageId, fetchHostUrls)
                    try {
                        // Any throwable from parsing or from onFetchHostSuccess becomes
                        // ParseResponseError, and no further URL is tried.
                        onFetchHostSuccess(Gson().fromJson(it, responseClass))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        onFetchHostError(FetchError.ParseResponseError)
                    }
                } ?: kotlin.run {
                    // A success without a body is handled the same way as an error.
                    handleErrorHostUpdated(data.index, fetchHostUrls)
                }
            }

            is DataState.Error -> {
                handleErrorHostUpdated(data.index, fetchHostUrls)
            }
        }
    }

    /**
     * These exceptions are caught by the Throwable handler in handleHostUpdated.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    abstract fun onFetchHostSuccess(response: R)

    abstract fun onFetchHostError(error: FetchError)
}
