/*
 * Sealed base whose every subtype carries data of type T, which may be null.
 */
package com.solbenix.management.core.repository

import androidx.annotation.Keep

@Keep
sealed class State<T : Any?>(val data: T)
