/*
 * Holds session state for the game. The garveLia token and the last ticket-purchase result live in
 * in-memory StateFlows, while account data is read from and written to the CacheManager. Each
 * piece can be observed as a flow or read once through its matching value property.
 */
package com.component.mega655.data.manager

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.TicketResponse
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.model.AccountData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserManagerImpl(val cacheManager: CacheManager) : UserManager {

    /**
     * This is null until updateToken is first called. It is kept only in memory, so a new instance
     * starts without a token.
     */
    private val _garveLia = MutableStateFlow<String?>(null)
    override val garveLiaFlow: StateFlow<String?>
        get() = _garveLia

    override val garveLia: String?
        get() = _garveLia.value

    override val userData: StateFlow<AccountData?>
        get() = cacheManager.userData

    override val userDataValue: AccountData?
        get() = cacheManager.userDataValue

    override fun setUserData(data: AccountData?) {
        cacheManager.setUserData(data)
    }

    /**
     * Set at once, as the splash's user request reads garveLia straight after this call. Emitting an
     * equal token wakes no collector.
     */
    override fun updateToken(token: String) {
        _garveLia.value = token
    }

    /**
     * Null means no purchase result is held, and passing null to setTicketResponse clears the last
     * one.
     */
    private val _ticketResponse = MutableStateFlow<DataState<TicketResponse>?>(null)
    override val ticketResponse: StateFlow<DataState<TicketResponse>?> = _ticketResponse

    override val ticketResponseValue: DataState<TicketResponse>?
        get() = _ticketResponse.value

    override fun setTicketResponse(state: DataState<TicketResponse>?) {
        _ticketResponse.value = state
    }
}
