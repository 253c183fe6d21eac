/*
 * Holds which media tracks of a stream are active and from which source, with equality and hashing
 * written by hand so the track array counts by its elements.
 */
package com.lorratec.subscribers.state

public data class StreamSourceActivity(
    val streamId: String,
    val activeTracks: Array<StreamMediaTrackId>,
    val sourceId: String?
) {
    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StreamSourceActivity

        if (streamId != other.streamId) return false
        if (!activeTracks.contentEquals(other.activeTracks)) return false
        if (sourceId != other.sourceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = streamId.hashCode()
        result = 31 * result + activeTracks.contentHashCode()
        // A null sourceId adds 0, which matches equals treating two null sources as equal.
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        return result
    }
}
