package com.lorratec

import android.content.Context
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer
import vc.c_2

/**
 * Layout inflation can use the (Context, AttributeSet) constructor; code may omit attrs.
 */
@c_2
class VideoRenderer(
  context: Context, attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs)
