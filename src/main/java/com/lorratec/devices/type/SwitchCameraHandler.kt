package com.lorratec.devices.type

import org.webrtc.CameraVideoCapturer

/**
 * Told when a camera switch has finished or failed.
 */
interface SwitchCameraHandler : CameraVideoCapturer.CameraSwitchHandler
