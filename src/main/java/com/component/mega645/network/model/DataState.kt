/*
 * Result wrapper where Success carries data, and Error uses Nothing so it fits any DataState<T>.
 */
package com.component.mega645.network.model

import androidx.annotation.Keep

@Keep
sealed class DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val errorMessage: String) : DataState<Nothing>()
}
