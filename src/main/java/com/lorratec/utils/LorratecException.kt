/*
 * Error with a message and optional cause, extending Throwable directly.
 */
package com.lorratec.utils

class LorratecException(message: String, cause: Throwable? = null)
    : Throwable(message, cause)
