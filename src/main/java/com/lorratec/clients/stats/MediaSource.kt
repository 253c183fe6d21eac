/*
 * Sealed base sharing track identifier and kind across media-source statistics.
 */
package com.lorratec.clients.stats

sealed class MediaSource(
    timestamp: ULong, id: String,
    val trackIdentifier: String?, val kind: String
) : Stats(timestamp, id) {
}
