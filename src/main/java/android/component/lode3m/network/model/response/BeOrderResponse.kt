/*
 * Carries an order reply's message and success flag, read from the JSON keys msg and success.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeOrderResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("success") val isSuccess: Boolean
)
