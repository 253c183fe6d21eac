package com.lorratec.utils

/**
 * Receives the SDK's log messages.
 */
interface LoggerInterface {
    fun onLog(msg: String, level: LogLevel)
}
