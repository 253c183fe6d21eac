/*
 * Holds one outbound RTP stream's sender-side stats: the packet and byte counters inherited from
 * SentRtpStream, plus nullable encoder, frame, feedback and quality-limitation values. Because it
 * implements TerminalStatsImpl, RtsReport's reified get<OutboundRtpStream>() can return it, and
 * statsType() lets the StatsType lookup select it.
 */
package com.lorratec.clients.stats

/**
 * Expose the Outbound RTP stream stats
 */
class OutboundRtpStream(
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
  val senderId: String?,
  val remoteId: String?,
  val targetBitrate: Double?,
  val frameWidth: ULong?,
  val frameHeight: ULong?,
  val framesPerSecond: Double?,
  val framesSent: ULong?,
  val hugeFramesSent: ULong?,
  val totalPacketSendDelay: Double?,
  val framesEncoded: ULong?,
  val keyFramesEncoded: ULong?,
  val totalEncodedBytesTarget: ULong?,
  val nackCount: ULong?,
  val firCount: ULong?,
  val pliCount: ULong?,
  val qpSum: ULong?,
  val qualityLimitationDurations: String?,
  val qualityLimitationResolutionChanges: UInt?,
  val qualityLimitationReason: String?,
  val encoderImplementation: String?
) :
  SentRtpStream(
    timestamp, id, ssrc, kind, transportId, codecId, packetsSent, retransmittedPacketsSent,
    bytesSent, retransmittedBytesSent, headerBytesSent
  ),
  TerminalStatsImpl {
  /**
   * Returning OUTBOUND_RTP is what makes report[StatsType.OUTBOUND_RTP] include this object; the
   * value is fixed for the class.
   */
  override fun statsType(): StatsType = StatsType.OUTBOUND_RTP
}
