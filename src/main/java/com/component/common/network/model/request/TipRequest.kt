/*
 * Holds a Long amount together with a code, a room id and a table id, which Gson writes under the
 * keys named in each annotation.
 */
package com.component.common.network.model.request

import com.google.gson.annotations.SerializedName

data class TipRequest(
    @SerializedName("amount")
    val amount:Long,
    @SerializedName("code")
    val code:Int,
    @SerializedName("roomId")
    val roomId:String,
    @SerializedName("tableId")
    val tableId:String
)
