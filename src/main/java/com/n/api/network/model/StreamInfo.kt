/*
 * Holds a stream id, stream name and token, as built by extractStreamInfo.
 */
package com.n.api.network.model

data class StreamInfo(
    val streamId: String,
    val streamName: String,
    val token: String
)
