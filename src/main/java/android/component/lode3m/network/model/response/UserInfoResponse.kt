/*
 * Gson envelope whose rows field holds one UserDetailInfoResponse, with success exposed as
 * isSuccess.
 */
package android.component.lode3m.network.model.response

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("rows") val rows: UserDetailInfoResponse,
    @SerializedName("success") val isSuccess: Boolean
)
