// Stand-in for the camera parameters that the SDK's own WebRTC build adds to Camera1Capturer; the
// served org.webrtc package has no such member. It holds no camera: it reads null and ignores a set.
package com.lorratec.devices.source.video

import android.hardware.Camera
import org.webrtc.Camera1Capturer

@Suppress("DEPRECATION")
internal var Camera1Capturer.parameters: Camera.Parameters?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}
