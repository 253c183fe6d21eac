package com.lorratec.jni

import com.lorratec.clients.ConnectionOptions
import com.lorratec.utils.ContinuationWrapper

/**
 * Default client implementation to report errors once an element has been
 * released.
 */
internal open class ReleasedClient : IClient {

    /**
     * Always true. This type only ever stands in for a client that has already been released.
     */
    private val isReleased: Boolean = true

    /**
     * Connect using default settings.
     *
     * @param continuationDiscardedRes Closure which executes when the initialization is either failed or succeeded.
     * @param options Connection options.
     */
    override fun connect(continuationDiscardedRes: ContinuationWrapper<Boolean>, options: ConnectionOptions?) {
        // Fails through the continuation instead of throwing, so a caller awaiting the result
        // still resumes, with an error.
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Connects to Lorratec with included strings.
     *
     * @param continuationDiscardedRes Closure which executes when the connection is either failed or succeeded.
     * @param url URL to connect to.
     * @param jwt Token for the connection.
     * @param options Connection options.
     */
    override fun connectWithData(
        continuationDiscardedRes: ContinuationWrapper<Boolean>,
        url: String,
        jwt: String,
        options: ConnectionOptions?
    ) {
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Disconnection method implementation.
     *
     * @param continuationDiscardedRes Closure which executes when the disconnection is either succeeded or failed.
     */
    override fun disconnect(continuationDiscardedRes: ContinuationWrapper<Boolean>) {
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Enable or disable the stats.
     *
     * @param continuationDiscardedRes Closure which executes when the operation is either successful or has failed.
     * @param active Whether the stats are enabled.
     */
    override fun enableStats(continuationDiscardedRes: ContinuationWrapper<Boolean>, active: Boolean) {
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Check whether the client is connected.
     */
    override fun isConnected(continuation: ContinuationWrapper<Boolean>) {
        // Even this status query fails rather than answering false. Callers cannot read "not
        // connected" from a released instance.
        continuation.resumeWithException("This instance has been released")
    }

    override fun isReleased(): Boolean {
        return isReleased
    }

    /**
     * Does nothing, so calling release again on an already released instance has no effect.
     */
    override fun release() {
        // Nothing to release
    }
}
