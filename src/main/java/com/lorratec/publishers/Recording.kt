package com.lorratec.publishers

/**
 * Both calls suspend until the native side has answered.
 */
interface Recording {

    /**
     * Request recording
     *
     * Request recording this session
     */
    suspend fun start()

    /**
     * Stop recording
     *
     * Stop recording current request or direct setup
     */
    suspend fun stop()
}
