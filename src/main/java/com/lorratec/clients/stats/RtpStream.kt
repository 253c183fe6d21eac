package com.lorratec.clients.stats

/**
 * Base RTP stream stats
 */
sealed class RtpStream(
  timestamp: ULong,
  id: String,
  val ssrc: ULong,
  val kind: String,
  val transportId: String? = null,
  val codecId: String? = null
) :
  Stats(timestamp, id)
