package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName
import pe.g

/**
 * SerializedName fixes the wire keys, so property names like isSuccess can change freely.
 */
@g
data class BeOrderResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("success") val isSuccess: Boolean
)
