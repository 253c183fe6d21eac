/*
 * Publishes connectivity as a StateFlow by combining a ConnectivityManager callback with a polling
 * coroutine. startMonitoring starts the poller and registers the callback once. onAvailable
 * restarts the poller, while onLost and onUnavailable write Lost directly. Every 3 seconds the
 * poller writes Lost if the active network lacks INTERNET capability; otherwise it times a
 * reachability probe and writes Connected with the strength that strengthOf derives from the
 * elapsed milliseconds. stopMonitoring cancels the poller and unregisters the callback.
 * isRegistered and monitorJob are the shared state that keep these calls paired.
 */
package com.component.common.data.manager.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkStatusManagerImpl
@Inject
constructor(
    @ApplicationContext private val context: Context,
) : NetworkStatusManager {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Holds Unknown until the first poller tick or callback writes a value. Stopping never resets
    // it, so the last value stays.
    private val _networkStatus: MutableStateFlow<NetworkStatus> =
        MutableStateFlow(NetworkStatus.Unknown)
    override val networkStatus: StateFlow<NetworkStatus> = _networkStatus.asStateFlow()

    // Guards registerNetworkCallback and unregisterNetworkCallback so each runs only when the
    // other state holds.
    private var isRegistered = false
    private var monitorJob: Job? = null

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // Restarting cancels any running poller, so repeated onAvailable calls still leave a
            // single poller.
            override fun onAvailable(network: Network) {
                // Không emit vội, chờ đo sức mạnh mới rồi emit
                startNetworkStrengthMonitor()
            }

            // The poller is not cancelled here, so its next tick re-checks the active network and
            // may replace Lost with Connected.
            override fun onLost(network: Network) {
                _networkStatus.value = NetworkStatus.Lost
            }

            override fun onUnavailable() {
                _networkStatus.value = NetworkStatus.Lost
            }
        }

    // Checks only the current active network. A null capabilities result counts as not connected.
    private fun isConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    // Blocking call, run by the poller on Dispatchers.Default. The timed span includes the host
    // lookup plus isReachable with its 2000 ms timeout. A probe that answers after 250 ms gives
    // HIGH. No answer or any exception gives LOW, so LOW does not distinguish slow from
    // unreachable.
    private fun measureNetworkStrength(): NetworkStrength {
        return try {
            val startTime = System.currentTimeMillis()
            val reachable = InetAddress.getByName(probeHost()).isReachable(2000)
            val duration = System.currentTimeMillis() - startTime

            if (!reachable) return NetworkStrength.LOW

            strengthOf(duration)
        } catch (e: Exception) {
            NetworkStrength.LOW
        }
    }

    private fun startNetworkStrengthMonitor() {
        monitorJob?.cancel()
        // Each call creates a new scope that is not tied to any lifecycle. Only cancel on
        // monitorJob stops the loop.
        monitorJob =
            CoroutineScope(Dispatchers.Default).launch {
                while (isActive) {
                    if (!isConnected()) {
                        _networkStatus.value = NetworkStatus.Lost
                    } else {
                        val strength = measureNetworkStrength()

                        // Each strength maps to Connected with the same value.
                        _networkStatus.value =
                            when (strength) {
                                NetworkStrength.ULTRA -> {
                                    NetworkStatus.Connected(NetworkStrength.ULTRA)
                                }

                                NetworkStrength.HIGH -> {
                                    NetworkStatus.Connected(NetworkStrength.HIGH)
                                }

                                NetworkStrength.MEDIUM -> {
                                    NetworkStatus.Connected(NetworkStrength.MEDIUM)
                                }

                                NetworkStrength.LOW -> {
                                    NetworkStatus.Connected(NetworkStrength.LOW)
                                }
                            }
                    }

                    // A full cycle lasts 3 seconds plus the probe's own duration.
                    delay(3000) // đo mỗi 3 giây
                }
            }
    }

    override fun startMonitoring() {
        // Runs on every call, so calling this again restarts the poller even when the callback is
        // already registered.
        startNetworkStrengthMonitor()
        if (isRegistered) return
        try {
            val networkRequest =
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            isRegistered = true
        } catch (e: Exception) {
            // On failure isRegistered stays false, so the next startMonitoring tries to register
            // again.
            Timber.e(e)
        }
    }

    // The poller is cancelled and the callback is removed here.
    override fun stopMonitoring() {
        monitorJob?.cancel()
        monitorJob = null
        // If registration never succeeded, only the poller is stopped.
        if (!isRegistered) return
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            isRegistered = false
        } catch (e: Throwable) {
            // isRegistered stays true here, so a later stopMonitoring attempts the unregister
            // again.
            Timber.e("Callback not registered or already unregistered: ${e.message}")
        }
    }

    companion object {
        /**
         * The system property that names the host the strength probe reaches; a run points it at
         * this machine.
         */
        const val PROBE_HOST_PROPERTY = "network.probe.host"

        /**
         * Read on each probe, so changing the property takes effect on the next tick.
         */
        private fun probeHost(): String = System.getProperty(PROBE_HOST_PROPERTY, "8.8.8.8")

        /**
         * The strength for a probe that answered after durationMillis.
         */
        fun strengthOf(durationMillis: Long): NetworkStrength = when {
            // Bounds are exclusive upper limits: 99 gives ULTRA, 100 gives HIGH, 599 gives MEDIUM,
            // and 600 or more gives LOW.
            durationMillis < 100 -> NetworkStrength.ULTRA
            durationMillis < 300 -> NetworkStrength.HIGH
            durationMillis < 600 -> NetworkStrength.MEDIUM
            else -> NetworkStrength.LOW
        }
    }
}
