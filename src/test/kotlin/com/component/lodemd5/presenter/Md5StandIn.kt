package com.component.lodemd5.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.AuthDiskSource
import auth.AuthDiskSourceImpl
import com.component.lodemd5.data.manager.wss.LDMD5WssManager
import com.component.lodemd5.data.repository.LDMD5HomeRepository
import com.component.lodemd5.di.DataRepositoryModule
import com.component.lodemd5.network.di.NetworkModule
import core.api.a.mini.FetchHostRepositoryImpl
import core.api.a.mini.data.HostDiskSourceImpl
import core.api.a.mini.manager.cache.CacheManagerImpl
import core.api.a.mini.manager.cache.MiniGameActionManagerImpl
import core.api.a.mini.repository.auth.AuthGameRepository
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.server.HostRedirect
import stub.server.StandInServer
import stub.server.StubCrypto
import stub.server.calls.LodeMd5Calls

/**
 * The game's singletons as the app's component makes them (NetworkModule, DataRepositoryModule and core's
 * classes), with the placeholder hosts pointed at a stand-in server of its own, or with [serve] false at none
 * (frames handed to the socket manager by the test).
 */
class Md5StandIn(token: String = "token-1", serve: Boolean = true) : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server: StandInServer?
    val fetchHostRepository: FetchHostRepositoryImpl
    val miniGameActionManager = MiniGameActionManagerImpl()
    val cacheManager: CacheManagerImpl
    val authDiskSource: AuthDiskSource
    // Made on first use, so the clients are built after the run points the placeholder hosts at the stand-in.
    private val api by lazy { NetworkModule.provideHomeNetworkApi(authDiskSource, fetchHostRepository) }
    val homeRepository: LDMD5HomeRepository by lazy { DataRepositoryModule.provideLDMD5HomeRepository(authDiskSource, api) }
    private val socket = lazy { DataRepositoryModule.provideLDMD5WSSManager(authDiskSource, fetchHostRepository) }
    val wssManager: LDMD5WssManager by socket

    init {
        StubCrypto.key()
        // The device is online: its active network reaches the internet (Robolectric gives it no capabilities).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = if (serve) StandInServer().start().also { HostRedirect.install(it) } else null
        val preferences = context.getSharedPreferences("lodemd5-test", Context.MODE_PRIVATE)
        fetchHostRepository = FetchHostRepositoryImpl(HostDiskSourceImpl(preferences))
        authDiskSource = AuthDiskSourceImpl(preferences, preferences)
        cacheManager = CacheManagerImpl(object : AuthGameRepository {
            private var stored = ""
            override fun getGarveLia(): String = stored
            override fun setGarveLia(value: String) {
                stored = value
            }
        })
        cacheManager.cacheGarveLia(token)
    }

    /** The hosts the splash would find, without running the splash. */
    fun useHosts() = apply {
        fetchHostRepository.setHost("lodemd5", "https://${LodeMd5Calls.HOST}")
        fetchHostRepository.setHost("wsslodemd5", "wss://${LodeMd5Calls.WSS_HOST}")
    }

    /** Lets the main looper and the background work run until [done] holds (at most [seconds]). */
    fun await(seconds: Int = 20, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; server: ${server?.log}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun close() {
        if (socket.isInitialized()) wssManager.onCleared()
        server?.close()
    }
}
