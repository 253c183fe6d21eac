/*
 * Sealed base for video sources, which are capture sources that produce VideoTrack values and
 * expose their native source as a Long.
 */
package com.lorratec.devices.source.video

import com.lorratec.devices.source.Source
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.CaptureSource
import com.lorratec.devices.type.Type

public sealed class VideoSource(type: Type, name: String, id: Int) : Source(type, name, id),CaptureSource<VideoTrack> {

    /**
     * CameraVideoSource answers with the pointer of its NativeVideoSourceCamera.
     */
    internal abstract fun getNativeVideoSource(): Long
}
