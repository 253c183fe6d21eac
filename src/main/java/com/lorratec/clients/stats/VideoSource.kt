package com.lorratec.clients.stats

/**
 * Each of the four video fields is nullable, so readers must handle their absence.
 */
class VideoSource(
  timestamp: Long,
  id: String,
  name: String?,
  kind: String,
  val width: ULong?,
  val height: ULong?,
  val frames: ULong?,
  val framesPerSecond: Double?
) : MediaSource(timestamp, id, name, kind), TerminalStatsImpl {
  override fun statsType(): StatsType = StatsType.VIDEO_SOURCE
}
