/*
 * Holds one id and payment method name, as carried in the data list of NotificationMethodData.
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class NotificationPaymentMethodData(
    @SerializedName("id" ) var id : String? = null,
    @SerializedName("payment_method") var paymentMethod: String? = null
)
