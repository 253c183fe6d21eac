package com.component.sb.data.manager.userManager

import com.component.sb.data.model.league.TopLeague
import com.n.api.network.model.AccountData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

interface UserManager {
    val userErrorChannel: Channel<UserError>

    val userData: StateFlow<AccountData?>

    val topLeagues: StateFlow<List<TopLeague>>

    /**
     * Returns plain AccountData, unlike the StateFlow userData.
     */
    fun getUserData(): AccountData?

    fun setUserData(data: AccountData?)

    fun updateTopLeagues(items: List<TopLeague>)

    fun refresh()

    /**
     * Takes both the token and the agent id in one call.
     */
    fun handleGarveLiaUpdated(token: String, agentId: String)
}
