/*
 * Holds session state for the game: the token and the last ticket purchase result live in
 * in-memory state flows, while account data is read from and written to the cache manager.
 */
package com.component.mega645.data.manager

import com.component.mega645.network.model.DataState
import com.component.mega645.network.model.response.TicketResponse
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.model.AccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserManagerImpl(
    val cacheManager: CacheManager,
) : UserManager {

    /**
     * Starts as null until updateToken; garveLia gives the current snapshot and garveLiaFlow lets
     * collectors observe each change.
     */
    private val _garveLia = MutableStateFlow<String?>(null)
    private val _ticketResponse = MutableStateFlow<DataState<TicketResponse>?>(null)
    override val ticketResponse: StateFlow<DataState<TicketResponse>?> = _ticketResponse

    /**
     * Passing null clears the stored result, and a value equal to the current one does not notify
     * collectors.
     */
    override fun setTicketResponse(response: DataState<TicketResponse>?) {
        _ticketResponse.value = response
    }

    override fun setUserData(data: AccountData?) {
        cacheManager.setUserData(data)
    }

    override val userData: StateFlow<AccountData?>
        get() = cacheManager.userData

    override val userDataValue: AccountData? get() = cacheManager.userDataValue

    override fun updateToken(token: String) {
        // Set at once: the splash's user request reads garveLia right after this call.
        _garveLia.value = token
    }

    override val garveLia: String?
        get() = _garveLia.value

    override val garveLiaFlow: StateFlow<String?>
        get() = _garveLia

    /**
     * Reads the same state flow's snapshot, so it is null until setTicketResponse stores a result.
     */
    override val ticketResponseValue: DataState<TicketResponse>? get() = ticketResponse.value
}
