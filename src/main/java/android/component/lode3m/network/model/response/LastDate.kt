/*
 * Holds a single date string read from the date key.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDate(
    @SerializedName("date")
    val date: String
)
