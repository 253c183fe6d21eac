package com.lorratec.utils

/**
 * Only internal code can build it, and its cause is always a LorratecOriginalCallingException.
 */
class LorratecNativeException internal constructor(
    message: String,
    val originalCallingException: LorratecOriginalCallingException
)
    : Throwable(message, originalCallingException)
