/*
 * One city row from the JSON reply; when it is built directly in Kotlin, date defaults to an empty
 * string and status to null.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("region") val region: String,
    @SerializedName("date") val date: String = "",
    @SerializedName("status") val status: Int? = null,
    @SerializedName("time_release") val timeRelease: String,
)
