/*
 * Tests a streaming subscriber client under Robolectric. Before each test the application context
 * is set and the core initialized, so a subscriber can be created. The client queues its calls on
 * the main looper, so onLooper runs each suspend call on an IO coroutine while the test thread
 * idles the looper until the call ends or 10 seconds pass. The tests walk the connection and
 * subscription states: connect then subscribe, disconnect then release, and the failures of an
 * empty stream name and of a subscribe made before connecting.
 */
package com.lorratec

import android.os.Looper
import com.lorratec.clients.ConnectionOptions
import com.lorratec.internal.ContextProvider
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.remote.Kind
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState
import com.lorratec.utils.LorratecException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriberTest {

    /**
     * Fixed credentials; only the stream name is varied, in the empty-credentials test.
     */
    private val credential =
        Credential("C5_TX_S1-2_LVS", "account", "https://director.example/api/director/subscribe", "token")

    @Before
    fun initializeSdk() {
        // The context is set before initialize runs, on every test.
        ContextProvider.INSTANCE.setContext(RuntimeEnvironment.getApplication())
        Core.INSTANCE.initialize()
    }

    /** Runs [block] off the main thread while the main looper, where the client queues its calls, runs. */
    private fun <T> onLooper(block: suspend () -> T): T {
        // The block runs off the main thread, because waiting on the main thread would stall the
        // looper that the block needs.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        // Idling and sleeping in turn until the block ends: work queued from IO after one idle is
        // run on the next.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // Throws IllegalStateException after 10 seconds of real time.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
        // The deferred is already complete, so await returns at once or rethrows the block's
        // exception, which is what assertThrows and runCatching see.
        return runBlocking { result.await() }
    }

    /**
     * Credentials are set before connect in one block, with auto-reconnect on.
     */
    private fun connected(): Subscriber = Core.INSTANCE.createSubscriber().also { subscriber ->
        onLooper {
            subscriber.setCredentials(credential)
            subscriber.connect(ConnectionOptions(autoReconnect = true))
        }
    }

    @Test
    fun connectsThroughTheNativeStandInAndReachesTheSubscribedState() {
        val subscriber = connected()
        assertEquals(SubscriberConnectionState.Connected, subscriber.currentState.connectionState)
        assertTrue(subscriber.isConnected())

        onLooper { subscriber.subscribe() }
        // The state flow is read until it first reports Subscribed.
        val state = onLooper { subscriber.state.first { it.connectionState == SubscriberConnectionState.Subscribed } }
        assertTrue(subscriber.isSubscribed)
        // Audio then video, both active, with one viewer.
        assertEquals(listOf(Kind.Audio, Kind.Video), state.tracks.map { it.kind })
        assertTrue(state.tracks.all { it.isActive })
        assertEquals(1, state.viewerCount)

        val audio = state.tracks.first() as RemoteAudioTrack
        assertTrue(onLooper { audio.enable() && audio.setVolume(0.0) })
        // Stats may start null; the first non-null value has one entry per track, 2 here.
        assertEquals(2, onLooper { subscriber.stats.filterNotNull().first() }.trackStats().size)
    }

    @Test
    fun disconnectEndsTheSubscriptionAndAReleasedSubscriberRefusesCalls() {
        val subscriber = connected()
        onLooper { subscriber.subscribe() }
        val tracks = subscriber.currentState.tracks

        // disconnect is called straight from the test thread; the state flow is then read until it
        // reports Disconnected.
        subscriber.disconnect()
        val state = onLooper { subscriber.state.first { it.connectionState == SubscriberConnectionState.Disconnected } }
        assertEquals(SubscriptionState.Stopped, state.subscriptionState)
        assertEquals(emptyList<Any>(), state.tracks)
        // The tracks kept from before the disconnect are inactive as well.
        assertTrue(tracks.none { it.isActive })
        assertFalse(subscriber.isConnected())

        subscriber.release()
        assertEquals(SubscriberConnectionState.Disconnected, subscriber.currentState.connectionState)
        assertEquals(SubscriptionState.Default, subscriber.currentState.subscriptionState)
        // The released placeholder refuses the call; once the release has also cancelled the client's scope, the
        // call is cancelled instead.
        val refused = runCatching { onLooper { subscriber.connect() } }.exceptionOrNull()
        assertTrue(
            refused.toString(),
            (refused is LorratecException && refused.message == "This instance has been released") ||
                refused is CancellationException
        )
    }

    @Test
    fun emptyCredentialsAndASubscribeBeforeConnectingFail() {
        val subscriber = Core.INSTANCE.createSubscriber()
        val rejected = assertThrows(LorratecException::class.java) {
            // The empty stream name is rejected with its own message, and the stored credentials
            // stay at their defaults.
            onLooper { subscriber.setCredentials(credential.copy(streamName = "")) }
        }
        assertEquals("The stream name can not be empty when subscribing", rejected.message)
        assertEquals(Credential(), subscriber.credentials)

        onLooper { subscriber.setCredentials(credential) }
        // Subscribing before connecting throws and leaves both the connection and subscription
        // states in Error.
        assertThrows(LorratecException::class.java) { onLooper { subscriber.subscribe() } }
        assertTrue(subscriber.currentState.connectionState is SubscriberConnectionState.Error)
        assertTrue(subscriber.currentState.subscriptionState is SubscriptionState.Error)
        assertFalse(subscriber.isSubscribed)
    }
}
