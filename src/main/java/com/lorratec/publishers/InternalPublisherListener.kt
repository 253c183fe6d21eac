/*
 * Turns publisher and recording callbacks into observable flows. State callbacks go straight to
 * PublisherStateProducer, which owns the state flow and the current state. Signaling errors, HTTP
 * errors and stats reports are emitted into replay-1 shared flows from coroutines launched on the
 * shared scope. Transformable frames skip the flows and go to an optional callback.
 */
package com.lorratec.publishers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.publishers.producers.PublisherStateProducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class InternalPublisherListener : InterfacePublisherListener {
    override var transformableFrameCallback: ((width: Int, height: Int, data: ArrayList<Byte>) -> Unit)? =
        null
    /**
     * Emissions run on the IO dispatcher, under a SupervisorJob.
     */
    private val coroutineContext = Dispatchers.IO + SupervisorJob()
    /**
     * This scope is shared with the state producer. Each emit below is a separate launch on the IO
     * dispatcher, so two quick callbacks can reach collectors in either order.
     */
    val scope = CoroutineScope(coroutineContext)

    private val stateProducer = PublisherStateProducer(scope)
    /**
     * A late collector gets only the latest error or report. Emit can suspend while a collector
     * lags, which is why callers launch it instead of calling it directly.
     */
    private val signalingErrorProducer = MutableSharedFlow<String>(replay = 1)
    private val rtcStatsReportProducer = MutableSharedFlow<RtsReport>(replay = 1)
    private val httpConnectionErrorProducer = MutableSharedFlow<HttpConnectionError>(replay = 1)

    override val state = stateProducer.emitter
    override val signalingError: SharedFlow<String> = signalingErrorProducer.asSharedFlow()
    override val rtcStatsReport: SharedFlow<RtsReport> = rtcStatsReportProducer.asSharedFlow()
    override val httpConnectionError: SharedFlow<HttpConnectionError> = httpConnectionErrorProducer.asSharedFlow()

    /**
     * This reads the state from the producer, so no collector is needed.
     */
    override fun currentState() = stateProducer.currentState

    override fun onActive() = stateProducer.onActive()

    override fun onFailedToStartRecording() = stateProducer.onFailedToStartRecording()

    override fun onFailedToStopRecording() = stateProducer.onFailedToStopRecording()

    override fun onHttpConnectionError(reason: String, statusCode: Int) {
        scope.launch { httpConnectionErrorProducer.emit(HttpConnectionError(reason, statusCode)) }
    }

    override fun onInactive() = stateProducer.onInactive()

    override fun onPeerConnectionState(connectionState: ConnectionState) =
        stateProducer.onPeerConnectionState(connectionState)

    override fun onPublishing() = stateProducer.onPublishing()

    override fun onPublishingError(error: String?) = stateProducer.onPublishingError(error)

    override fun onRecordingStarted() = stateProducer.onRecordingStarted()

    override fun onRecordingStopped() = stateProducer.onRecordingStopped()

    /**
     * Only the state producer is released here; the other flows and the scope are left as they
     * are.
     */
    override fun onReleaseRequired() = stateProducer.release()

    override fun onSignalingError(reason: String) {
        scope.launch {
            signalingErrorProducer.emit(
                reason
            )
        }
    }

    override fun onStatsReport(report: RtsReport) {
        scope.launch {
            rtcStatsReportProducer.emit(report)
        }
    }

    override fun onTransformableFrame(
        width: Int,
        height: Int,
        data: ArrayList<Byte>
    ) {
        // This runs on the caller's thread; when no callback is set, the frame is dropped and not
        // buffered.
        transformableFrameCallback?.invoke(width, height, data)
    }

    override fun onViewerCount(viewerCount: Int) = stateProducer.onViewerCount(viewerCount)

    override fun onWebsocketConnectionState(connectionState: ConnectionState) =
        stateProducer.onWebsocketConnectionState(connectionState)
}
