/*
 * Two-case result type; Error extends DataState<Nothing>, so through out T it fits any
 * DataState<T>.
 */
package com.component.baucua.network.model

import androidx.annotation.Keep

@Keep
sealed class DataState<out T> {
    data class Error(val errorMessage: String) : DataState<Nothing>()

    data class Success<out T>(val data: T) : DataState<T>()
}
