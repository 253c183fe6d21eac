package core.api.a.mini.manager.cache

import core.api.a.mini.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import core.api.a.mini.repository.auth.AuthGameRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CacheManagerImpl(val authGameRepository: AuthGameRepository) : CacheManager {

    private val _userData = MutableStateFlow<AccountData?>(null)
    /**
     * Seeded from the repository at construction, so the first collector sees the stored token
     * before any cacheGarveLia call.
     */
    private val _garveLiaData = MutableStateFlow<GarveLiaResponse>(
        GarveLiaResponse(
            garveLia = authGameRepository.getGarveLia(),
            // the agent id is derived from the stored token, empty if none
            agentId = authGameRepository.getGarveLia().substringBefore("-").takeIf { it.isNotEmpty() }.orEmpty()
        )
    )

    override fun cacheGarveLia(garveLia: String, agentId: String?) {
        // Written to the repository before the flow updates, keeping storage and flow in step.
        authGameRepository.setGarveLia(garveLia)
        // A null agentId keeps the previous one.
        _garveLiaData.update { it.copy(garveLia, agentId ?: it.agentId) }
    }

    override val garveLia: Flow<GarveLiaResponse> get() = _garveLiaData
    override val userData: StateFlow<AccountData?> get() = _userData

    override fun setUserData(data: AccountData?) {
        _userData.value = data
    }

    override val userDataValue: AccountData?
        get() = userData.value

}
