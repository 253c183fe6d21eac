/*
 * Holds received-stream counters, left nullable by ReceivedRtpStream, plus round-trip and
 * loss-fraction fields that are non-null and must be supplied.
 */
package com.lorratec.clients.stats

/**
 * Expose de Remote Inbound RTP stream stats
 */
class RemoteInboundRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,
  packetsReceived: ULong?,
  jitter: Double?,
  packetsLost: UInt?,
  framesDropped: UInt?,
  val localId: String,
  val roundTripTime: Double,
  val totalRoundTripTime: Double,
  val roundTripTimeMeasurements: ULong,
  val fractionPacketLost: Double
) :
  ReceivedRtpStream(
    timestamp, id, ssrc, kind, transportId, codecId, packetsReceived, jitter, packetsLost, framesDropped
  ),
  TerminalStatsImpl {
  /**
   * Fixed REMOTE_INBOUND_RTP, so RtsReport's type lookup groups this with other remote inbound
   * samples.
   */
  override fun statsType(): StatsType = StatsType.REMOTE_INBOUND_RTP
}
