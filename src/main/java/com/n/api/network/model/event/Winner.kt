/*
 * Holds one winner entry parsed by Gson; each field is nullable with a null default, so a missing
 * JSON key leaves its field null.
 */
package com.n.api.network.model.event

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Winner(

    @SerializedName("amount") var amount:Double? = null,
    @SerializedName("level") var level:String? = null,
    @SerializedName("position") var position:Int? =null,
    @SerializedName("time") var time:String? = null,
    @SerializedName("to") var to:String? = null,
    @SerializedName("type") var type:String? = null,
    @SerializedName("user_id") var userId:Int? = null,
    @SerializedName("username") var username:String? = null
)
