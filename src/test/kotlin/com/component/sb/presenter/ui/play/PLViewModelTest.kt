/*
 * Checks that PLViewModel follows the bet manager. Odds added through a real BManagerImpl become
 * checked items in the view model's state, their values multiply into totalOdd, and each addition
 * calls subscribe on the socket manager. The file has its own answering, which passes only the
 * method name, and an inline UserManager with no account. The test polls the main looper itself
 * for up to five seconds before asserting.
 */
package com.component.sb.presenter.ui.play

import android.os.Looper
import com.component.sb.data.manager.EventManagerImpl
import com.component.sb.data.manager.bmanager.BManagerImpl
import com.component.sb.data.manager.userManager.UserError
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.league.TopLeague
import com.n.api.network.model.AccountData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import com.component.sb.data.manager.wss.SBWSSManager
import com.component.sb.data.model.match.MatchData
import com.component.sb.data.repository.be.BeRepository
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingRepository
import java.lang.reflect.Proxy

/**
 * Building a parlay: the odds added to the slip are checked, and the play list's total is their product.
 */
@RunWith(RobolectricTestRunner::class)
class PLViewModelTest {

    /**
     * Unlike the shared helper with the same name, this answer sees only the method name, which is
     * all these proxies need.
     */
    private inline fun <reified T : Any> answering(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun odd(eventId: Int, value: String) =
        BeDisplayItem(matchData = MatchData(id = eventId, homeTeam = "H$eventId", awayTeam = "A$eventId"), oddValue = value)

    @Test
    fun checkedOddsMultiplyIntoTheTotal() {
        val subscribed = mutableListOf<String>()
        // Records the name of each subscribe call and returns null for every call, so the length
        // of subscribed is the number of subscriptions.
        val wss = answering<SBWSSManager> { name -> if (name == "subscribe") subscribed += name; null }
        val manager = BManagerImpl(EventManagerImpl(), wss)
        val settings = answering<SettingRepository> { name ->
            when (name) {
                "enableWalletFlow", "observeLoggedIn" -> flowOf(true)
                else -> error("not used: $name")
            }
        }
        // The repository proxy throws on any call, so building a parlay must not reach it.
        val model = PLViewModel(
            manager,
            object : UserManager {
                override val userErrorChannel = Channel<UserError>()
                override val userData = MutableStateFlow<AccountData?>(null)
                override val topLeagues = MutableStateFlow<List<TopLeague>>(emptyList())
                override fun getUserData(): AccountData? = null
                override fun setUserData(data: AccountData?) = Unit
                override fun updateTopLeagues(items: List<TopLeague>) = Unit
                override fun refresh() = Unit
                override fun handleGarveLiaUpdated(token: String, agentId: String) = Unit
            },
            answering<BeRepository> { error("not used: $it") },
            settings,
        )

        manager.addOdd(odd(1, "1.5"))
        manager.addOdd(odd(2, "2.0"))

        val deadline = System.currentTimeMillis() + 5_000
        // Loops until both odds are checked and their product, 1.5 × 2.0 = 3.0, is reached, idling
        // the main looper between checks. After five seconds the assertions run on whatever state
        // exists and report the mismatch.
        while ((model.state.checkedItems.size < 2 || model.state.totalOdd != 3.0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(setOf(1L, 2L), model.state.checkedSet)
        assertEquals(2, model.state.checkedItems.size)
        assertEquals(3.0, model.state.totalOdd, 0.0001)
        // isEnableWallet is true because the settings proxy answers enableWalletFlow with
        // flowOf(true).
        assertEquals(true, model.state.isEnableWallet)
        // Each added odd subscribes to its event's updates.
        assertEquals(2, subscribed.size)
    }
}
