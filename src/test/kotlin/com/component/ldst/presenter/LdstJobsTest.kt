package com.component.ldst.presenter

import com.component.ldst.presenter.ui.splash.SplashScreenEvent
import com.component.ldst.presenter.ui.splash.SplashViewModel
import com.component.ldst.presenter.ui.root.model.decodeInitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class LdstJobsTest {

    @Test
    fun openingFindsTheHostThenLoadsGamesAndCategories() = LdstStandIn().use { game ->
        val splash = SplashViewModel(game.cacheManager, game.homeRepository, game.fetchHostRepository, game.miniGameActionManager)
        val events = Collections.synchronizedList(mutableListOf<SplashScreenEvent>())
        CoroutineScope(Dispatchers.Unconfined).launch { splash.eventFlow.collect { events += it } }
        game.await(what = "home page") { events.isNotEmpty() }
        val home = events.first() as SplashScreenEvent.NavigateHomePage
        val data = home.initData.decodeInitData()!!
        assertEquals(listOf(60, 180, 300), data.games.map { it.id })
        assertTrue(data.lotteries.isNotEmpty())
    }
}
