package com.lorratec.subscribers.remote.internals

import kotlinx.coroutines.CoroutineScope
import com.lorratec.jni.NativeRemoteTrack
import com.lorratec.subscribers.remote.Kind
import com.lorratec.subscribers.remote.state.InternalRemoteTrackState
import com.lorratec.utils.AsyncUtil
import com.lorratec.utils.ContinuationWrapper
import com.lorratec.utils.LorratecException
import com.lorratec.utils.Queue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * class InternalRemoteTrack.
 *
 * The InternalRemoteTrack represents the class that that keeps track of the RemoteTrack
 * state.
 */
 @Suppress("UNCHECKED_CAST")
 internal class InternalRemoteTrack<T: InternalRemoteTrackState>(
     val kind: Kind,
     private val scope: CoroutineScope,
     internal var nativeTrack: NativeRemoteTrack? = null,
     private val onDisable: () -> Unit,
     private val onRelease: () -> Unit,
     trackEventProducerGenerator: (CoroutineScope) -> TrackEventProducer<T>
 ) {

    private val async = AsyncUtil()


    /**
     * queue is the one handed to async.async for native work. inEnqueue is where
     * continuationForNative and release post their bodies.
     */
    private val queue = Queue()

    private val inEnqueue = Queue()

    /**
     * Suspends the caller until the posted block has run on inEnqueue, then resumes it with that
     * block's result.
     */
    private suspend fun<T> enqueue(block: suspend () -> T): T = suspendCoroutine {
        inEnqueue.post {
            it.resume(block())
        }
    }


    /**
     * TrackEventProducer: the object that keeps track of and emits the audio/video track states:
     * the RemoteTrack's Active state, Mid, the audio/video track stats and the current
     * Received Layers (it's a video track exclusive)
     */
    private val trackEventProducer = trackEventProducerGenerator(scope)

    /**
     * Seeds the state from the native track. With no native track, and an initial state of
     * inactive with a null mid, both calls match the current state and emit nothing.
     */
    init {
        // register the new event producer for the track
        nativeTrack?.registerEvents(trackEventProducer)
        // sets the initial activation state and mid
        trackEventProducer.onActive(nativeTrack?.isActive ?: false)
        // Set the initial track mid
        trackEventProducer.onMid(nativeTrack?.currentMid)
    }

    val emitter
        get() = trackEventProducer.emitter

    val sourceId: String?
        get() = nativeTrack?.sourceId

    /**
     * Get the state of the current track
     *
     * @return Return the state of the current track
     */
    val state: T
        get() = trackEventProducer.state

    /**
     * Execute a block with native track validation and return Boolean
     *
     * @param onDone - Callback with async result
     * @param block - Callback to be executed with [NativeRemoteTrack] validated
     */
    suspend fun<T : NativeRemoteTrack> continuationForNative(tag: String? = null, onDone: ((Boolean) -> Unit)? = null, block: (ContinuationWrapper<Boolean>, T) -> Unit): Boolean = enqueue {
        val completed =
            try {
                // If nativeTrack is null, block is skipped and the call completes with false. A
                // LorratecException also yields false, and onDone receives the result either way.
                val completedLambda = async.async(scope, queue, true, tag, { block(it, (nativeTrack ?: return@async it.resume(false)) as T) })
                completedLambda
            } catch (ex: LorratecException) {
                false
            }
        onDone?.invoke(completed)
        return@enqueue completed
    }

    /**
     * Disable the current track
     *
     * @return- return the async task for disable the track
     */
    suspend fun disable(): Boolean = disableIf { true }

    /**
     * match is evaluated inside the queued block, so it sees conditions when the block runs, not
     * when it was called. The onDone lambda ignores the result, so onDisable runs even when the
     * disable returns false, but not when match fails.
     */
    suspend fun disableIf(match: () -> Boolean): Boolean {
        var mismatched = false
        return continuationForNative<NativeRemoteTrack>(
            "RemoteTrack's disable",
            { if (!mismatched) onDisable() },
            { cont, nativeTrack ->
                if (match()) {
                    try {
                        nativeTrack.disable(cont)
                    } catch (e: LorratecException) {
                        cont.resumeWithException(e)
                    }
                } else {
                    mismatched = true
                    cont.resume(false)
                }
            }
        )
    }

    /**
     * Observers see the inactive state and null mid before the native track is released.
     * nativeTrack is cleared last, so later continuationForNative calls complete with false. A
     * second release emits nothing new but calls onRelease again.
     */
    suspend fun release() = enqueue {
        trackEventProducer.onActive(false)
        trackEventProducer.onMid(null)
        onRelease()
        nativeTrack?.release()
        nativeTrack = null
    }
}
