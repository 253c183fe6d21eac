/*
 * Holds sent-stream counters inherited from SentRtpStream, plus remote timestamp, report count and
 * round-trip fields. Unlike OutboundRtpStream's extra fields, none of these is nullable, so every
 * value must be given.
 */
package com.lorratec.clients.stats

/**
 * Expose the remote outbound RTP stream stats
 */
class RemoteOutboundRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,
  packetsSent: ULong,
  retransmittedPacketsSent: ULong,
  bytesSent: ULong,
  retransmittedBytesSent: ULong,
  headerBytesSent: ULong,
  val localId: String,
  val remoteTimestamp: Double,
  val reportsSent: ULong,
  val roundTripTime: Double,
  val roundTripTimeMeasurements: ULong,
  val totalRoundTripTime: Double
) :
  SentRtpStream(
    timestamp, id, ssrc, kind, transportId, codecId, packetsSent, retransmittedPacketsSent,
    bytesSent, retransmittedBytesSent, headerBytesSent
  ),
  TerminalStatsImpl {
  /**
   * Fixed REMOTE_OUTBOUND_RTP keeps it apart from OUTBOUND_RTP in lookups, even though both extend
   * SentRtpStream.
   */
  override fun statsType(): StatsType = StatsType.REMOTE_OUTBOUND_RTP
}
