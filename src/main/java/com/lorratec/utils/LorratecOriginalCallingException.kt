package com.lorratec.utils

// Used as the cause of a LorratecNativeException
class LorratecOriginalCallingException(message: String? = null)
    : Throwable(message)
