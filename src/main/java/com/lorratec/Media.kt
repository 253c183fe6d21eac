package com.lorratec

import android.content.Context
import android.util.Log
import com.lorratec.devices.playback.AudioPlayback
import com.lorratec.devices.playback.SpeakerAudioPlayback
import com.lorratec.devices.source.audio.AudioSource
import com.lorratec.devices.source.audio.MicrophoneAudioSource
import com.lorratec.devices.source.video.CameraVideoSource
import com.lorratec.devices.source.video.VideoCapabilities
import com.lorratec.devices.source.video.VideoSource
import com.lorratec.internal.ContextProvider
import com.lorratec.jni.NativeMedia
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory

/**
 * Provides helper methods to fetch audio capture and playback devices
 * on the system instance this is run on.
 */
object Media {
    private val nativeMedia = NativeMedia()

    /**
     * Read on every access. It throws IllegalStateException while ContextProvider holds no
     * context, so videoSources and isCamera2Supported fail until one is set.
     */
    private val context: Context
        get() = ContextProvider.INSTANCE.context
            ?: throw IllegalStateException("Error: this error shouldn't be happening")

    private var eglBase: EglBase? = null
    /**
     * Created on first access and then reused, so the encoder and decoder factories share one EGL
     * context.
     */
    val eglBaseContext: EglBase.Context
        get() {
            if (eglBase == null) {
                eglBase = EglBase.create(null, EglBase.CONFIG_PLAIN)
            }
            return eglBase!!.eglBaseContext
        }
    private var encoderFactory: VideoEncoderFactory? = null
    /**
     * Built on first access, which also creates the shared EGL context if it does not exist yet.
     * Both flags are passed as true.
     */
    val videoEncoderFactory: VideoEncoderFactory get() {
        if (encoderFactory == null) {
            encoderFactory =
                    DefaultVideoEncoderFactory(
                        eglBaseContext,  /* enableIntelVp8Encoder= */
                        true,  /* enableH264HighProfile= */
                        true
                    )
        }
        return encoderFactory!!
    }
    private var decoderFactory: VideoDecoderFactory? = null
    val videoDecoderFactory: VideoDecoderFactory get() {
        if (decoderFactory == null) {
            decoderFactory = DefaultVideoDecoderFactory(eglBaseContext)
        }
        return decoderFactory!!
    }

    /**
     * Gets a list of supported audio codecs supported by the application
     *
     * @return list of audio codecs
     */
    val supportedAudioCodecs: ArrayList<String>
        get() = nativeMedia.supportedAudioCodecs

    /**
     * Gets a list of supported video codecs supported by the application
     *
     * @return list of video codec names
     */
    val supportedVideoCodecs: ArrayList<String> get() {
        // Names come from the encoder factory, so this lists what can be encoded. Entries are not
        // deduplicated, so a name can appear more than once.
        return ArrayList<String>().also { codecs ->
            videoEncoderFactory.supportedCodecs.forEach { info ->
                codecs.add(info.name)
            }
        }
    }

    /**
     * Returns the available audio playback devices
     */
    val audioPlayback: List<AudioPlayback>
        get() = listOf(SpeakerAudioPlayback("builtin speakers"))

    /**
     * Returns the available audio capture devices
     */
    val audioSources: List<AudioSource>
        get() = listOf(MicrophoneAudioSource("builtin microphone"))

    /**
     * Returns the available cameras, each with the capture formats it supports
     */
    val videoSources: List<VideoSource>
        get() {
            // The enumerator is picked again on each access, and Camera2 is preferred when the
            // device supports it.
            val enumerator: CameraEnumerator = if (isCamera2Supported()) {
                Log.v("com/lorratec/Media", "Camera2 is supported")
                Camera2Enumerator(context)
            } else {
                Log.v("com/lorratec/Media", "Camera2 is not supported")
                Camera1Enumerator(false)
            }
            // A camera whose formats come back null gets an empty capability list rather than
            // being dropped. New CameraVideoSource objects are built on every access.
            return enumerator.deviceNames.map { name ->
                val capabilities = enumerator.getSupportedFormats(name)?.map { format ->
                    VideoCapabilities(format.width, format.height, format.framerate.max)
                } ?: emptyList()
                CameraVideoSource(enumerator, capabilities, name)
            }
        }

    fun isCamera2Supported(): Boolean = Camera2Enumerator.isSupported(context)

    /**
     * Returns the audio playback devices of type [T]
     */
    inline fun <reified T : AudioPlayback> audioPlayback(): List<T> =
        audioPlayback.filterIsInstance<T>()

    /**
     * Returns the audio capture devices of type [T]
     */
    inline fun <reified T : AudioSource> audioSources(): List<T> =
        audioSources.filterIsInstance<T>()

    /**
     * Returns the video sources of type [T]
     */
    inline fun <reified T : VideoSource> videoSources(): List<T> =
        videoSources.filterIsInstance<T>()
}
