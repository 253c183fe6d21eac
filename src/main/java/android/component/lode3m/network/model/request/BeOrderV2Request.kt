/*
 * Holds an order request body with amounts, category and city ids, date, region, a confirm flag,
 * chosen numbers and per-bet details, and can be serialized by Gson or kotlinx.serialization.
 */
package android.component.lode3m.network.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson uses the SerializedName keys, such as amount_one, but kotlinx.serialization ignores that
 * annotation and writes property names, such as amountOne.
 */
@Serializable
data class BeOrderV2Request(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amount_one")
    val amountOne: Double,
    @SerializedName("winAmount")
    val winAmount: Double,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("city_id")
    val cityId: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("confirm")
    val confirm: Boolean,
    @SerializedName("numbers")
    val numbers: List<String>,
    @SerializedName("bets")
    val bets: List<BeOrderDetail>
)
