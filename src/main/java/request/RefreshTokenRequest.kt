/*
 * Gson writes refreshToken under the JSON key refresh_token; it is empty unless set.
 */
package request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    var refreshToken: String = "",
)
