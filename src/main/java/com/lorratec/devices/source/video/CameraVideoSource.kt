package com.lorratec.devices.source.video

import android.hardware.Camera
import com.lorratec.Media
import com.lorratec.devices.internals.EventsHandlerImpl
import com.lorratec.devices.internals.jni.NativeVideoSourceCamera
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.EventsHandler
import com.lorratec.devices.type.SwitchCameraHandler
import com.lorratec.devices.type.Type
import com.lorratec.internal.ContextProvider
import org.webrtc.Camera1Capturer
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.SurfaceTextureHelper

/**
 * This class represents a source of video using the devices' camera
 * @property enumerator The camera enumerator
 * @property capabilities all the capabilities supported
 */
public class CameraVideoSource(
    enumerator: CameraEnumerator,
    private val capabilities: List<VideoCapabilities> = listOf(),
    name: String) : VideoSource(Type.DEVICE, name, 0) {

    override var isCapturing = false
        private set
    private val nativeVideoSource = NativeVideoSourceCamera()
    /**
     * With an empty capabilities list this falls back to the default VideoCapabilities,
     * 480x360x30000.
     */
    private var selectedCapability = capabilities.firstOrNull() ?: VideoCapabilities()
    private var eventsHandler = EventsHandlerImpl()
    /**
     * Properties initialise in declaration order, so eventsHandler must be declared above this
     * line. Otherwise the capturer would get a null handler.
     */
    private var capturer: CameraVideoCapturer = enumerator.createCapturer(name,eventsHandler)
    /**
     * The helper runs on a thread named CAPTURE_THREAD and shares Media.eglBaseContext, the same
     * context every VideoTrack from TrackFactory uses.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper = SurfaceTextureHelper.create(CAPTURE_THREAD, Media.eglBaseContext)

    /**
     * The parameters of the camera, only for implementations using camera 1 api.
     */
    @Deprecated("")
    public var parameters: Camera.Parameters?
        get() {
            // Both the getter and the setter need a running capture: before start this throws
            // IllegalStateException, and with a non-Camera1 capturer it throws RuntimeException.
            if(!isCapturing) throw IllegalStateException("You can set parameters once the capture is started")
            if(capturer !is Camera1Capturer) throw RuntimeException("setParameters is only for camera1 api")
            return (capturer as Camera1Capturer).parameters
        }
        set(parameters) {
            if(!isCapturing) throw IllegalStateException("You can set parameters once the capture is started")
            if(capturer !is Camera1Capturer) throw RuntimeException("setParameters is only for camera1 api")
            (capturer as Camera1Capturer).parameters=parameters
        }

    override fun stopCapture() {
        // The native source stops and the flag clears before the capturer stops. An
        // InterruptedException from the capturer is swallowed, so isCapturing is false either way.
        nativeVideoSource.stopCapture()
        isCapturing = false
        try {
            capturer.stopCapture()
        } catch (e: InterruptedException) {
        }
    }

   override fun getNativeVideoSource(): Long {
        return nativeVideoSource.pointer
    }

    private fun startDeviceCapture(): VideoTrack {
        // The native capture starts first, then its observer is fetched and passed to initialize.
        // The capturer must be initialized before startCapture, because frames go to that
        // observer.
        nativeVideoSource.startCapture()
        val capturerObserver: CapturerObserver = nativeVideoSource.getJavaVideoCapturerObserver()
        capturer.initialize(surfaceTextureHelper, ContextProvider.INSTANCE.getContext(), capturerObserver)
        capturer.startCapture(
            selectedCapability.width,
            selectedCapability.height,
            selectedCapability.fps
        )
        // Set only after startCapture returns; if any step above throws, isCapturing stays false.
        isCapturing = true
        // Every start creates a new track named "device-video".
        return TrackFactory.createVideoTrack(this, "device-video")
    }

    /**
     * To change the capture camera format, you must be capturing
     * @param width The desired width
     * @param height the desired height
     * @param fps the desired fps
     */
    public fun changeCaptureFormat(width: Int, height: Int, fps: Int) {
        // This only changes a running capture. To choose the format used at the next start, use
        // setCapability.
        if (!isCapturing) throw IllegalStateException("You must be capturing to call this method")
        capturer.changeCaptureFormat(width, height, fps)
    }
    /**
     * To change the capture camera format, you must be capturing
     * @param cap the desired capture capabilities
     */
    public fun changeCaptureFormat(cap: VideoCapabilities) {
        if (!isCapturing) throw IllegalStateException("You must be capturing to call this method")
        capturer.changeCaptureFormat(cap.width, cap.height, cap.fps)
    }
    /**
     * Set the desired format to be used when starting the capture
     * @param index An index on the [capabilities] list
     */
    public fun setCapability(index:Int){
        // An out-of-range index throws IndexOutOfBoundsException. The choice is read only at the
        // next startCapture.
        this.selectedCapability = capabilities[index]
    }

    /**
     * Set the desired format to be used when starting the capture
     * @param videoCapabilities the desired format to use
     */
    public fun setCapability(videoCapabilities: VideoCapabilities) {
        // This value is not checked against the capabilities list.
        this.selectedCapability = videoCapabilities
    }

    public fun setEventsHandler(handler: EventsHandler?){
        // This replaces the user handler inside the existing eventsHandler, which the capturer
        // already holds, so it works at any time.
        this.eventsHandler.userHandler = handler
    }
    public fun switchCamera(handler: SwitchCameraHandler){
        if (!isCapturing) throw IllegalStateException("You must be capturing to call this method")
        capturer.switchCamera(handler)
    }
    public fun switchCamera(handler: SwitchCameraHandler?, name:String){
        if (!isCapturing) throw IllegalStateException("You must be capturing to call this method")
        capturer.switchCamera(handler,name)
    }

    override fun startCapture(): VideoTrack {
       return startDeviceCapture()
    }

    override fun release() {
        // stopCapture is not called here, so the native source is not stopped. The capturer's
        // dispose queues the camera session's stop on the helper's thread; the helper's dispose,
        // which quits that thread and drops what is still queued, is queued behind it.
        capturer.dispose()
        surfaceTextureHelper.handler.post { surfaceTextureHelper.dispose() }
    }

    public companion object{
        private const val CAPTURE_THREAD = "VideoCaptureThread"
    }
}
