/*
 * Holds one immutable snapshot of a media track's receive-side statistics; as a data class it gets
 * value equality, copy and toString from the listed properties.
 */
package com.lorratec.subscribers.stats

import com.lorratec.devices.track.TrackType

/**
 * Only type, timestamp, mid, mimeType and payloadType are non-null, so any other counter or timing
 * value can be left out of a snapshot. Counters use unsigned types, so they cannot hold negative
 * values.
 */
data class TrackStats(
  val type: TrackType,
  val timestamp: Long,
  val sourceId: String?,
  val mid: String,
  val trackIdentifier: String?,
  val bytesReceived: ULong?,
  val retransmittedBytesReceived: ULong?,
  val packetsReceived: ULong?,
  val retransmittedPacketsReceived: ULong?,
  val packetsLost: ULong?,
  val nackCount: UInt?,
  val bitrateBps: ULong?,
  val jitter: Double?,
  val jitterBufferDelay: Double?,
  val jitterBufferMinimumDelay: Double?,
  val processingDelay: Double?,
  val mimeType: String,
  val decoderImplementation: String?,
  val payloadType: UInt,
  val frameWidth: UInt?,
  val frameHeight: UInt?,
  val framesPerSecond: UInt?,
  val framesReceived: UInt?,
  val framesDropped: UInt?,
  val keyFramesDecoded: UInt?,
  val framesDecoded: UInt?,
  val decodeTime: Double?,
  val pauseCount: UInt?,
  val freezeCount: UInt?,
  val totalPausesDuration: Double?,
  val totalFreezesDuration: Double?,
  val firCount: UInt?,
  val pliCount: UInt?


  ) {
}
