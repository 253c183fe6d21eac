package com.lorratec.clients.stats

/**
 * Codec stats, built by NativeStatsBuilder; payloadType, mimeType and codecType are required,
 * while the rest are nullable.
 */
class Codecs internal constructor(
    timestamp: ULong,
    id: String,
    val payloadType: ULong,
    val transportId: String?,
    val mimeType: String,
    val codecType: CodecType,
    val clockRate: ULong?,
    val channels: ULong?,
    val sdpFmtpLine: String?
) : Stats(timestamp, id) {
  override fun statsType(): StatsType = StatsType.CODEC
}
