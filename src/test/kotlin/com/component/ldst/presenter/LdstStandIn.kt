package com.component.ldst.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import auth.AuthDiskSource
import auth.AuthDiskSourceImpl
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.di.DataRepositoryModule
import com.component.ldst.network.di.NetworkModule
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
import stub.server.calls.LdstCalls

/**
 * The game's singletons as the app's component makes them (NetworkModule, DataRepositoryModule and core's
 * classes), with the placeholder hosts pointed at a stand-in server of its own.
 */
class LdstStandIn(token: String = "token-1") : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    val server: StandInServer
    val fetchHostRepository: FetchHostRepositoryImpl
    val miniGameActionManager = MiniGameActionManagerImpl()
    val cacheManager: CacheManagerImpl
    val authDiskSource: AuthDiskSource
    // Made on first use, so the client is built after the run points the placeholder hosts at the stand-in.
    private val api by lazy { NetworkModule.provideHomeNetworkApi(authDiskSource, fetchHostRepository) }
    val homeRepository: LDSTHomeRepository by lazy { DataRepositoryModule.provideLDSTHomeRepository(authDiskSource, api) }
    val gameRepository: LDSTGameRepository by lazy { DataRepositoryModule.provideLDSTGameRepository(authDiskSource, api) }

    init {
        StubCrypto.key()
        // The device is online: its active network reaches the internet (Robolectric gives it no capabilities).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = StandInServer().start().also { HostRedirect.install(it) }
        val preferences = context.getSharedPreferences("ldst-test", Context.MODE_PRIVATE)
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

    /** The host the splash would find, without running the splash. */
    fun useHost() = apply { fetchHostRepository.setHost("lodesieutoc", "https://${LdstCalls.HOST}") }

    /** Lets the main looper and the background work run until [done] holds (at most [seconds]). */
    fun await(seconds: Int = 15, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; server: ${server.log}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun close() {
        server.close()
    }
}
