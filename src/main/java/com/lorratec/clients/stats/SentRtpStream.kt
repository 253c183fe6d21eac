package com.lorratec.clients.stats

/**
 * Base class for expose the sent RTP stream stats
 */
sealed class SentRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,
  val packetsSent: ULong,
  val retransmittedPacketsSent: ULong,
  val bytesSent: ULong,
  val retransmittedBytesSent: ULong,
  val headerBytesSent: ULong
) :
  RtpStream(timestamp, id, ssrc, kind, transportId, codecId)
