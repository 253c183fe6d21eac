/*
 * Holds a result as either Success with data or Error with a message.
 */
package com.component.mega655.network.model

import androidx.annotation.Keep

@Keep
sealed class DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val errorMessage: String) : DataState<Nothing>()
}
