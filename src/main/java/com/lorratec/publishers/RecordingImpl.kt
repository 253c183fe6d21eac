package com.lorratec.publishers

/**
 * [Recording] that runs the given calls.
 */
internal class RecordingImpl(
    private val onStart: suspend () -> Unit,
    private val onStop: suspend () -> Unit,
) : Recording {
    override suspend fun start() = onStart()

    override suspend fun stop() = onStop()
}
