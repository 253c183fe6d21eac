package com.component.sb.presenter.ui.becomponent

import android.os.Looper
import com.component.sb.data.manager.userManager.UserError
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.league.TopLeague
import com.n.api.network.model.AccountData
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Shadows.shadowOf

/** A fake of interface T whose every call is answered by [answer] from the method's name and arguments. */
internal inline fun <reified T : Any> answering(noinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args)
    } as T

/** Runs the main looper until [done] holds (the slips' work goes between it and the IO threads), 5 s at most. */
internal fun settle(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A user manager that holds only [account]. */
internal fun accountOnly(account: MutableStateFlow<AccountData?>) = object : UserManager {
    override val userErrorChannel = Channel<UserError>()
    override val userData = account
    override val topLeagues = MutableStateFlow<List<TopLeague>>(emptyList())
    override fun getUserData(): AccountData? = account.value
    override fun setUserData(data: AccountData?) = Unit
    override fun updateTopLeagues(items: List<TopLeague>) = Unit
    override fun refresh() = Unit
    override fun handleGarveLiaUpdated(token: String, agentId: String) = Unit
}
