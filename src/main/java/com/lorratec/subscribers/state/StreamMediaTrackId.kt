package com.lorratec.subscribers.state

import com.lorratec.devices.track.TrackType

/**
 * Identifies the receive media stream and track for current subscriber connection.
 *
 * @param media the media type
 * @param trackId the unique MID (media ID) for this track withing the current subscribers
 * WebRTC connection
 */
data class StreamMediaTrackId(
  val media: TrackType,
  val trackId: String
)
