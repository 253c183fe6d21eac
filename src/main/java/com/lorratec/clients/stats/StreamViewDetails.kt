package com.lorratec.clients.stats

/**
 * Equality, hashing and the string form all use exactly the four constructor properties, so two
 * instances naming the same view compare equal and hash alike.
 */
data class StreamViewDetails(
  val subscriberId: String,
  val clusterId: String,
  val streamId: String,
  val streamViewId: String
) : StreamDetails() {

  /**
   * Checks if this instance is equal to another instance.
   *
   * It returns true if the other instance is also a [StreamViewDetails] and the subscriberId, clusterId,
   * streamId and streamViewId are equal.
   *
   * @return true if the instances are equal; false otherwise.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Data classes are final, so this is-check matches only StreamViewDetails instances.
    if (other !is StreamViewDetails) return false

    if (subscriberId != other.subscriberId) return false
    if (clusterId != other.clusterId) return false
    if (streamId != other.streamId) return false
    if (streamViewId != other.streamViewId) return false

    return true
  }

  /**
   * Computes the hash code for this instance.
   *
   * The hash code is computed as a combination of the hash codes of the subscriberId, clusterId,
   * streamId and streamViewId.
   *
   * @return the hash code
   */
  override fun hashCode(): Int {
    // Reads the same four fields as equals, so equal instances always produce equal hash codes.
    var result = subscriberId.hashCode()
    result = 31 * result + clusterId.hashCode()
    result = 31 * result + streamId.hashCode()
    result = 31 * result + streamViewId.hashCode()
    return result
  }

  /**
   * Builds a string containing the subscriberId, clusterId, streamId and streamViewId of the instance.
   *
   * @return a string with the format "StreamViewDetails(subscriberId=subscriberId,
   * clusterId=clusterId, streamId=streamId, streamViewId=streamViewId)"
   */
  override fun toString(): String {
    return "StreamViewDetails(subscriberId=$subscriberId, clusterId=$clusterId, streamId=$streamId, streamViewId=$streamViewId)"
  }
}
