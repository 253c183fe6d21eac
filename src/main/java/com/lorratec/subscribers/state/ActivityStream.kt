package com.lorratec.subscribers.state

/**
 * Represents whether a media stream is active or inactive.
 */
internal sealed class ActivityStream {

  /**
   * Represents if a particular media stream is active for this WebRTC connection.
   *
   * @param streamId the unique stream id for this stream
   * @param track the tracks of this stream
   * @param sourceId the source id of this stream, if any
   */
  data class Active internal constructor(val streamId: String, val track : Array<String>, val sourceId: String?): ActivityStream()

  /**
   * Represents if a particular media stream is inactive for this WebRTC connection.
   *
   * @param streamId the unique stream id for this stream
   * @param sourceId the source id of this stream, if any
   */
  data class Inactive internal constructor(val streamId: String, val sourceId: String?): ActivityStream()
}
