/*
 * Gson-mapped model of an available app update: version, download and landing URLs, package id,
 * platform, status and a force flag.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdateResponse(
    @SerializedName("version")
    var version: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("package_id")
    var packageId: String? = null,

    @SerializedName("platform")
    var platform: String? = null,

    @SerializedName("landing_page_url")
    var landingPageUrl: String? = null,

    @SerializedName("force_update")
    var forceUpdate: Boolean = false,

    @SerializedName("update_status")
    var updateStatus: String? = null
) {
    /**
     * forceUpdate is non-nullable, so this constructor sets it false, and it stays false when
     * force_update is absent.
     */
    constructor() : this(
        null, null, null, null, null, false, null
    )
}
