/*
 * Represents the result of a call as either Success, which carries data, or Error, which carries a
 * message.
 */
package core.api.a.mini.network

import androidx.annotation.Keep

@Keep
sealed class DataState<out T> {
    data class Success<T>(val data:T) : DataState<T>()

    /**
     * Because T is declared out, Error's Nothing type lets one Error value stand in for a
     * DataState of any T.
     */
    data class Error(val errorMessage:String) : DataState<Nothing>()
}
