package com.lorratec.subscribers.state

/**
 * VAD information
 */
public data class Vad(
    val mid: String,
    val sourceId: String?
)
