/*
 * Order request body: a String amount, a per-number Double amount, category, city, region, date
 * and the picked numbers. Gson writes snake_case keys such as amount_one. kotlinx serialization
 * ignores SerializedName and uses the property names, such as amountOne.
 */
package android.component.lode3m.network.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeOrderRequest(
    @SerializedName("amount")
    val amount: String,

    @SerializedName("amount_one")
    val amountOne: Double,

    @SerializedName("category_id")
    val categoryId: Int,

    @SerializedName("city_id")
    val cityId: Int,

    @SerializedName("confirm")
    val confirm: Boolean,

    @SerializedName("date")
    val date: String,

    @SerializedName("numbers")
    val numbers: List<String>,

    @SerializedName("region")
    val region: String
)
