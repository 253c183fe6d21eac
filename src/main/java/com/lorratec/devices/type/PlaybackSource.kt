package com.lorratec.devices.type

/**
 * A device that plays audio back.
 */
interface PlaybackSource {
  fun initPlayback()
}
