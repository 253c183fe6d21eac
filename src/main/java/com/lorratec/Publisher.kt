package com.lorratec

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.Track
import com.lorratec.devices.track.VideoTrack
import com.lorratec.jni.IPublisher
import com.lorratec.jni.NativeFactory
import com.lorratec.jni.ReleasedPublisher
import com.lorratec.publishers.Credential
import com.lorratec.publishers.InterfacePublisherListener
import com.lorratec.publishers.InternalPublisherListener
import com.lorratec.publishers.Option
import com.lorratec.publishers.PublisherState
import com.lorratec.publishers.Recording
import com.lorratec.publishers.RecordingImpl
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.publishers.state.PublishingState
import com.lorratec.utils.LogLevel
import com.lorratec.utils.Logger
import com.lorratec.utils.LorratecException

/**
 * Class to connect to the streaming platform as a publisher.
 */
class Publisher private constructor(): Client<IPublisher, InterfacePublisherListener>(InternalPublisherListener()) {

    /**
     * Starts and stops the recording of the published stream
     */
    lateinit var recording: Recording
        /**
         * Set only in create(), which is the only way to get an instance because the constructor
         * is private.
         */
        private set

    private var _credentials = Credential()
    val credentials get() = _credentials

    /** Callback for frame transforming.*/
    private var _onTransformableFrame: ((width: Int, height: Int, data: ArrayList<Byte>) -> Unit)? = null
        set(value) {
            listener.transformableFrameCallback = value
            field = value
        }

    val onTransformableFrame: ((width: Int, height: Int, data: ArrayList<Byte>) -> Unit)?
        get() = _onTransformableFrame

    /**
     * Taken from the listener once at construction, so these are the listener's own objects.
     */
    val state = listener.state
    val rtcStatsReport = listener.rtcStatsReport
    val signalingError = listener.signalingError

    /**
     * Current state of the publisher
     */
    val currentState: PublisherState
        get() = listener.currentState()

    /**
     * Checks if the Client is connected
     */
    override fun internalIsConnected(): Boolean = listOf(
        PublisherConnectionState.Connected,
        PublisherConnectionState.Started
    ).contains(currentState.connectionState)

    /**
     * Flag to check if we have been publishing data to the client
     */
    val isPublishing get() = currentState.publishingState == PublishingState.Started

    /**
     * Sets the credentials used to publish
     *
     * @param credentials : Credential object to send to the client
     * @see Credential
     */
    @Throws(LorratecException::class)
    suspend fun setCredentials(credentials: Credential) {
        // Fields are checked in this order, and the first empty one is logged and thrown. On
        // failure the stored credentials stay as they were and nothing reaches the native client.
        listOf(
            credentials.streamName to "The stream name can not be empty when publishing",
            credentials.token      to "The publishing token can not be empty when publishing",
            credentials.apiUrl     to "The api url can not be empty when publishing",
        ).forEach { (value, message) ->
            if (value.isEmpty()) {
                Logger.log(message, LogLevel.MC_ERROR)
                throw LorratecException(message)
            }
        }
        // Stores a copy, so the caller's own instance is not kept.
        this._credentials = credentials.copy()
        async {
            nativeClient.setCredentials(it, this.credentials)
        }
    }

    suspend fun addTrack(track: Track) {
        async {
            // Only AudioTrack and VideoTrack are forwarded. Any other Track goes through with no
            // native call.
            when (track) {
                is AudioTrack -> nativeClient.addAudioTrack(it, track.getNativeTrack())
                is VideoTrack -> nativeClient.addVideoTrack(it, track.getNativeTrack())
            }
        }
    }

    /**
     * Requests the client to start publishing to the server
     */
    suspend fun publish(options: Option? = null) {
        async {
            nativeClient.publish(it, options)
        }
    }

    /**
     * Callback to transform a frame
     *
     * @param onTransformableFrame : Callback to call when a frame needs to be processed
     */
    fun setOnTransformableFrame(onTransformableFrame: ((width: Int, height: Int, data: ArrayList<Byte>) -> Unit)?) {
        _onTransformableFrame = onTransformableFrame
    }

    /**
     * Ask the client to stop publishing to the server
     */
    suspend fun unpublish() {
        async {
            nativeClient.unpublish(it)
        }
    }

    override fun createReleasedInstance(): IPublisher = ReleasedPublisher()

    companion object {
        // Order matters here: the native publisher is built from this instance and its listener,
        // recording is wired, and only then is nativeClient assigned. The recording lambdas read
        // publisher.nativeClient when they run, not when they are built.
        // Core.java calls this by the name the SDK's own module gave it.
        @JvmName("create\$lorratec_sdk_android_shared_release")
        internal fun create(): Publisher {
            return Publisher().let { publisher ->
                val nativePublisher = NativeFactory.createNativePublisher(publisher, publisher.listener)
                publisher.recording = RecordingImpl(
                    {
                        // The listener hears that recording started only after the native call
                        // returns. On failure it gets onFailedToStartRecording and the error is
                        // rethrown to the caller.
                        try {
                            publisher.async {
                                publisher.nativeClient.record(it)
                            }
                            publisher.listener.onRecordingStarted()
                        } catch (t: Throwable) {
                            publisher.listener.onFailedToStartRecording()
                            throw t
                        }
                    },
                    {
                        try {
                            publisher.async {
                                publisher.nativeClient.unrecord(it)
                            }
                            publisher.listener.onRecordingStopped()
                        } catch (t: Throwable) {
                            publisher.listener.onFailedToStopRecording()
                            throw t
                        }
                    },
                )

                publisher.nativeClient = nativePublisher

                publisher
            }
        }
    }
}
