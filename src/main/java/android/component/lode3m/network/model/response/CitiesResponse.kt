/*
 * Wraps the cities from the JSON rows array with the reply's success flag.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("rows") val cities: List<CityResponse>,
    @SerializedName("success") val isSuccess: Boolean
)
