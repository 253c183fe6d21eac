package com.lorratec.devices.type

import org.webrtc.CameraVideoCapturer

/**
 * Camera events of a [com.lorratec.devices.source.video.CameraVideoSource]: the capturer's events
 * plus the moment the camera has opened.
 */
interface EventsHandler : CameraVideoCapturer.CameraEventsHandler {
  fun onCameraOpened()
}
