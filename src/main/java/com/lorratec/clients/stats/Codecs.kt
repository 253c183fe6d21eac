package com.lorratec.clients.stats

/**
 * Codec stats; payloadType, transportId, mimeType and codecType are required, while the rest are
 * nullable.
 */
class Codecs private constructor(
    timestamp: Long,
    id: String,
    val payloadType: ULong,
    val transportId: String,
    val mimeType: String,
    val codecType: CodecType,
    val clockRate: ULong?,
    val channels: ULong?,
    val sdpFmtpLine: String?
) : Stats(timestamp, id) {
  override fun statsType(): StatsType = StatsType.CODEC
}
