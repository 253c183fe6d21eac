/*
 * Pairs a success flag with one LastDate object under rows, not a list.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class LastDateResponse(

    @SerializedName("success")
    val success:Boolean,

    @SerializedName("rows")
    val rows: LastDate
)
