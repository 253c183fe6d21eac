/*
 * Checks that a CLOSE action sent to GameComponentViewModel comes out exactly once on the
 * ComponentConfigImpl actions flow. The view model's repositories are reflective proxies that
 * answer only named members.
 */
package org.calmebex.cocos

import auth.AuthDiskSource
import auth.AuthRepository
import gameaction.ComponentConfigImpl
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingRepository

@RunWith(RobolectricTestRunner::class)
class GameComponentViewModelTest {
    /** An interface whose members answer by name from [answers], null otherwise. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers[method.name]
        } as T

    @Test
    fun closeGoesOutOnTheActionBusOnce() {
        val config = ComponentConfigImpl()
        val seen = Collections.synchronizedList(mutableListOf<CallbackAction>())
        // With Dispatchers.Unconfined, collecting starts at once on this thread, so the collector
        // is subscribed before the action is sent.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { config.actions.collect { seen += it } }
        // Any other member returns null, which the proxy turns into an exception when the method's
        // return type is primitive.
        val settings = fake<SettingRepository>(mapOf("isLoggedIn" to true, "observeLoggedIn" to flowOf(true)))
        val viewModel = GameComponentViewModel(settings, fake<AuthRepository>(), fake<AuthDiskSource>(), config)

        viewModel.trySendAction(ComponentAction.ExecuteAction(CallbackAction.CLOSE))
        // A fixed wait, so a delayed or repeated send has time to arrive before the list is
        // compared.
        Thread.sleep(700)

        assertEquals(listOf(CallbackAction.CLOSE), seen.toList())
        collector.cancel()
    }
}
