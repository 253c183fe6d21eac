/*
 * Gson model of one user's details: full name, balance as a double, avatar, brand and an integer
 * active value.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class UserDetailInfoResponse(
    @SerializedName("fullname") val fullname: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("active") val active: Int
)
