/*
 * Holds one bet order from a response: its total stake, winnings, rate, draw time, status and the
 * per-bet entries in bets. Gson maps the JSON keys named in @SerializedName, and the class is also
 * marked for kotlinx.serialization.
 */
package com.component.lodemd5.network.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class BeOrderResponse(
    @SerializedName("id")
    val id: String,
    
    @SerializedName("betId")
    val betId: Long,
    
    @SerializedName("gameId")
    val gameId: String,
    
    @SerializedName("roundCode")
    val roundCode: String,
    
    @SerializedName("betName")
    val betName: String,

    @SerializedName("catName")
    val catName: String,

    @SerializedName("betTypeId")
    val betTypeId: Int,
    
    @SerializedName("bets")
    val bets: List<BeResponse>, // Danh sách cược chi tiết
    
    @SerializedName("status")
    val status: String,
    
    @SerializedName("amount")
    val amount: Double, // Số tiền đặt cược tổng
    
    @SerializedName("amountWin")
    val amountWin: Double, // Tổng số tiền thắng nếu có

    @SerializedName("rate")
    val rate: Float,
    
    @SerializedName("drawTime")
    val drawTime: String, // Thời gian mở thưởng
    
    @SerializedName("time")
    val time: String,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("msg")
    val message: String? = null

)
