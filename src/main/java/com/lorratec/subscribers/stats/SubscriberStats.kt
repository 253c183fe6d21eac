package com.lorratec.subscribers.stats

/**
 * Representation of the subscriber stats.
 *
 * Once you get an instance of this class through the Subscriber, you can call [trackStats] to get the list
 * of all tracks stats.
 */
data class SubscriberStats internal constructor(
    /** The ID of the cluster that the stats was generated from */
    val clusterId: String,

    /** The ID of the view session that the stats was generated from */
    val streamViewId: String,

    /** The ID of the subscriber that the stats was generated from */
    val subscriberId: String,

    /** The ID of the stream that the stats was generated from */
    val streamId: String,

    /** The timestamp for when the stats was polled */
    val timestamp: Long,

    /** The total round trip time reported by the peer connection. */
    val totalRoundTripTime: Double?,

    /** The most recent round trip time reported by the peer connection. */
    val currentRoundTripTime: Double?,

) {
    /** All track stats collected by this class */
    private val trackStats = mutableListOf<TrackStats>()

    /** The JSON formatted string with the full stats object */
    private val fullJsonString: String = ""

    /** The JSON formatted string with the simplified stats object */
    private val simplifiedJsonString: String = ""

    /** Add a new track stats to the current stats report */
    private fun append(stats: TrackStats): Boolean = trackStats.add(stats)

    /** Get a JSON formatted string with the stats object */
    fun toJson(level: Level) = when (level) {
        // Returns the stored string for the requested level. The when is exhaustive over Level, so
        // adding a constant to Level requires a branch here.
        Level.FULL -> fullJsonString
        Level.SIMPLIFIED -> simplifiedJsonString
    }

    /** Log level defining how much data we store for later analysis */
    enum class Level {
        /** Full level stores everything the engine gives us */
        FULL,

        /** Simplified level only stores a few data from audio and video */
        SIMPLIFIED,
    }

    /** Get the list of all track stats currently stored in the stats object */
    fun trackStats(): List<TrackStats> = trackStats
}
