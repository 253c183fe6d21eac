/*
 * Adds optional frame size, frame count and rate to MediaSource's fields and reports its type as
 * VIDEO_SOURCE.
 */
package com.lorratec.clients.stats

class VideoSource(
  timestamp: ULong,
  id: String,
  trackIdentifier: String?,
  kind: String,
  val width: ULong?,
  val height: ULong?,
  val frames: ULong?,
  val framesPerSecond: Double?
) : MediaSource(timestamp, id, trackIdentifier, kind), TerminalStatsImpl {
  override fun statsType(): StatsType = StatsType.VIDEO_SOURCE
}
