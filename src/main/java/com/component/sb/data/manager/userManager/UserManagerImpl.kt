/*
 * Keeps the user's account state in step with token updates from a shared cache. On creation it
 * collects the cache's token-response flow on an IO scope. Each non-empty token is stored, marked
 * not ready, and triggers refresh. Refresh reloads the odds setting and fetches the account by
 * token. A parsed account marks the token ready, sets the currency, and writes a scaled balance
 * into the shared promotion state. An empty reply raises a token-expired error, and a null parse
 * sends TokenInvalid on the channel.
 */
package com.component.sb.data.manager.userManager

import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.AccountCurrency
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.account.AccountInfoV2
import com.component.sb.data.model.league.TopLeague
import com.component.sb.data.model.request.UserTokenEntity
import com.component.sb.data.repository.home.HotRepository
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.component.sb.network.ktor.SBErrorCode
import com.component.sb.utils.removeEscapeAndParse
import com.google.gson.Gson
import com.n.api.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import extensions.toBigDecimalOrZero
import settings.SettingRepository
import timber.log.Timber
import app.garvelia.CacheManager2

class UserManagerImpl(
    val settingRepository: SettingRepository,
    val appSettingRepository: AppSettingRepository,
    val sbHomeRepository: SBHomeRepository,
    val hotRepository: HotRepository,
    val sbCacheManager: SBCacheManager,
    val cacheManager: CacheManager2
) : UserManager {
    /**
     * Launched jobs are not tied to any caller's lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    private val _topLeagues = MutableStateFlow<List<TopLeague>>(emptyList())
    override val topLeagues: StateFlow<List<TopLeague>> get() = _topLeagues
    /**
     * Created with no capacity, so the trySend in refresh fails and the error is dropped unless a
     * receiver is already suspended waiting.
     */
    override val userErrorChannel = Channel<UserError>()

    init {
        scope.launch {
            // collectLatest cancels the previous handler when a new response arrives, but the
            // handler only launches work and returns, so refreshes already launched keep running.
            cacheManager.garveLiaState.collectLatest { garveLiaResponse ->
                handleGarveLiaUpdated(garveLiaResponse)
            }
        }
    }

    /**
     * Backed by the shared promotion state, so writes from setUserData and refresh reach every
     * collector.
     */
    override val userData: StateFlow<AccountData?> get() = cacheManager.promotionState

    private fun getUserSetting() {
        scope.launch(Dispatchers.IO) {
            // Any failure, such as a network error or malformed JSON, is swallowed and the setting
            // keeps its old value.
            runCatching {
                val response = sbHomeRepository.getBSConfiguration().first()
                val jsonObj = JSONObject(response)
                // A missing key defaults to false, so a body of {} gives acceptAllOdds = false.
                val acceptAllOdds = jsonObj.optBoolean("acceptAllOdds", false)
                appSettingRepository.acceptAllOdds = acceptAllOdds
            }
        }
    }

    private fun handleGarveLiaUpdated(garveLiaResponse: GarveLiaResponse?) {
        // A null emission is ignored, so the stored token is not cleared.
        if (garveLiaResponse == null) return
        handleGarveLiaUpdated(token = garveLiaResponse.garveLia, agentId = garveLiaResponse.agentId)
    }

    override fun setUserData(data: AccountData?) {
        cacheManager.promotionState.value = data
    }

    override fun updateTopLeagues(items: List<TopLeague>) {
        // StateFlow conflates equal values, so emitting a list equal to the current one is not
        // re-delivered.
        scope.launch { _topLeagues.emit(items) }
    }

    override fun getUserData(): AccountData? {
        return cacheManager.promotionState.value
    }

    override fun handleGarveLiaUpdated(token: String, agentId: String) {
        Timber.i("handleGarveLiaUpdated")
        // Empty tokens leave the stored token and ready flag unchanged, so the isNotEmpty check
        // below is always true.
        if (token.isEmpty()) return
        sbCacheManager.updateToken(token = token, agentId = agentId)
        settingRepository.setTokenAvailable(token.isNotEmpty())
        // The token stays not ready until refresh parses an account and sets it true again.
        sbCacheManager.updateTokenReady(false)
        refresh()
    }

    override fun refresh() {
        // The settings fetch runs in its own coroutine, with no ordering against the account
        // fetch.
        getUserSetting()
        scope.launch {
            // A missing cached token or agent id is sent as an empty string.
            sbHomeRepository.getUserByToken(
                entity = UserTokenEntity(
                    token = sbCacheManager.garveLia ?: "",
                    agentId = sbCacheManager.agentId ?: ""
                )
            ).catch {
                // Errors are logged and end the flow without notifying the user.
                Timber.e(it)
            }.collect { tokenStr ->
                val jsonBody = tokenStr.removeEscapeAndParse()
                // An empty body after unescaping is reported through EventManager as an expired
                // token.
                if (jsonBody.isEmpty()) {
                    EventManager.sendErrorCode(SBErrorCode.TOKEN_EXPIRED.code)
                    return@collect
                }
                // Parse failures are logged and the emission is skipped, leaving the token not
                // ready.
                val response = runCatching {
                    Gson().fromJson<AccountInfoV2>(
                        jsonBody,
                        AccountInfoV2::class.java
                    )
                }.getOrElse {
                    Timber.e(it)
                    return@collect
                }
                // Gson returns null for a literal null body, which falls through to TokenInvalid.
                response?.let { res ->
                    sbCacheManager.updateTokenReady(true)
                    val currencyEnum =
                        AccountCurrency.entries.firstOrNull { it.name == res.currency }
                    // Unknown or null currency names fall back to VND.
                    SBCacheManager.currency = currencyEnum ?: AccountCurrency.VND

                    // Plain string without trailing zeros; zero is normalized to scale 0
                    val balance = res.balance.toBigDecimalOrZero()
                        .multiply(BigDecimal.valueOf(SBCacheManager.divideNumber.toLong()))
                        .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() }
                        .toPlainString()

                    // For example, balance "1.50" times a divideNumber of 1000 gives 1500.000,
                    // stripped to 1.5E+3 and printed as 1500.
                    Timber.i("getUserByToken balance: $balance")
                    // The first successful fetch creates the entry with the username; later ones
                    // copy it and replace only the balance.
                    if (cacheManager.promotionState.value == null) {
                        val userData = AccountData(
                            garveLia = sbCacheManager.garveLia,
                            username = res.custLogin,
                            balance = balance
                        )
                        cacheManager.promotionState.value = userData
                    } else {
                        cacheManager.promotionState.value = cacheManager.promotionState.value?.copy(
                            balance = balance
                        )
                    }
                } ?: run {
                    // Non-blocking send that returns a failure instead of suspending when nobody
                    // is receiving.
                    userErrorChannel.trySend(UserError.TokenInvalid)
                }
            }
        }
    }
}
