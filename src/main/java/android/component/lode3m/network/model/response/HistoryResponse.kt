/*
 * Maps one history record from JSON through Gson's SerializedName keys, carrying its amounts,
 * rate, numbers, status flags, wallet type and timestamps, with nested city and category objects.
 * Fields marked nullable default to null when the key is absent.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key category fills the property named lottery, so callers read the category object
 * through lottery; the _id keys carry bare identifiers next to the nested objects.
 */
data class HistoryResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("date")
    val date:String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("rate")
    val rate: Double,

    @SerializedName("numbers")
    val numbers:String,

    @SerializedName("note")
    val note:String? = null,

    @SerializedName("status")
    val status:Int,

    @SerializedName("checked")
    val checked:Int,

    @SerializedName("partner")
    val partner: String? = null,

    @SerializedName("city")
    val city: CityResponse,

    @SerializedName("category")
    val lottery: LotteryDetailResponse,

    @SerializedName("user_id")
    val userId:Long,

    @SerializedName("city_id")
    val cityId:Int,

    @SerializedName("category_id")
    val categoryId:Int,

    @SerializedName("amount_one")
    val amountOne:Long,

    @SerializedName("amount_win")
    val amountWin:Double,

    @SerializedName("numbers_win")
    val numbersWin:String? = null,

    @SerializedName("checked_at")
    val checkedAt:String? = null,

    @SerializedName("checked_by")
    val checkedBy:String? = null,

    @SerializedName("wallet_type")
    val walletType:Int,

    @SerializedName("created_at")
    val createdAt:String

)
