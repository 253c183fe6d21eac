/*
 * Forwards log messages to a single optional Kotlin listener and mirrors level and listener
 * settings into a NativeLogger. Either setLoggerListener overload replaces the stored listener and
 * then tells the native side that a listener was set.
 */
package com.lorratec.utils

object Logger {

    private val nativeLogger = NativeLogger()

    private var loggerListener: ((msg: String, level: LogLevel) -> Unit)? = null

    /**
     * Passes the message to the listener, if one is set, and returns whether one is set.
     */
    fun log(msg: String, level: LogLevel = LogLevel.MC_LOG): Boolean {
        loggerListener?.invoke(msg, level)
        return loggerListener != null
    }

    /**
     * Only the sdk level is required; webrtc and websocket stay off unless given.
     */
    fun setLogLevels(sdk: LogLevel, webrtc: LogLevel = LogLevel.MC_OFF, websocket: LogLevel = LogLevel.MC_OFF) {
        nativeLogger.setLogLevels(sdk, webrtc, websocket)
    }

    fun setLoggerListener(logger: (msg: String, level: LogLevel) -> Unit) {
        loggerListener = logger
        nativeLogger.setLoggerListener()
    }

    fun setLoggerListener(li: LoggerInterface?) {
        // Wraps the interface in a lambda; a null argument clears the listener but still notifies
        // the native side.
        loggerListener = li?.let { logger -> { msg, level -> logger.onLog(msg, level) } }
        nativeLogger.setLoggerListener()
    }
}
