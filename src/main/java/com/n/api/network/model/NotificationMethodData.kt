/*
 * Holds a notification record whose read state comes from a numeric viewed value, and which
 * carries a list of payment method entries that defaults to empty rather than null.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import extensions.orZero

import com.google.gson.annotations.SerializedName


@Keep
data class NotificationMethodData(
    @SerializedName("id" )  var id : String? = null,
    @SerializedName("user_id")  var userId: Long? = null,
    @SerializedName("method") var method : String? = null,
    @SerializedName("title"  ) var title   : String? = null,
    @SerializedName("message")  var message: String? = null,
    @SerializedName("viewed" ) var viewed  : Long? = null,
    @SerializedName("data") var data    : ArrayList<NotificationPaymentMethodData> = arrayListOf(),
    @SerializedName("createdAt") var createdAt: String? = null
){
    /**
     * Any viewed value other than zero, for example 1, counts as read, and orZero handles a null
     * viewed before the comparison.
     */
    val isRead: Boolean get() = viewed.orZero() != 0L
}
