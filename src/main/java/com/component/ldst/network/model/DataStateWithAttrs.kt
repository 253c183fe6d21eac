/*
 * Like DataState, except that a Success also carries a second value, attrs, with its own type.
 */
package com.component.ldst.network.model

import androidx.annotation.Keep

@Keep
sealed class DataStateWithAttrs<out T, out E> {
    data class Success<out T, out E>(val data: T, val attrs: E) : DataStateWithAttrs<T, E>()

    data class Error(val errorMessage: String) : DataStateWithAttrs<Nothing, Nothing>()
}
