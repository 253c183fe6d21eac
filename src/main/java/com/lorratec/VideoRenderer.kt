/*
 * Exposes WebRTC's SurfaceViewRenderer under this package, adding no behavior of its own.
 */
package com.lorratec

import android.content.Context
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer

@Deprecated("")
class VideoRenderer(
  context: Context, attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs)
