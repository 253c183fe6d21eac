/*
 * Tests how NetworkStatusManagerImpl grades a round-trip time in milliseconds into a strength. It
 * also checks which status monitoring reports with and without the internet capability on the
 * active network, with the probe host set through a system property.
 */
package com.component.common.data.manager.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkStatusManagerImplTest {

    @After
    fun clearProbeHost() {
        // The probe host is a process-wide system property, so it is cleared after each test and
        // does not carry into later ones.
        System.clearProperty(NetworkStatusManagerImpl.PROBE_HOST_PROPERTY)
    }

    @Test
    fun strengthThresholds() {
        // Each band is checked at its edges: below 100 ms is ULTRA, 100 to 299 is HIGH, 300 to 599
        // is MEDIUM, and 600 and up is LOW.
        val expected = mapOf(
            0L to NetworkStrength.ULTRA,
            99L to NetworkStrength.ULTRA,
            100L to NetworkStrength.HIGH,
            299L to NetworkStrength.HIGH,
            300L to NetworkStrength.MEDIUM,
            599L to NetworkStrength.MEDIUM,
            600L to NetworkStrength.LOW,
            2_000L to NetworkStrength.LOW,
        )
        expected.forEach { (millis, strength) ->
            assertEquals("$millis ms", strength, NetworkStatusManagerImpl.strengthOf(millis))
        }
    }

    @Test
    fun monitoringReportsLostWithoutInternetElseProbesTheHostOfTheSetting() = runBlocking {
        System.setProperty(NetworkStatusManagerImpl.PROBE_HOST_PROPERTY, "127.0.0.1")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!

        val offline = NetworkStatusManagerImpl(context)
        // Before monitoring starts the status is Unknown; with no internet capability on the
        // active network, monitoring turns it to Lost.
        assertEquals(NetworkStatus.Unknown, offline.networkStatus.value)
        offline.startMonitoring()
        assertEquals(NetworkStatus.Lost, awaitStatus(offline))
        offline.stopMonitoring()

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // From here the active network has internet, so a new manager probes the loopback host set
        // above and reports Connected; the test checks only the status type, not its strength.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val online = NetworkStatusManagerImpl(context)
        online.startMonitoring()
        val status = awaitStatus(online)
        online.stopMonitoring()
        assertTrue("$status", status is NetworkStatus.Connected)
    }

    private suspend fun awaitStatus(manager: NetworkStatusManagerImpl) =
        withTimeout(10_000) { manager.networkStatus.first { it != NetworkStatus.Unknown } }
}
