/*
 * Declares the shared cache of the auth token and account data, exposed as flows for observers.
 */
package core.api.a.mini.manager.cache

import core.api.a.mini.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CacheManager {

    /**
     * Passing a null agentId keeps the agent id that is already cached.
     */
    fun cacheGarveLia(garveLia: String, agentId: String? = null)

    // check data from cache
    val userData: StateFlow<AccountData?>
    val garveLia: Flow<GarveLiaResponse>

    // set data to cache
    fun setUserData(data: AccountData?)

    val userDataValue: AccountData?

}
