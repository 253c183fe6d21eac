/*
 * Error record with a required code, an empty-message default and optional typed data.
 */
package com.solbenix.management.core.repository

import androidx.annotation.Keep

@Keep
data class ErrorEntity<T>(
    val code: String,
    val message: String = "",
    val data: T? = null,
)
