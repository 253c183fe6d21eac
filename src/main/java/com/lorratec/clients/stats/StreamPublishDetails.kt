package com.lorratec.clients.stats

/**
 * Gather the details needed to publish a stream as a data structure.
 */
data class StreamPublishDetails(val publisherId: String, val clusterId: String, val streamId: String, val feedId: String, val uuid: String) : StreamDetails()
