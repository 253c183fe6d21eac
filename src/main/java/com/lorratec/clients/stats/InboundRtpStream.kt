/*
 * Holds the receive statistics of one inbound RTP stream, covering sample and concealment counts,
 * frame size, decode and freeze figures, and retransmission counts. Because the constructor is
 * internal, code outside this module can read these values but cannot create instances. Every
 * property declared here is nullable, so readers must handle an absent value rather than treat it
 * as zero. The shared receive fields come from ReceivedRtpStream, and statsType lets callers tell
 * this record apart from other Stats subclasses.
 */
package com.lorratec.clients.stats

/**
 * Inbound RTP stats, built by NativeStatsBuilder. The first ten parameters are handed to
 * ReceivedRtpStream, and the rest are kept here as nullable properties. Counters use unsigned
 * types, so they can never be negative.
 */
class InboundRtpStream internal constructor(
    timestamp: ULong, id: String,
    ssrc: ULong, kind: String,
    transportId: String?,
    codecId: String?,
    packetsReceived: ULong?,
    jitter: Double?,
    packetsLost: UInt?,
    framesDropped: UInt?,
    val remoteId: String?,
    val mid: String?,
    val trackIdentifier: String?,
    val framesDecoded: UInt?,
    val keyFramesDecoded: UInt?,
    val nackCount: ULong?,
    val firCount: ULong?,
    val pliCount: ULong?,
    val framesReceived: UInt?,
    val frameWidth: UInt?,
    val frameHeight: UInt?,
    val framesPerSecond: Double?,
    val bytesReceived: ULong?,
    val headerBytesReceived: ULong?,
    val lastPacketReceivedTimestamp: ULong?,
    val audioLevel: Double?,
    val totalAudioEnergy: Double?,
    val fecPacketsReceived: ULong?,
    val fecPacketsDiscarded: ULong?,
    val totalSamplesReceived: ULong?,
    val concealedSamples: ULong?,
    val silentConcealedSamples: ULong?,
    val concealmentEvents: ULong?,
    val insertedSamplesForDeceleration: ULong?,
    val removedSamplesForAcceleration: ULong?,
    val framesAssembledFromMultiplePackets: ULong?,
    val totalSamplesDuration: Double?,
    val decoderImplementation: String?,
    val jitterBufferDelay: Double?,
    val jitterBufferTargetDelay: Double?,
    val jitterBufferMinimumDelay: Double?,
    val totalProcessingDelay: Double?,
    val totalDecodeTime: Double?,
    val totalAssemblyTime: Double?,
    val totalInterFrameDelay: Double?,
    val totalSquaredInterFrameDelay: Double?,
    val freezeCount: UInt?,
    val totalFreezesDuration: Double?,
    val pauseCount: UInt?,
    val totalPausesDuration: Double?,
    val jitterBufferEmittedCount: ULong?,
    val estimatedPlayoutTimestamp: ULong?,
    val minPlayoutDelay: Double?,
    // Retransmission
    val retransmittedPacketsReceived: ULong?,
    val retransmittedBytesReceived: ULong?

) : ReceivedRtpStream(
    timestamp,
    id,
    ssrc,
    kind,
    transportId,
    codecId,
    packetsReceived,
    jitter,
    packetsLost,
    framesDropped
) {
  // Returns the INBOUND_RTP tag, the same for every instance, so code holding a general Stats can
  // branch on this value instead of checking the class.
  override fun statsType(): StatsType = StatsType.INBOUND_RTP
}
