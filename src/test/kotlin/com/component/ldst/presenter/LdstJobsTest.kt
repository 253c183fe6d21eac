package com.component.ldst.presenter

import com.component.ldst.presenter.ui.splash.SplashScreenEvent
import com.component.ldst.presenter.ui.splash.SplashViewModel
import com.component.ldst.presenter.ui.root.model.decodeInitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.synotec.app.MainApplication
import com.synotec.app.StartRunner
import java.io.File
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LdstJobsTest {

    /** The device is online: its active network reaches the internet (Robolectric gives it no capabilities). */
    @Before
    fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** The lobby's openLiveSteamGame with game Lodesieutoc: the header and four tabs; with no token the game closes. */
    @Test
    fun opensFromTheStartWithItsTabsAndClosesWithoutAToken() {
        val open = StartRunner("openLiveSteamGame", mapOf("garveLia" to "token-open", "game" to "Lodesieutoc"),
            listOf("until:1 phút"), File("target/ldst/01-start")).run()
        assertEquals(open.activities.toString(), "com.component.ldst.presenter.LDSTActivity", open.activities.last())
        val home = open.screens.last()
        listOf("activity: com.component.ldst.presenter.LDSTActivity", "Đánh đề", "Lịch sử", "Kết quả", "Thống kê", "1 phút")
            .forEach { assertTrue(home, it in home) }

        val noToken = StartRunner("openLiveSteamGame", mapOf("game" to "Lodesieutoc"), listOf("wait:2"),
            File("target/ldst/01-start-no-token")).run()
        assertTrue(noToken.activities.toString(), "com.component.ldst.presenter.LDSTActivity" in noToken.activities)
        assertTrue(noToken.screens.last(), "activity: com.synotec.app.MainActivity" in noToken.screens.last())
        assertTrue(noToken.serverLog.toString(), noToken.serverLog.none { "/game-list" in it })
    }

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
