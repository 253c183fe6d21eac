/*
 * Receives callbacks from a subscriber connection and republishes them as flows that consumers
 * collect. Each callback forwards its data to a dedicated producer, and every producer shares one
 * IO-dispatched scope whose SupervisorJob keeps a failed child coroutine from cancelling the rest.
 * Remote tracks go through a mapper first, then feed both the track flow and the state producer.
 * After onReleaseRequired runs, the released flag stops remote-track delivery and the state
 * producer is released, while the other callbacks keep forwarding as before.
 */
package com.lorratec.subscribers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.producers.RTSStatsReportProducer
import com.lorratec.subscribers.producers.RemoteTrackProducer
import com.lorratec.subscribers.producers.SignalingErrorProducer
import com.lorratec.subscribers.producers.SubscriberStateProducer
import com.lorratec.subscribers.producers.SubscriberStatsProducer
import com.lorratec.subscribers.producers.VadProducer
import com.lorratec.subscribers.remote.OnRemoteTrackMapper
import com.lorratec.subscribers.stats.SubscriberStats

import java.util.Optional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch


class InternalSubscriberListener : InterfacePublisherListener {
    /**
     * Only onReleaseRequired assigns it, and only to true, so once set it stays set; the
     * remote-track mapper callback reads it.
     */
    var released = false
        private set

    /**
     * Called synchronously from onFrameMetadata; while it is null, frame metadata is dropped.
     */
    public override var transformableFrameCallback: ((Int, Int, ByteArray) -> Unit)? = null

    private val coroutineContext =
        Dispatchers.IO + SupervisorJob()

    val scope = CoroutineScope(coroutineContext)

    private val subscriberStateProducer = SubscriberStateProducer(scope)
    private val signalingErrorProducer = SignalingErrorProducer(scope, 1)
    private val rtsStatsReportProducer = RTSStatsReportProducer(scope)
    private val subscriberStatsProducer = SubscriberStatsProducer(scope)
    /**
     * With a replay of one, a collector that subscribes later still receives the most recent HTTP
     * error, and older errors are discarded.
     */
    private val httpConnectionErrorProducer = MutableSharedFlow<HttpConnectionError>(replay = 1)
    private val remoteTracksProducer = RemoteTrackProducer(scope)
    private val vadsProducer = VadProducer(scope)

    /**
     * Tracks that arrive after release are ignored; any other track goes to the track flow first
     * and then to the state producer.
     */
    internal val remoteTrackMapper =
        OnRemoteTrackMapper(scope) { remoteTrack ->
            if (released) return@OnRemoteTrackMapper
            remoteTracksProducer.onRemoteTrack(remoteTrack)
            subscriberStateProducer.onRemoteTrack(remoteTrack)
        }

    override val state = subscriberStateProducer.emitter
    /**
     * Gives a synchronous snapshot of the state producer's value for callers that are not
     * collecting the state flow.
     */
    override fun currentState() = subscriberStateProducer.currentState
    override val signalingError = signalingErrorProducer.emitter
    override val rtsStatsReport = rtsStatsReportProducer.emitter
    override val subscriberStats = subscriberStatsProducer.emitter
    override val httpConnectionError = httpConnectionErrorProducer.asSharedFlow()
    override val onRemoteTrack = remoteTracksProducer.emitter
    override val vad = vadsProducer.emitter

    override fun onFrameMetadata(
        frameType: Int,
        frameFlags: Int,
        data: ByteArray,
    ) {
        transformableFrameCallback?.invoke(frameType, frameFlags, data)
    }

    override fun onHttpConnectionError(
        reason: String,
        statusCode: Int,
    ) {
        // emit can suspend, so it runs in a launched coroutine and the callback returns at once;
        // with Dispatchers.IO, two errors reported in quick succession are not guaranteed to be
        // emitted in the order they arrived.
        scope.launch {
            httpConnectionErrorProducer.emit(
                HttpConnectionError(
                    reason,
                    statusCode,
                ),
            )
        }
    }

    override fun onPeerConnectionState(connectionState: ConnectionState) {
        subscriberStateProducer.onPeerConnectionState(connectionState)
    }

    override fun onReleaseRequired() {
        // The flag is set before the producer is released, so the mapper callback discards any
        // track that arrives from this point on.
        released = true
        subscriberStateProducer.release()
    }

    override fun onSignalingError(reason: String) {
        signalingErrorProducer.onSignalingError(reason)
    }

    override fun onStats(stats: SubscriberStats) {
        subscriberStatsProducer.onSubscriberStats(stats)
    }

    override fun onStatsReport(report: RtsReport) {
        rtsStatsReportProducer.onStatsReport(report)
    }

    override fun onStopped() {
        subscriberStateProducer.onStopped()
    }

    override fun onSubscribed() {
        subscriberStateProducer.onSubscribed()
    }

    override fun onSubscribedError(reason: String) {
        subscriberStateProducer.onSubscribedError(reason)
    }

    override fun onVad(
        mid: String,
        sourceId: Optional<String>,
    ) {
        // An empty Optional reaches the producer as a null source id.
        vadsProducer.onVad(mid, sourceId.orElseGet { null })
    }

    override fun onViewerCount(viewerCount: Int) {
        subscriberStateProducer.onViewerCount(viewerCount)
    }

    override fun onWebsocketConnectionState(connectionState: ConnectionState) {
        subscriberStateProducer.onWebsocketConnectionState(connectionState)
    }
}
