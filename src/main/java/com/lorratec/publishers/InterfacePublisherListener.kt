package com.lorratec.publishers

import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.publishers.listener.PublisherListener
import com.lorratec.publishers.recording.RecordingListener
import kotlinx.coroutines.flow.SharedFlow

/**
 * Joins the publisher and recording callbacks and exposes their results as streams. There is also
 * a current-state query and a frame callback.
 */
interface InterfacePublisherListener : PublisherListener, RecordingListener {
    /**
     * Callback for transformable frames
     */
    var transformableFrameCallback: ((width: Int, height: Int, data: ArrayList<Byte>) -> Unit)?

    /**
     * Flow for the current state of the publisher
     */
    val state: SharedFlow<PublisherState>

    /**
     * Flow for signaling errors from the Publisher
     */
    val signalingError: SharedFlow<String>

    /**
     * Flow for stats reports from the library
     */
    val rtcStatsReport: SharedFlow<RtsReport>

    /**
     * Flow for Http errors
     */
    val httpConnectionError: SharedFlow<HttpConnectionError>

    /**
     * Return the current status of the listener
     */
    fun currentState(): PublisherState

    /**
     * OnTransformable Frame Listener
     *
     * @param width The width of the received frame.
     * @param height The height of the received frame.
     * @param data The data of the received frame.
     */
    override fun onTransformableFrame(
        width: Int,
        height: Int,
        data: ArrayList<Byte>
    ) {
        // The default only forwards to the parent default. Implementations override this to hand
        // frames to transformableFrameCallback.
        super.onTransformableFrame(width, height, data)
    }
}
