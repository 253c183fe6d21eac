package com.lorratec.publishers

/**
 * Settings for the bitrate.
 * @param disableBWE Disable the bandwidth estimation, false by default.
 * @param maxBitrateKbps Max bitrate for the stream.
 * @param minBitrateKbps Min bitrate for the stream.
 */
data class BitrateSettings(
    val disableBWE: Boolean = false,
    val maxBitrateKbps: Int? = null,
    val minBitrateKbps: Int? = null
)
