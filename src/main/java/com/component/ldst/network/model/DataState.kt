/*
 * The outcome of a call: either Success holding data, or Error holding a message.
 */
package com.component.ldst.network.model

import androidx.annotation.Keep

@Keep
sealed class DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val errorMessage: String) : DataState<Nothing>()
}
