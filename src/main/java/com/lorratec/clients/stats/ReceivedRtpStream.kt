package com.lorratec.clients.stats

/**
 * Base class for expose the received RTP stream stats
 */
sealed class ReceivedRtpStream(
  timestamp: ULong,
  id: String,
  ssrc: ULong,
  kind: String,
  transportId: String?,
  codecId: String?,
  val packetsReceived: ULong?,
  val jitter: Double?,
  val packetsLost: UInt?,
  val framesDropped: UInt?
) :
  RtpStream(timestamp, id, ssrc, kind, transportId, codecId)
