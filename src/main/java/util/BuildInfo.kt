package util

import java.util.UUID

object BuildInfo {

    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * One id for the whole run of the app, sent as X-Session-ID.
     */
    @JvmStatic
    fun sessionId(): String = sessionId
}
