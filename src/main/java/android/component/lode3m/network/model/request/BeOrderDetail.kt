/*
 * One bet line, pairing a number kept as text with a Double amount, readable by both Gson and
 * kotlinx serialization.
 */
package android.component.lode3m.network.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeOrderDetail(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("number")
    val number: String
)
