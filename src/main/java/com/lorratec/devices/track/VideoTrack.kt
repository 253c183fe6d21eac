package com.lorratec.devices.track

import com.lorratec.VideoRenderer
import com.lorratec.devices.internals.jni.NativeVideoTrack
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoSink

/**
 * Implementation of a native nativeVideoTrack
 * @property nativeTrack The native nativeVideoTrack implementation
 * @property eglContext The egl context of the native nativeVideoTrack
 */
public class VideoTrack(name: String, private val nativeTrack: NativeVideoTrack, private val eglContext: EglBase.Context) : Track(name,
    TrackType.Video
    ,nativeTrack) {
    /**
     * Sets the given renderer to the nativeVideoTrack sink
     */
    @Deprecated("")
    public fun setRenderer(renderer: VideoRenderer) {
        try {
            // Only an IllegalStateException from init is swallowed. Because of the finally block,
            // the sink is attached even when init throws anything else, before that exception
            // propagates.
            renderer.init(eglContext, null, EglBase.CONFIG_PLAIN, GlRectDrawer())
        } catch (ex: IllegalStateException) {
            // ignored; the sink is still set below
        } finally {
            // The Boolean result of setVideoSink is dropped here.
            setVideoSink(renderer)
        }
    }

    /**
     * Removes the nativeVideoTrack sink
     */
    @Deprecated("")
    public fun removeRenderer(){
        // Takes no sink argument, so the native side decides what is removed.
        removeVideoSink()
    }

    /**
     * Sets the [VideoSink] implementation
     * @param videoSink The [VideoSink] implementation
     * @return whether the sink was set successfully
     */
    public fun setVideoSink(videoSink: VideoSink):Boolean{
      // Returns the native result, so false means the sink was not attached.
      return nativeTrack.setRenderer(videoSink)
    }

    /**
     * Removes the [VideoSink] implementation
     * @param videoSink The [VideoSink] implementation
     * @return whether the sink was removed successfully
     */
    public fun removeVideoSink(videoSink:VideoSink):Boolean{
        return nativeTrack.removeRenderer(videoSink)
    }
    /**
     * Removes the nativeVideoTrack sink
     */
    @Deprecated("")
    public fun removeVideoSink(){
        nativeTrack.removeRenderer()
    }
    /**
     * Native method call to set it as enabled or disabled, disabled nativeTrack won't produce any frame
     * @param enabled sets it as enable or disabled
     */

    override fun setEnabled(enabled: Boolean) {
        this.nativeTrack.setEnabled(enabled)
    }
}
