/*
 * Gson model for environment settings: a name, API version and several base URLs. Any field
 * missing from the JSON stays null.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SBEnvResponse(
    @SerializedName("environment")
    var environment : String? = null,
    @SerializedName("api_base_url")
    var apiBaseUrl : String? = null,
    @SerializedName("sb_base_url")
    var sbBaseUrl : String? = null,
    @SerializedName("sb_ui_base_url")
    var sbUiBaseUrl : String? = null,
    @SerializedName("api_version")
    var apiVersion : String? = null,
    @SerializedName("wss_sb_base_url")
    var wssSbBaseUrl : String? = null
)
