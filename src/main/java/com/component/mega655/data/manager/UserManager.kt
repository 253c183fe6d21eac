package com.component.mega655.data.manager

import com.component.mega655.network.model.DataState
import com.component.mega655.network.model.response.TicketResponse
import core.api.a.mini.manager.cache.CacheManager
import core.api.a.mini.network.model.AccountData
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's token, account and last purchase result, each as a current value and a StateFlow;
 * the account itself is kept in [CacheManager].
 */
interface UserManager {

    fun updateToken(token: String)

    val garveLia: String?

    val garveLiaFlow: StateFlow<String?>

    fun setUserData(data: AccountData?)

    val userData: StateFlow<AccountData?>

    val userDataValue: AccountData?

    fun setTicketResponse(response: DataState<TicketResponse>?)

    val ticketResponse: StateFlow<DataState<TicketResponse>?>

    val ticketResponseValue: DataState<TicketResponse>?
}
