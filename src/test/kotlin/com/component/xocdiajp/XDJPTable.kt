package com.component.xocdiajp

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.chat.ChatManagerImpl
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.data.manager.network.NetworkStatusManagerImpl
import com.component.common.data.manager.setting.ChipConfigManagerImpl
import com.component.common.data.manager.sound.PlayerEffectManagerImpl
import com.component.common.data.wss.GameChatWssManager
import com.component.common.data.wss.LivestreamGameAuthSourceImpl
import com.component.common.ui.setting.initialChips
import com.component.xocdiajp.data.manager.wss.XDJPGameWssManager
import com.component.xocdiajp.di.DataRepositoryModule
import com.component.xocdiajp.presenter.ui.home.HomeViewModel
import com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.HostDiskSourceImpl
import core.api.a.mini.di.AuthDiskModule
import core.api.a.mini.di.CacheModule
import core.api.a.mini.manager.cache.CacheManager
import java.io.Closeable
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.server.HostRedirect
import stub.server.StandInServer
import stub.server.StubCrypto
import core.api.a.mini.di.DataRepositoryModule as MiniRepositoryModule

/**
 * The xóc đĩa jackpot table as the Hilt graph builds it (the module's providers and the view models' constructors),
 * against the stand-in server: a Hilt activity needs the whole app component, which joins with every game.
 */
class XDJPTable(token: String = "token-xdjp-1", appToken: String = "", appHost: String = "") : Closeable {
    val server: StandInServer = run {
        StubCrypto.key()
        System.setProperty("stub.xd.betting", System.getProperty("stub.xd.betting") ?: "3")
        StandInServer().start().also { HostRedirect.install(it) }
    }
    val context: Application = ApplicationProvider.getApplicationContext<Application>().also { app ->
        // The device is online: its network has internet, as the network monitor asks.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
    private val prefs = context.getSharedPreferences("xdjp_table_test", Context.MODE_PRIVATE)
    val cacheManager: CacheManager = CacheModule.provideCacheManager(
        MiniRepositoryModule.provideAuthRepository(AuthDiskModule.provideAuthDiskSource(prefs, prefs))
    ).also { it.cacheGarveLia(token) }
    val settings = ChipConfigManagerImpl(DataStoreManagerImpl(context).also {
        // The settings' store outlives a test in this process: each table starts from the defaults, stored before its
        // manager is made (a manager loads its chips as it is made, and a load that ends after a reset undoes it).
        runBlocking { ChipConfigManagerImpl(it).run { setListConfigChip(initialChips); setVoice(0.5f); setEffect(0.5f) } }
    })
    val authSource = LivestreamGameAuthSourceImpl()
    val gameWss: XDJPGameWssManager = DataRepositoryModule.provideGameWSSManager(cacheManager, authSource, settings)
    val chatWss: GameChatWssManager = DataRepositoryModule.provideChatWSSManager(cacheManager, authSource, settings)
    val effects = PlayerEffectManagerImpl(context, settings)
    val hosts = FetchHostRepositoryImpl(HostDiskSourceImpl(prefs))
    val home: HomeViewModel by lazy {
        HomeViewModel(context, cacheManager, gameWss, authSource, chatWss, NetworkStatusManagerImpl(context), settings,
            effects, hosts, SavedStateHandle(mapOf("appToken" to appToken, "appHost" to appHost)))
    }
    val details: BottomDetailsViewModel by lazy {
        BottomDetailsViewModel(context, gameWss, chatWss, ChatManagerImpl(DataStoreManagerImpl(context)))
    }

    /** Lets the program run (main looper and the socket threads) until [done] holds or [seconds] pass. */
    fun until(seconds: Double = 10.0, done: () -> Boolean): Boolean {
        // Robolectric's clock moves with the looper; the deadline is on the real clock.
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(16)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    override fun close() {
        runCatching { gameWss.onCleared() }
        runCatching { chatWss.onCleared() }
        server.close()
    }
}
